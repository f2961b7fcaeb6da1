package app.presenter.home

import uz.nihol.o_cure.android.presenter.home.HomePresenter

/**
 * Input is ignored; every call passes false to showLoading.
 */
class HideLoadingConsumer(val presenter: HomePresenter):i.a.h.b<Any>{
    override fun a(data: Any?) {
        presenter.viewState.showLoading(false)
    }
}
