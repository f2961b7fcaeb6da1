/*
 * Cicerone screen whose getFragment returns a new BookMarksFragment instance on every call.
 */
package app.screens

import androidx.fragment.app.Fragment

import ru.terrakok.cicerone.android.support.SupportAppScreen

import uz.nihol.o_cure.android.ui.home.questions.BookMarksFragment

object BookMarksScreen : SupportAppScreen() {
    override fun getFragment(): Fragment {
        return BookMarksFragment()
    }
}
