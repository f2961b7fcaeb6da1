/*
 * Handles sending a pending answer. If one is set, sendAnswer shows loading on the view, stores it
 * through the interactor's repository under the given id, and runs LoadingFinishAction one second
 * later. Otherwise it leaves the screen through the router.
 */
package uz.nihol.o_cure.android.presenter.home.answer

import android.os.Handler
import router.AppRouter
import app.presenter.base.BasePresenter
import app.presenter.answer.AnswerView
import app.presenter.answer.LoadingFinishAction
import javax.inject.Inject
import moxy.InjectViewState
import uz.nihol.o_cure.android.model.interactor.MainInteractor
import uz.nihol.o_cure.android.model.storeage.Prefs

@InjectViewState
class AnswersPresenter @Inject constructor(
    val interactor: MainInteractor,
    prefs: Prefs,
    val router: AppRouter
) : BasePresenter<AnswerView>() {

    /**
     * Null means there is nothing to send, and sendAnswer then only exits.
     */
    var pendingAnswer: Boolean? = null

    fun sendAnswer(id: Int) {
        if (pendingAnswer != null) {
            viewState.showLoading(true)
            interactor.repository.update(pendingAnswer!!, id)
            // Handler() binds to the calling thread's Looper, so sendAnswer must be called on a
            // thread that has one, such as the main thread.
            Handler().postDelayed(LoadingFinishAction(this), 1000)
        } else {
            router.exit()
        }
    }
}
