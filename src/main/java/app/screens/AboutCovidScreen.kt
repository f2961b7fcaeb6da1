/*
 * Cicerone screen whose getFragment returns a new AboutCovidFragment on every call.
 */
package app.screens

import androidx.fragment.app.Fragment

import ru.terrakok.cicerone.android.support.SupportAppScreen

import uz.nihol.o_cure.android.ui.setting.AboutCovidFragment

object AboutCovidScreen : SupportAppScreen() {
    override fun getFragment(): Fragment {
        return AboutCovidFragment()
    }
}
