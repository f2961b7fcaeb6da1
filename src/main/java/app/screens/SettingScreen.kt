package app.screens

import androidx.fragment.app.Fragment

import ru.terrakok.cicerone.android.support.SupportAppScreen

import uz.nihol.o_cure.android.ui.setting.SettingFragment

/**
 * Cicerone screen whose getFragment returns a new SettingFragment on every call.
 */
object SettingScreen : SupportAppScreen() {
    override fun getFragment(): Fragment {
        return SettingFragment()
    }
}
