/*
 * Binds the SettingFragment's presenter for Moxy: getPresenterFields lists one field named
 * "presenter", providePresenter obtains a SettingPresenter from the fragment's scope, and bind
 * assigns it to the fragment's property.
 */
package uz.nihol.o_cure.android.ui.setting

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField
import uz.nihol.o_cure.android.presenter.settting.SettingPresenter

class `SettingFragment$$PresentersBinder` : PresenterBinder<SettingFragment>() {
    override fun getPresenterFields(): List<PresenterField<in SettingFragment>> {
        val presenterFields = ArrayList<PresenterField<in SettingFragment>>(1)
        presenterFields.add(SettingPresenterField())
        return presenterFields
    }
    
    class SettingPresenterField : PresenterField<SettingFragment>("presenter", null, SettingPresenter::class.java) {
        
        override fun bind(target: SettingFragment, presenter: MvpPresenter<*>) {
            // The cast throws ClassCastException if any other presenter type is passed in.
            target.presenter = presenter as SettingPresenter
        }
        
        override fun providePresenter(delegateTag: SettingFragment): MvpPresenter<*> {
            // The instance is requested from the fragment's scope, not constructed here.
            return delegateTag.scope.getInstance(SettingPresenter::class.java)
        }
    }
}
