/*
 * Callback for the bookmarks list that hands a chosen Question to the fragment presenter's
 * openQuestion.
 */
package app.questions.category.click

import model.Question
import uz.nihol.o_cure.android.ui.home.questions.BookMarksFragment

class QuestionSelectAction(val owner: BookMarksFragment) : ((Question) -> Unit) {

    override fun invoke(item: Question) {
        owner.presenter.openQuestion(item)
    }
}
