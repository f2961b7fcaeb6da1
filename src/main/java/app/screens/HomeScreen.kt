/*
 * Cicerone screen whose getFragment returns a new HomeFragment each call.
 */
package app.screens

import androidx.fragment.app.Fragment

import ru.terrakok.cicerone.android.support.SupportAppScreen

import uz.nihol.o_cure.android.ui.home.HomeFragment

object HomeScreen : SupportAppScreen() {
    override fun getFragment(): Fragment {
        return HomeFragment()
    }
}
