package app.screens

import androidx.fragment.app.Fragment

import ru.terrakok.cicerone.android.support.SupportAppScreen

import uz.nihol.o_cure.android.ui.search.SearchFragment

/**
 * Cicerone screen whose getFragment returns a new SearchFragment on every call.
 */
object SearchScreen : SupportAppScreen() {
    override fun getFragment(): Fragment {
        return SearchFragment()
    }
}
