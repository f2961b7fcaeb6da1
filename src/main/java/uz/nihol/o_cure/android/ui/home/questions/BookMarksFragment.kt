/*
 * Shows a vertical list of questions from the repository's getFiltered(true) stream, with a
 * Moxy-injected QuestionsPresenter between the data and this view. onActivityCreated sets up the
 * toolbar, starts the stream and attaches the adapter to the RecyclerView. The stream's start,
 * stop, result and error events are routed to presenter actions, and this fragment implements the
 * QuestionsView callbacks setLoading, showItems and showMessage. The subscription is handed to
 * presenter.connect rather than kept here.
 */
package uz.nihol.o_cure.android.ui.home.questions

import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.screens.ViewIds
import ui.Strings
import app.locale.LocaleUtils
import model.Question
import app.client.android.core.presenter.home.category.LoadingStopAction
import app.client.android.core.presenter.home.category.QuestionsView
import app.client.android.core.presenter.home.category.QuestionsResultAction
import app.client.android.core.presenter.home.category.QuestionsErrorAction
import app.client.android.core.presenter.home.category.LoadingStartAction
import app.client.android.core.ui.base.BaseFragment
import app.home.adapter.QuestionAdapter
import app.questions.category.click.QuestionSelectAction
import core.android.view.extensions.visible
import core.android.view.extensions.showToast
import core.android.view.extensions.translate
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import uz.nihol.o_cure.android.R
import uz.nihol.o_cure.android.presenter.home.category.QuestionsPresenter

class BookMarksFragment : BaseFragment(), QuestionsView {

    override val layoutId: Int = R.layout.fragment_book_mark

    override fun onBackPressed() =
        presenter.router.exit()

    @InjectPresenter
    lateinit var presenter: QuestionsPresenter

    /**
     * Moxy calls this to build the presenter, which is taken from the fragment's scope.
     */
    @ProvidePresenter
    fun providePresenter(): QuestionsPresenter =
        scope.getInstance(QuestionsPresenter::class.java)

    /**
     * The adapter is created on first use and then reused, so every showItems call updates the
     * same instance, and question clicks go to a QuestionSelectAction bound to this fragment.
     */
    private val adapterLazy: QuestionAdapter by lazy {
        QuestionAdapter(QuestionSelectAction(this))
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // A toolbar tap does the same as onBackPressed: it goes through presenter.router.exit().
        requireView().findViewById<Toolbar>(ViewIds.toolbar).setOnClickListener {
            presenter.router.exit()
        }
        requireView().findViewById<Toolbar>(ViewIds.toolbar).apply {
            title =
                (Strings.PROFILE).translate(LocaleUtils.getSavedLanguage(requireContext()))

        }

        // doOnSubscribe turns loading on before the query runs, and doAfterTerminate turns it off
        // after a result or an error, so the indicator is cleared on both paths.
        val disposable =
            presenter.interactor.repository.getFiltered(true)
                .doOnSubscribe(LoadingStartAction(presenter))
                .doAfterTerminate(LoadingStopAction(presenter))
                .subscribe(
                    QuestionsResultAction(presenter),
                    QuestionsErrorAction(presenter)
                )

        presenter.connect(disposable)

        requireView().findViewById<RecyclerView>(ViewIds.recyclerView).apply {
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            setHasFixedSize(true)
            adapter = adapterLazy

        }

    }

    override fun setLoading(isLoading: Boolean) {
        toggleLoading(isLoading)
    }

    override fun showItems(questions: List<Question>) {
        // Each delivery shows the list and hides the error text before it fills the adapter.
        requireView().findViewById<RecyclerView>(ViewIds.recyclerView).visible()
        requireView().findViewById<TextView>(ViewIds.tvErorInfo).visible(false)
        // When the saved language is "eng", questions whose questionUz equals "n" are dropped, so
        // three questions with questionUz "a", "n" and "b" reach the adapter as two. Any other
        // language passes the list through unchanged.
        if (LocaleUtils.getSavedLanguage(requireContext()) == "eng") {
            val list = mutableListOf<Question>()
            for (question in questions) {
                if (question.questionUz != "n") {
                    list.add(question)
                }
            }
            postAction {
                adapterLazy.updateQuestions(
                    list = list
                )
            }
        } else {
            postAction {
                adapterLazy.updateQuestions(
                    list = questions
                )
            }
        }
    }

    override fun showMessage(message: String) {
        showToast(message)
    }


}
