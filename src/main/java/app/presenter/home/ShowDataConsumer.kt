package app.presenter.home

import model.section.Section
import uz.nihol.o_cure.android.presenter.home.HomePresenter

class ShowDataConsumer(val presenter: HomePresenter):i.a.h.b<Any>{
    override fun a(data: Any?) {
        // Non-List input throws ClassCastException; element types are not checked here.
        presenter.viewState.showData(data as List<Section>)
    }
}
