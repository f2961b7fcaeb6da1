/*
 * Shows one question and its answer, loaded by the id from the fragment arguments, and lets the
 * user toggle its bookmark. onActivityCreated configures the toolbar and subscribes to getById,
 * routing loading, result and error events into AnswersPresenter consumers that match the
 * AnswerView callbacks implemented here. isFavorite is first taken from the loaded question and
 * then flipped by toolbar taps, which mirror it into presenter.pendingAnswer. Leaving the screen
 * by back press or by toolbar navigation calls presenter.sendAnswer with the id.
 */
package uz.nihol.o_cure.android.ui.home.questions

import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import app.screens.ViewIds
import ui.Lazy as ArgumentDelegate
import ui.Strings
import app.locale.LocaleUtils
import model.Question
import app.presenter.answer.AnswerView
import app.presenter.answer.HideAnswerLoadingConsumer
import app.presenter.answer.ShowAnswerConsumer
import app.presenter.answer.ShowAnswerErrorConsumer
import app.presenter.answer.ShowAnswerLoadingConsumer
import app.client.android.core.ui.base.BaseFragment
import core.android.view.extensions.showToast
import core.android.view.extensions.translate
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import uz.nihol.o_cure.android.R
import uz.nihol.o_cure.android.presenter.home.answer.AnswersPresenter

class QuestionDetailFragment : BaseFragment(), AnswerView {

    @InjectPresenter
    lateinit var presenter: AnswersPresenter

    @ProvidePresenter
    fun providePresenter(): AnswersPresenter =
        scope.getInstance(AnswersPresenter::class.java)

    override val layoutId: Int = R.layout.fragment_answer

    // Reads the question id from the fragment arguments
    private val idQuestion: Int by ArgumentDelegate { thisRef: Fragment ->
        val key = "arg_id_category"
        val defaultValue: Int? = null
        // The argument must be present and an Int: another type throws below, and a missing key
        // fails at the cast.
        val value = thisRef.arguments?.get(key) ?: defaultValue
        if (value != null && value !is Int) {
            throw ClassCastException("Property $key has different class type")
        }
        value as Int
    }


    /**
     * Local bookmark state behind the imgSave icon: it starts false, showAnswer overwrites it with
     * item.bookmarked, and each toolbar tap flips it.
     */
    private var isFavorite: Boolean = false


    override fun showLoading(loading: Boolean) = toggleLoading(loading)

    /**
     * Back does not exit directly; it hands the id to presenter.sendAnswer, just as the navigation
     * icon does.
     */
    override fun onBackPressed() = presenter.sendAnswer(idQuestion)

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        requireView().findViewById<Toolbar>(ViewIds.toolbar).apply {
            setNavigationOnClickListener {
                presenter.sendAnswer(idQuestion)
            }
            title =
                (Strings.SEARCH).translate(LocaleUtils.getSavedLanguage(requireContext()))

            // A tap anywhere on the toolbar toggles the bookmark. The flag,
            // presenter.pendingAnswer and the icon change together, so after two taps all three
            // are back where they started.
            setOnClickListener {
                if (isFavorite) {
                    requireView().findViewById<AppCompatImageView>(ViewIds.imgSave).background =
                        resources.getDrawable(R.drawable.ic_add_favorite)
                    presenter.pendingAnswer = false
                    isFavorite = false
                } else {
                    isFavorite = true
                    presenter.pendingAnswer = true
                    requireView().findViewById<AppCompatImageView>(ViewIds.imgSave).background =
                        resources.getDrawable(R.drawable.ic_remove_favorite)

                }
            }
        }
        // doOnTerminate hides loading whether the query succeeds or fails, and passes null to the
        // consumer.
        val disposable = presenter.interactor.repository.getById(idQuestion)
            .doOnSubscribe(ShowAnswerLoadingConsumer(presenter))
            .doOnTerminate { HideAnswerLoadingConsumer(presenter).accept(null) }
            .subscribe(
                ShowAnswerConsumer(presenter), ShowAnswerErrorConsumer(presenter)
            )
        presenter.connect(disposable)

    }

    override fun showAnswer(item: Question) {
        // When the saved language is "eng", the title and answer come from questionUz and
        // answerUz; any other language uses question and answer.
        if (LocaleUtils.getSavedLanguage(requireContext()) == "eng") {
            requireView().findViewById<TextView>(ViewIds.tvTitle).text = item.questionUz
            requireView().findViewById<TextView>(ViewIds.tvAnswer).text = item.answerUz

        } else {
            requireView().findViewById<TextView>(ViewIds.tvTitle).text = item.question
            requireView().findViewById<TextView>(ViewIds.tvAnswer).text = item.answer

        }
        // The icon shows the remove drawable for a bookmarked question and the add drawable
        // otherwise. isFavorite is synced here so that the next toolbar tap starts from the loaded
        // state.
        requireView().findViewById<AppCompatImageView>(ViewIds.imgSave).background =
            if (item.bookmarked) {
                resources.getDrawable(R.drawable.ic_remove_favorite)
            } else {
                resources.getDrawable(R.drawable.ic_add_favorite)
            }
        isFavorite = item.bookmarked

    }

    override fun showError(message: String) {
        showToast(message)
    }

}
