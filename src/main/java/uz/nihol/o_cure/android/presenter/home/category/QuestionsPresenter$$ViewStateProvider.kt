/*
 * Gives Moxy a new QuestionsViewState on each getViewState call, so commands sent to the questions
 * view are kept and replayed.
 */
package uz.nihol.o_cure.android.presenter.home.category

import app.client.android.core.presenter.home.category.QuestionsViewState
import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `QuestionsPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return QuestionsViewState()
    }
}
