/*
 * The Moxy view state provider for HomePresenter; each call creates a new HomeViewState for the
 * presenter.
 */
package uz.nihol.o_cure.android.presenter.home

import app.presenter.home.HomeViewState
import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `HomePresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return HomeViewState()
    }
}
