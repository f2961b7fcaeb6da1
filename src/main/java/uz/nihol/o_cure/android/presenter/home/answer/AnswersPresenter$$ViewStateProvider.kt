/*
 * Gives Moxy a new AnswerViewState on each getViewState call, so commands sent to the answers view
 * are kept and replayed.
 */
package uz.nihol.o_cure.android.presenter.home.answer

import app.client.android.core.presenter.home.answer.AnswerViewState
import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `AnswersPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return AnswerViewState()
    }
}
