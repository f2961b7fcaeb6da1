/*
 * Cicerone screen whose getFragment builds a new QuestionFragment with the category id and name in
 * its arguments bundle.
 */
package app.screens

import android.os.Bundle

import androidx.fragment.app.Fragment

import ru.terrakok.cicerone.android.support.SupportAppScreen

import uz.nihol.o_cure.android.ui.home.QuestionFragment

data class QuestionScreen(val categoryId: Int,val categoryName:String) : SupportAppScreen() {
    override fun getFragment(): Fragment {
        val fragment = QuestionFragment()
        fragment.arguments = Bundle().apply {
            putInt("arg_id_category", categoryId)
            putString("arg_name_category", categoryName)
        }
        return fragment
    }

    /**
     * Id 3 with name "Fever" prints as "Questions(id=3, name=Fever)"; data class equality compares
     * both fields.
     */
    override fun toString(): String = "Questions(id=$categoryId, name=$categoryName)"
}
