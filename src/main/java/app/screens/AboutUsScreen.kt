package app.screens

import androidx.fragment.app.Fragment

import n.a.a.g.a.b

import uz.nihol.o_cure.android.ui.setting.AboutUsFragment

/**
 * Builds a new AboutUsFragment each time the screen opens.
 */
object AboutUsScreen : b() {
    override fun a(): Fragment {
        return AboutUsFragment()
    }
}
