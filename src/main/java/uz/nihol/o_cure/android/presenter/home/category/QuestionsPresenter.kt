/*
 * Turns a question picked on the questions screen into navigation. openQuestion builds a
 * QuestionDetailScreen from the question's id and pushes it through the injected AppRouter, and
 * the presenter does nothing else.
 */
package uz.nihol.o_cure.android.presenter.home.category

import app.screens.QuestionDetailScreen
import model.Question
import router.AppRouter
import app.presenter.base.BasePresenter
import app.client.android.core.presenter.home.category.QuestionsView
import javax.inject.Inject
import moxy.InjectViewState
import uz.nihol.o_cure.android.model.interactor.MainInteractor
import uz.nihol.o_cure.android.model.storeage.Prefs

@InjectViewState
class QuestionsPresenter @Inject constructor(
    val interactor: MainInteractor,
    prefs: Prefs,
    val router: AppRouter
) : BasePresenter<QuestionsView>() {
    /**
     * Only item.id reaches the next screen, and no other field of the Question is passed on.
     */
    fun openQuestion(item: Question) {
        router.navigateTo(QuestionDetailScreen(item.id))
    }

}
