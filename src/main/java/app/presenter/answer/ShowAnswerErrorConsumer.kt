/*
 * Shows a Throwable's message on the answer view, with fixed fallback text when the message is
 * null.
 */
package app.presenter.answer

import uz.nihol.o_cure.android.presenter.home.answer.AnswersPresenter
import io.reactivex.functions.Consumer

class ShowAnswerErrorConsumer(val presenter: AnswersPresenter):Consumer<Any>{
    override fun accept(throwable: Any?) {
        presenter.viewState.showError((throwable as Throwable).message?:"Unkonw Question")
    }
}
