package uz.nihol.o_cure.android.presenter.global

import app.presenter.base.BasePresenter
import app.presenter.base.BaseView
import javax.inject.Inject
import moxy.InjectViewState
import router.AppRouter

/**
 * Holds only the router, for screens whose one action is to leave.
 */
@InjectViewState
class SimplePresenter @Inject constructor(val router: AppRouter) : BasePresenter<BaseView>()
