/*
 * Passes the received value to the home view as a section list; the unchecked cast does not check
 * the element types.
 */
package app.presenter.home

import model.section.Section
import uz.nihol.o_cure.android.presenter.home.HomePresenter
import io.reactivex.functions.Consumer

class ShowDataConsumer(val presenter: HomePresenter):Consumer<Any>{
    override fun accept(data: Any?) {
        presenter.viewState.showData(data as List<Section>)
    }
}
