/*
 * Moxy view state for SettingView; there are no commands to keep or replay.
 */
package app.client.android.core.presenter.setting

import moxy.viewstate.MvpViewState

class SettingViewState : MvpViewState<SettingView>(), SettingView
