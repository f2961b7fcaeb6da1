package app.screens

import androidx.fragment.app.Fragment

import n.a.a.g.a.b

import uz.nihol.o_cure.android.ui.home.questions.BookMarksFragment

/**
 * Builds a new BookMarksFragment each time the screen opens.
 */
object BookMarksScreen : b() {
    override fun a(): Fragment {
        return BookMarksFragment()
    }
}
