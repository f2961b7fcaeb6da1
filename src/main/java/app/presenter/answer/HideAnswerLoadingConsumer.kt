/*
 * Hides the answer screen's loading indicator for any received value and ignores the value itself.
 */
package app.presenter.answer

import uz.nihol.o_cure.android.presenter.home.answer.AnswersPresenter
import io.reactivex.functions.Consumer

class HideAnswerLoadingConsumer(val presenter: AnswersPresenter):Consumer<Any>{
    override fun accept(answer: Any?) {
        presenter.viewState.showLoading(false)
    }
}
