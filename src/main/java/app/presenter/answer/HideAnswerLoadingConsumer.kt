package app.presenter.answer

import uz.nihol.o_cure.android.presenter.home.answer.AnswersPresenter

/**
 * Input is ignored; every call passes false to showLoading.
 */
class HideAnswerLoadingConsumer(val presenter: AnswersPresenter):i.a.h.b<Any>{
    override fun a(answer: Any?) {
        presenter.viewState.showLoading(false)
    }
}
