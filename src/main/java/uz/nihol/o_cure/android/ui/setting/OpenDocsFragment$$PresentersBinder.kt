/*
 * Supplies Moxy with OpenDocsFragment's one presenter field. providePresenter takes a
 * SimplePresenter from the fragment's scope, and bind casts the presenter and assigns it to the
 * fragment's presenter property.
 */
package uz.nihol.o_cure.android.ui.setting

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField
import uz.nihol.o_cure.android.presenter.global.SimplePresenter

class `OpenDocsFragment$$PresentersBinder` : PresenterBinder<OpenDocsFragment>() {
	override fun getPresenterFields(): List<PresenterField<in OpenDocsFragment>> {
		val result = ArrayList<PresenterField<in OpenDocsFragment>>(1)
		result.add(SimplePresenterField())
		return result
	}

	inner class SimplePresenterField : PresenterField<OpenDocsFragment>("presenter", null, SimplePresenter::class.java) {
		override fun bind(container: OpenDocsFragment, presenter: MvpPresenter<*>) {
			container.presenter = presenter as SimplePresenter
		}

		override fun providePresenter(delegated: OpenDocsFragment): MvpPresenter<*> {
			// A SimplePresenter is fetched from the fragment's own scope.
			return delegated.scope.getInstance(SimplePresenter::class.java)
		}
	}
}
