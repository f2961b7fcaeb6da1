package app.client.android.core.presenter.home.category

import io.reactivex.functions.Consumer
import uz.nihol.o_cure.android.presenter.home.category.QuestionsPresenter

/**
 * Input is ignored; every call shows the loading state.
 */
class LoadingStartAction(val presenter: QuestionsPresenter) : Consumer<Any> {
    override fun accept(disposable: Any) {
        presenter.viewState.setLoading(true)
    }
}
