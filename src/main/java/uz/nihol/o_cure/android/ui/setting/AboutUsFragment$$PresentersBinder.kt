/*
 * Gives Moxy the single presenter field of AboutUsFragment. Its providePresenter takes a
 * SimplePresenter from the fragment's scope, and bind writes that presenter into the fragment's
 * presenter property.
 */
package uz.nihol.o_cure.android.ui.setting

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField
import uz.nihol.o_cure.android.presenter.global.SimplePresenter

class `AboutUsFragment$$PresentersBinder` : PresenterBinder<AboutUsFragment>() {
	override fun getPresenterFields(): List<PresenterField<in AboutUsFragment>> {
		val result = ArrayList<PresenterField<in AboutUsFragment>>(1)
		result.add(SimplePresenterField())
		return result
	}

	inner class SimplePresenterField : PresenterField<AboutUsFragment>("presenter", null, SimplePresenter::class.java) {
		override fun bind(container: AboutUsFragment, presenter: MvpPresenter<*>) {
			// The presenter arrives as MvpPresenter<*>, so it has to be cast back to
			// SimplePresenter before it can be stored.
			container.presenter = presenter as SimplePresenter
		}

		override fun providePresenter(delegated: AboutUsFragment): MvpPresenter<*> {
			return delegated.scope.getInstance(SimplePresenter::class.java)
		}
	}
}
