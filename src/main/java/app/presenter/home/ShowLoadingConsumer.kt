package app.presenter.home

import uz.nihol.o_cure.android.presenter.home.HomePresenter

/**
 * Input is ignored; every call passes true to showLoading.
 */
class ShowLoadingConsumer(val presenter:HomePresenter):i.a.h.b<Any>{
    override fun a(disposable: Any?) {
        presenter.viewState.showLoading(true)
    }
}
