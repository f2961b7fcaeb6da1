/*
 * Callback for search results that forwards a chosen Question to the search presenter's
 * openQuestion.
 */
package app.questions.category.item

import model.Question
import uz.nihol.o_cure.android.ui.search.SearchFragment

class QuestionItemAction(val owner: SearchFragment) : (Question) -> Unit {

    override fun invoke(item: Question) {
        owner.presenter.openQuestion(item)
    }
}
