package app.screens

import androidx.fragment.app.Fragment

import n.a.a.g.a.b

import uz.nihol.o_cure.android.ui.search.SearchFragment

/**
 * Builds a new SearchFragment each time the screen opens.
 */
object SearchScreen : b() {
    override fun a(): Fragment {
        return SearchFragment()
    }
}
