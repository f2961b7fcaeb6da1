/*
 * An RxJava Action that clears the loading flag on the QuestionsPresenter's view state each time
 * it runs.
 */
package app.client.android.core.presenter.home.category

import io.reactivex.functions.Action
import uz.nihol.o_cure.android.presenter.home.category.QuestionsPresenter

/**
 * Hides the loading state.
 */
class LoadingStopAction(val presenter: QuestionsPresenter) : Action {
    override fun run() {
        presenter.viewState.setLoading(false)
    }
}
