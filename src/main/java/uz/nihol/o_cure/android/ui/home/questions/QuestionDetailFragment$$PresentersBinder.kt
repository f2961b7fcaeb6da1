package uz.nihol.o_cure.android.ui.home.questions

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField
import uz.nihol.o_cure.android.presenter.home.answer.AnswersPresenter

/**
 * Fills QuestionDetailFragment's "presenter" field with the presenter that its providePresenter() gives.
 */
class `QuestionDetailFragment$$PresentersBinder` : PresenterBinder<QuestionDetailFragment>() {
    inner class AnswersPresenterField : PresenterField<QuestionDetailFragment>("presenter", null, AnswersPresenter::class.java) {
        override fun bind(target: QuestionDetailFragment, presenter: MvpPresenter<*>) {
            target.presenter = presenter as AnswersPresenter
        }

        override fun providePresenter(delegateTarget: QuestionDetailFragment): AnswersPresenter = delegateTarget.providePresenter()
    }

    override fun getPresenterFields() =
        ArrayList<PresenterField<in QuestionDetailFragment>>(1).apply {
            add(AnswersPresenterField())
        }
}
