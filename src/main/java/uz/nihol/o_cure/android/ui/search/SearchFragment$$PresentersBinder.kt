/*
 * Tells Moxy how to fill SearchFragment's presenter property. Its one field entry takes a
 * QuestionsPresenter from the fragment's scope and assigns it, cast, to the fragment's presenter
 * field when binding.
 */
package uz.nihol.o_cure.android.ui.search

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField
import uz.nihol.o_cure.android.presenter.home.category.QuestionsPresenter

class `SearchFragment$$PresentersBinder` : PresenterBinder<SearchFragment>() {
    inner class QuestionsPresenterField : PresenterField<SearchFragment>(
        "presenter",
        null,
        QuestionsPresenter::class.java
    ) {
        override fun bind(target: SearchFragment, presenter: MvpPresenter<*>) {
            target.presenter = presenter as QuestionsPresenter
        }

        override fun providePresenter(delegateTarget: SearchFragment): QuestionsPresenter =
            delegateTarget.scope.getInstance(QuestionsPresenter::class.java)
    }

    /**
     * One entry is listed, matching the fragment's single injected presenter.
     */
    override fun getPresenterFields() =
        ArrayList<PresenterField<in SearchFragment>>(1).apply {
            add(QuestionsPresenterField())
        }
}
