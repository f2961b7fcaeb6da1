package app.presenter.home

import uz.nihol.o_cure.android.presenter.home.HomePresenter

class ShowErrorConsumer(val presenter: HomePresenter) : i.a.h.b<Any> {
    override fun a(throwable: Any?) {
        // Input must be a Throwable; a null message logs "empty", shows "unkown error".
        val error=(throwable as Throwable)
        o.a.a.a(error.message?:"empty")
        presenter.viewState.showError(error.message?:"unkown error")
    }
}
