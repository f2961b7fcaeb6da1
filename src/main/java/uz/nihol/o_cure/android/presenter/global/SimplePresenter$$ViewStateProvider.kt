/*
 * The Moxy view state provider for SimplePresenter; each call returns a new BaseViewState, which
 * has no commands.
 */
package uz.nihol.o_cure.android.presenter.global

import app.presenter.base.BaseViewState
import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `SimplePresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return BaseViewState()
    }
}
