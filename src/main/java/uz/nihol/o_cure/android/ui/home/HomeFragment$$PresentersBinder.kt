/*
 * The Moxy presenters binder for HomeFragment; it fills the presenter field with what
 * HomeFragment.providePresenter returns.
 */
package uz.nihol.o_cure.android.ui.home

import app.presenter.base.ProvidedPresenterBinder
import uz.nihol.o_cure.android.presenter.home.HomePresenter

class `HomeFragment$$PresentersBinder` : ProvidedPresenterBinder<HomeFragment, HomePresenter>(
    HomePresenter::class.java, { fragment, presenter -> fragment.presenter = presenter }, HomeFragment::providePresenter
)
