/*
 * The Moxy presenters binder for QuestionDetailFragment; it fills the presenter field with the
 * AnswersPresenter that its providePresenter returns.
 */
package uz.nihol.o_cure.android.ui.home.questions

import app.presenter.base.ProvidedPresenterBinder
import uz.nihol.o_cure.android.presenter.home.answer.AnswersPresenter

class `QuestionDetailFragment$$PresentersBinder` : ProvidedPresenterBinder<QuestionDetailFragment, AnswersPresenter>(
    AnswersPresenter::class.java, { fragment, presenter -> fragment.presenter = presenter }, QuestionDetailFragment::providePresenter
)
