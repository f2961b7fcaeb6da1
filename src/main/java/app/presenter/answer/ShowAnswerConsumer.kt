/*
 * Casts each received value to a Question and shows it on the answer view; a value of any other
 * type throws ClassCastException.
 */
package app.presenter.answer

import model.Question
import uz.nihol.o_cure.android.presenter.home.answer.AnswersPresenter
import io.reactivex.functions.Consumer

class ShowAnswerConsumer(val presenter: AnswersPresenter):Consumer<Any>{
    override fun accept(answer: Any?) {
        presenter.viewState.showAnswer(answer as Question)
    }
}
