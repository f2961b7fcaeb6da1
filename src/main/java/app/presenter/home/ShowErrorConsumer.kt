/*
 * Logs a Throwable's message with Timber and then shows it on the home view, each step using its
 * own fallback text when the message is null.
 */
package app.presenter.home

import uz.nihol.o_cure.android.presenter.home.HomePresenter
import io.reactivex.functions.Consumer
import timber.log.Timber

class ShowErrorConsumer(val presenter: HomePresenter) : Consumer<Any> {
    override fun accept(throwable: Any?) {
        val error=(throwable as Throwable)
        Timber.e(error.message?:"empty")
        presenter.viewState.showError(error.message?:"unkown error")
    }
}
