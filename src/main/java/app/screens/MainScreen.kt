/*
 * Cicerone screen whose getFragment returns a new MainFragment each call.
 */
package app.screens

import androidx.fragment.app.Fragment

import ru.terrakok.cicerone.android.support.SupportAppScreen

import uz.nihol.o_cure.android.ui.main.MainFragment

object MainScreen : SupportAppScreen() {
    override fun getFragment(): Fragment {
        return MainFragment()
    }
}
