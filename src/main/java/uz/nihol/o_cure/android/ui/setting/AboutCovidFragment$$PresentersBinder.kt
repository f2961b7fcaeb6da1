/*
 * Tells Moxy how to fill AboutCovidFragment's presenter field. getPresenterFields returns one
 * field descriptor: providePresenter asks the fragment's scope for a SimplePresenter, and bind
 * casts what Moxy hands back and stores it on the fragment.
 */
package uz.nihol.o_cure.android.ui.setting

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField
import uz.nihol.o_cure.android.presenter.global.SimplePresenter

class `AboutCovidFragment$$PresentersBinder` : PresenterBinder<AboutCovidFragment>() {
	override fun getPresenterFields(): List<PresenterField<in AboutCovidFragment>> {
		val result = ArrayList<PresenterField<in AboutCovidFragment>>(1)
		result.add(SimplePresenterField())
		return result
	}

	inner class SimplePresenterField : PresenterField<AboutCovidFragment>("presenter", null, SimplePresenter::class.java) {
		override fun bind(container: AboutCovidFragment, presenter: MvpPresenter<*>) {
			// The cast holds when Moxy passes back the presenter that providePresenter created;
			// any other type would throw ClassCastException.
			container.presenter = presenter as SimplePresenter
		}

		override fun providePresenter(delegated: AboutCovidFragment): MvpPresenter<*> {
			return delegated.scope.getInstance(SimplePresenter::class.java)
		}
	}
}
