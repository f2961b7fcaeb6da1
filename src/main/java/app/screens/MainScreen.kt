package app.screens

import androidx.fragment.app.Fragment

import n.a.a.g.a.b

import uz.nihol.o_cure.android.ui.main.MainFragment

/**
 * Builds a new MainFragment each time the screen opens.
 */
object MainScreen : b() {
    override fun a(): Fragment {
        return MainFragment()
    }
}
