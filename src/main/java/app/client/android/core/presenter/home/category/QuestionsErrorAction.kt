package app.client.android.core.presenter.home.category

import io.reactivex.functions.Consumer
import uz.nihol.o_cure.android.presenter.home.category.QuestionsPresenter

/**
 * Input must be a Throwable; its message is shown.
 */
class QuestionsErrorAction(val presenter: QuestionsPresenter) : Consumer<Any> {
    override fun accept(throwable: Any) {
        presenter.viewState.showMessage((throwable as Throwable).message ?: "unknown error")
    }
}
