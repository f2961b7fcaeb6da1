/*
 * Routes a tapped balloon: the fixed Covid entry opens AboutCovidScreen through the presenter's
 * router, and any other Section calls openItem with its id and the title field chosen by the saved
 * language.
 */
package app.home.handlers

import app.screens.AboutCovidScreen
import model.section.Section
import app.locale.LocaleUtils
import uz.nihol.o_cure.android.ui.home.HomeFragment

class BalloonClickHandler(val fragment: HomeFragment) : (Section) -> Unit{
    override fun invoke(balloon: Section) {
        // The entry with id -1 is the fixed Covid entry added by BalloonAdapter
        if (balloon.id == -1){
            fragment.presenter.router.navigateTo(AboutCovidScreen)
        }else if (LocaleUtils.getSavedLanguage(fragment.context!!) == "eng"){
            // A null id is sent as 0 and a null title as an empty string.
            fragment.presenter.openItem(balloon.id ?: 0, balloon.titleUz ?: "")
        }else{
            fragment.presenter.openItem(balloon.id ?: 0, balloon.title ?: "")
        }

    }
}
