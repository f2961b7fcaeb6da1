/*
 * Gives Moxy a new MainViewState on each getViewState call, so commands sent to the main view are
 * kept and replayed.
 */
package uz.nihol.o_cure.android.presenter.main

import app.client.android.core.presenter.main.MainViewState
import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `MainPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return MainViewState()
    }
}
