/*
 * On the first view attach, the presenter subscribes to the shared loading observable with a
 * consumer that ignores every value and hands the subscription to connect.
 */
package uz.nihol.o_cure.android.presenter.main

import app.presenter.base.BasePresenter
import app.presenter.base.LoadingState
import app.client.android.core.presenter.main.MainView
import javax.inject.Inject
import moxy.InjectViewState

@InjectViewState
class MainPresenter @Inject constructor(
    val loadingState: LoadingState
) : BasePresenter<MainView>() {

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        // Values are dropped. With no error consumer, an error from loadingObservable goes to
        // RxJava's global error handler.
        connect(loadingState.loadingObservable.subscribe(NoOpConsumer.INSTANCE))
    }
}
