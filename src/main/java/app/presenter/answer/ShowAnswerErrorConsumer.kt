package app.presenter.answer

import uz.nihol.o_cure.android.presenter.home.answer.AnswersPresenter

class ShowAnswerErrorConsumer(val presenter: AnswersPresenter):i.a.h.b<Any>{
    override fun a(throwable: Any?) {
        // Input must be a Throwable; a null message shows "Unkonw Question".
        presenter.viewState.showError((throwable as Throwable).message?:"Unkonw Question")
    }
}
