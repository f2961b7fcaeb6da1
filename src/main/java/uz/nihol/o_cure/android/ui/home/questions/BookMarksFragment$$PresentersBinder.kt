package uz.nihol.o_cure.android.ui.home.questions

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField
import uz.nihol.o_cure.android.presenter.home.category.QuestionsPresenter

/**
 * Fills BookMarksFragment's "presenter" field with the presenter that its providePresenter() gives.
 */
class `BookMarksFragment$$PresentersBinder` : PresenterBinder<BookMarksFragment>() {
    inner class QuestionsPresenterField : PresenterField<BookMarksFragment>("presenter", null, QuestionsPresenter::class.java) {
        override fun bind(target: BookMarksFragment, presenter: MvpPresenter<*>) {
            target.presenter = presenter as QuestionsPresenter
        }

        override fun providePresenter(delegateTarget: BookMarksFragment): QuestionsPresenter = delegateTarget.providePresenter()
    }

    override fun getPresenterFields() =
        ArrayList<PresenterField<in BookMarksFragment>>(1).apply {
            add(QuestionsPresenterField())
        }
}
