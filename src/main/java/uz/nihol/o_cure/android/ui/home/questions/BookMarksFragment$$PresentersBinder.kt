/*
 * The Moxy presenters binder for BookMarksFragment; it fills the presenter field with the
 * QuestionsPresenter that its providePresenter returns.
 */
package uz.nihol.o_cure.android.ui.home.questions

import app.presenter.base.ProvidedPresenterBinder
import uz.nihol.o_cure.android.presenter.home.category.QuestionsPresenter

class `BookMarksFragment$$PresentersBinder` : ProvidedPresenterBinder<BookMarksFragment, QuestionsPresenter>(
    QuestionsPresenter::class.java, { fragment, presenter -> fragment.presenter = presenter }, BookMarksFragment::providePresenter
)
