package app.presenter.answer

import uz.nihol.o_cure.android.presenter.home.answer.AnswersPresenter

class LoadingFinishAction(val presenter: AnswersPresenter):Runnable{
    override fun run() {
        // Order: loading is hidden before router.exit() runs.
        presenter.viewState.showLoading(false)
        presenter.router.exit()
    }
}
