package app.presenter.answer

import uz.nihol.o_cure.android.presenter.home.answer.AnswersPresenter

/**
 * Input is ignored; every call passes true to showLoading.
 */
class ShowAnswerLoadingConsumer(val presenter:AnswersPresenter):i.a.h.b<Any>{
    override fun a(disposable: Any?) {
        presenter.viewState.showLoading(true)
    }
}
