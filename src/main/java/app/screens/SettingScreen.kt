package app.screens

import androidx.fragment.app.Fragment

import n.a.a.g.a.b

import uz.nihol.o_cure.android.ui.setting.SettingFragment

/**
 * Builds a new SettingFragment each time the screen opens.
 */
object SettingScreen : b() {
    override fun a(): Fragment {
        return SettingFragment()
    }
}
