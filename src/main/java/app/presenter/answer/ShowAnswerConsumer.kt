package app.presenter.answer

import model.Question
import uz.nihol.o_cure.android.presenter.home.answer.AnswersPresenter

class ShowAnswerConsumer(val presenter: AnswersPresenter):i.a.h.b<Any>{
    override fun a(answer: Any?) {
        // Input must be a non-null Question, otherwise the cast throws.
        presenter.viewState.showAnswer(answer as Question)
    }
}
