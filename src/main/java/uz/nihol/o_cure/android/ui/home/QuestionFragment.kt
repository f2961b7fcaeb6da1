/*
 * Shows the questions of one category. The category id and name are read from fragment arguments:
 * the name becomes the toolbar title and the id selects the page requested in onActivityCreated.
 * That request's subscribe, completion, result and error are each passed to action objects built
 * around the presenter, and the resulting subscription is handed to presenter.connect. Results
 * come back through showItems, which drops items marked "n" when the saved language is English and
 * posts the list to the adapter.
 */
package uz.nihol.o_cure.android.ui.home

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import ui.Lazy as ArgumentDelegate
import model.Question
import app.client.android.core.presenter.home.category.LoadingStartAction
import app.client.android.core.presenter.home.category.LoadingStopAction
import app.client.android.core.presenter.home.category.QuestionsView
import app.client.android.core.presenter.home.category.QuestionsErrorAction
import app.client.android.core.presenter.home.category.QuestionsResultAction
import app.client.android.core.ui.base.BaseFragment
import app.home.handlers.QuestionClickHandler
import app.home.adapter.QuestionAdapter
import app.locale.LocaleUtils
import core.android.view.extensions.showToast
import core.android.view.extensions.visible
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import uz.nihol.o_cure.android.R
import uz.nihol.o_cure.android.presenter.home.category.QuestionsPresenter
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import app.screens.ViewIds

/**
 * This class is for showing question page
 */
class QuestionFragment : BaseFragment() , QuestionsView{

    @InjectPresenter
    lateinit var presenter: QuestionsPresenter

    @ProvidePresenter
    fun providePresenter(): QuestionsPresenter = scope.getInstance(QuestionsPresenter::class.java)

    // reads the category id from the fragment arguments
    private val idCategory: Int by ArgumentDelegate { thisRef: Fragment ->
        val value: Any? = thisRef.arguments?.get(ARG_ID_CATEGORY)
        // A missing argument gets past this check, and the cast below then throws because null
        // cannot become a non-null Int.
        if (value != null && value !is Int) {
            throw ClassCastException("Property $ARG_ID_CATEGORY has different class type")
        }
        value as Int
    }

    // reads the category name from the fragment arguments
    private val nameCategory: String by ArgumentDelegate { thisRef: Fragment ->
        val value: Any? = thisRef.arguments?.get(ARG_NAME_CATEGORY)
        // As with the id, a missing name passes the check and fails at the cast.
        if (value != null && value !is String) {
            throw ClassCastException("Property $ARG_NAME_CATEGORY has different class type")
        }
        value as String
    }

    override val layoutId: Int = R.layout.fragment_questions

    private val toolbar get() = requireView().findViewById<Toolbar>(ViewIds.toolbar)

    /**
     * Like the toolbar, looked up on every access through requireView, so it is only usable while
     * the view exists.
     */
    private val recyclerView get() = requireView().findViewById<RecyclerView>(ViewIds.recyclerView)

    /**
     * Built once per fragment instance and reattached whenever onActivityCreated runs again.
     */
    private val adapter by lazy {
        QuestionAdapter(QuestionClickHandler(this))
    }

    override fun setLoading(isLoading: Boolean) {
        toggleLoading(isLoading)
    }

    override fun onBackPressed() {
        presenter.router.exit()
    }

    companion object {
        /**
         * The caller must store an Int under the first key and a String under the second. Any
         * other type throws ClassCastException when the property is first read.
         */
        const val ARG_ID_CATEGORY = "arg_id_category"
        const val ARG_NAME_CATEGORY = "arg_name_category"
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        toolbar.apply {
            // Tapping the toolbar goes back, as onBackPressed does.
            setOnClickListener {
                presenter.router.exit()
            }
            title = nameCategory
        }
        // The request is subscribed here, so each run of onActivityCreated starts a new page load
        // for idCategory. The loading actions are attached before subscribe so they see the start
        // and the end of the load.
        presenter.connect(presenter.interactor.repository.getPage(idCategory)
            .doOnSubscribe(LoadingStartAction(presenter))
            .doFinally(LoadingStopAction(presenter))
            .subscribe(QuestionsResultAction(presenter), QuestionsErrorAction(presenter)))
        recyclerView.run {
            // A vertical list that is not reversed, so the first question is at the top.
            layoutManager = LinearLayoutManager(context!!, LinearLayoutManager.VERTICAL, false)
            setHasFixedSize(true)
            adapter = this@QuestionFragment.adapter
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun showItems(questions: List<Question>) {
        recyclerView.visible()
        // For example, with questions whose questionUz values are "x", "n" and "y", English shows
        // two questions and any other language shows all three.
        if(LocaleUtils.getSavedLanguage(context!!) == "eng") {
            val balloonListEng = ArrayList<Question>()
            for(item in questions) {
                if(item.questionUz != "n") balloonListEng.add(item)
            }
            postAction {
                adapter.updateQuestions(balloonListEng)
            }
        } else {
            postAction {
                adapter.updateQuestions(questions)
            }
        }

    }

    /**
     * Presenter messages, such as errors, appear as a toast.
     */
    override fun showMessage(message: String) {
        showToast(message)
    }

}
