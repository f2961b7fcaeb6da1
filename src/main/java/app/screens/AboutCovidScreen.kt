package app.screens

import androidx.fragment.app.Fragment

import n.a.a.g.a.b

import uz.nihol.o_cure.android.ui.setting.AboutCovidFragment

/**
 * Builds a new AboutCovidFragment each time the screen opens.
 */
object AboutCovidScreen : b() {
    override fun a(): Fragment {
        return AboutCovidFragment()
    }
}
