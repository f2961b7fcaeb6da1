package uz.nihol.o_cure.android.ui.home

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField
import uz.nihol.o_cure.android.presenter.home.HomePresenter

/**
 * Fills HomeFragment's "presenter" field with the presenter that its providePresenter() gives.
 */
class `HomeFragment$$PresentersBinder` : PresenterBinder<HomeFragment>() {
    inner class HomePresenterField : PresenterField<HomeFragment>("presenter", null, HomePresenter::class.java) {
        override fun bind(target: HomeFragment, presenter: MvpPresenter<*>) {
            target.presenter = presenter as HomePresenter
        }

        override fun providePresenter(delegateTarget: HomeFragment): HomePresenter = delegateTarget.providePresenter()
    }

    override fun getPresenterFields() =
        ArrayList<PresenterField<in HomeFragment>>(1).apply {
            add(HomePresenterField())
        }
}
