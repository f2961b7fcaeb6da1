package app.presenter.base

import moxy.viewstate.MvpViewState

/**
 * The view state of a BaseView, which has no commands.
 */
class BaseViewState : MvpViewState<BaseView>(), BaseView
