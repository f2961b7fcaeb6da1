/*
 * Shows the answer screen's loading indicator for any received value, which it ignores.
 */
package app.presenter.answer

import uz.nihol.o_cure.android.presenter.home.answer.AnswersPresenter
import io.reactivex.functions.Consumer

class ShowAnswerLoadingConsumer(val presenter:AnswersPresenter):Consumer<Any>{
    override fun accept(disposable: Any?) {
        presenter.viewState.showLoading(true)
    }
}
