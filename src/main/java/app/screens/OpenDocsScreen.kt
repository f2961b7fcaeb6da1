package app.screens

import androidx.fragment.app.Fragment

import n.a.a.g.a.b

import uz.nihol.o_cure.android.ui.setting.OpenDocsFragment

/**
 * Builds a new OpenDocsFragment each time the screen opens.
 */
object OpenDocsScreen : b() {
    override fun a(): Fragment {
        return OpenDocsFragment()
    }
}
