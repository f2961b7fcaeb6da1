/*
 * Shows the home screen's loading indicator for any received value, which it ignores.
 */
package app.presenter.home

import uz.nihol.o_cure.android.presenter.home.HomePresenter
import io.reactivex.functions.Consumer

class ShowLoadingConsumer(val presenter:HomePresenter):Consumer<Any>{
    override fun accept(disposable: Any?) {
        presenter.viewState.showLoading(true)
    }
}
