/*
 * The Moxy presenters binder for QuestionFragment; it fills the presenter field with the
 * QuestionsPresenter that providePresenter returns.
 */
package uz.nihol.o_cure.android.ui.home

import app.presenter.base.ProvidedPresenterBinder
import uz.nihol.o_cure.android.presenter.home.category.QuestionsPresenter

class `QuestionFragment$$PresentersBinder` : ProvidedPresenterBinder<QuestionFragment, QuestionsPresenter>(
    QuestionsPresenter::class.java, { fragment, presenter -> fragment.presenter = presenter }, QuestionFragment::providePresenter
)
