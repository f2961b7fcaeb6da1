/*
 * Tells Moxy how to fill MainFragment's presenter property. The one field entry gets a
 * MainPresenter from the fragment's scope, and bind casts it and assigns it to the fragment.
 */
package uz.nihol.o_cure.android.ui.main

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField
import uz.nihol.o_cure.android.presenter.main.MainPresenter

class `MainFragment$$PresentersBinder` : PresenterBinder<MainFragment>() {
    inner class MainPresenterField : PresenterField<MainFragment>(
        "presenter",
        null,
        MainPresenter::class.java
    ) {
        override fun bind(target: MainFragment, presenter: MvpPresenter<*>) {
            target.presenter = presenter as MainPresenter
        }

        override fun providePresenter(delegateTarget: MainFragment): MainPresenter =
            delegateTarget.scope.getInstance(MainPresenter::class.java)
    }

    /**
     * The list is sized for exactly one entry because the fragment declares one injected
     * presenter.
     */
    override fun getPresenterFields() =
        ArrayList<PresenterField<in MainFragment>>(1).apply {
            add(MainPresenterField())
        }
}
