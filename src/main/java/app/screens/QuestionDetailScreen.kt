/*
 * Cicerone screen holding a category id, which getFragment puts into a new
 * QuestionDetailFragment's arguments under "arg_id_category".
 */
package app.screens

import android.os.Bundle

import androidx.fragment.app.Fragment

import ru.terrakok.cicerone.android.support.SupportAppScreen

import uz.nihol.o_cure.android.ui.home.questions.QuestionDetailFragment

data class QuestionDetailScreen(val categoryId: Int) :
    SupportAppScreen() {
    override fun getFragment(): Fragment {
        val fragment = QuestionDetailFragment()
        fragment.arguments = Bundle().apply {
            putInt("arg_id_category", categoryId)
        }
        return fragment
    }

    /**
     * As a data class, two screens with the same id are equal; id 5 prints as
     * "QuestionsDetail(id=5)".
     */
    override fun toString(): String = "QuestionsDetail(id=$categoryId)"
}
