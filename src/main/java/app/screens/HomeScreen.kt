package app.screens

import androidx.fragment.app.Fragment

import n.a.a.g.a.b

import uz.nihol.o_cure.android.ui.home.HomeFragment

/**
 * Builds a new HomeFragment each time the screen opens.
 */
object HomeScreen : b() {
    override fun a(): Fragment {
        return HomeFragment()
    }
}
