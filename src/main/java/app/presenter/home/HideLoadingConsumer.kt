/*
 * Hides the home screen's loading indicator for any received value, which it ignores.
 */
package app.presenter.home

import uz.nihol.o_cure.android.presenter.home.HomePresenter
import io.reactivex.functions.Consumer

class HideLoadingConsumer(val presenter: HomePresenter):Consumer<Any>{
    override fun accept(data: Any?) {
        presenter.viewState.showLoading(false)
    }
}
