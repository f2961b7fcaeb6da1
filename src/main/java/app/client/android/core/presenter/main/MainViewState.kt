/*
 * Moxy view state for MainView; with no commands, it has nothing to replay.
 */
package app.client.android.core.presenter.main

import moxy.viewstate.MvpViewState

class MainViewState : MvpViewState<MainView>(), MainView
