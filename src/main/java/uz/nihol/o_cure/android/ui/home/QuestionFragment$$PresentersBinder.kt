package uz.nihol.o_cure.android.ui.home

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField
import uz.nihol.o_cure.android.presenter.home.category.QuestionsPresenter

/**
 * Fills QuestionFragment's "presenter" field with the presenter that its providePresenter() gives.
 */
class `QuestionFragment$$PresentersBinder` : PresenterBinder<QuestionFragment>() {
    inner class QuestionsPresenterField : PresenterField<QuestionFragment>("presenter", null, QuestionsPresenter::class.java) {
        override fun bind(target: QuestionFragment, presenter: MvpPresenter<*>) {
            target.presenter = presenter as QuestionsPresenter
        }

        override fun providePresenter(delegateTarget: QuestionFragment): QuestionsPresenter = delegateTarget.providePresenter()
    }

    override fun getPresenterFields() =
        ArrayList<PresenterField<in QuestionFragment>>(1).apply {
            add(QuestionsPresenterField())
        }
}
