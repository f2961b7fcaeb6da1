/*
 * Gives Moxy a new SettingViewState on each getViewState call, so commands sent to the settings
 * view are kept and replayed.
 */
package uz.nihol.o_cure.android.presenter.settting

import app.client.android.core.presenter.setting.SettingViewState
import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `SettingPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return SettingViewState()
    }
}
