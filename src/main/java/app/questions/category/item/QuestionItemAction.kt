package app.questions.category.item

import model.Question

/**
 * Hands the tapped question to the page host's presenter and does nothing else.
 */
class QuestionItemAction(val owner: QuestionsPageHost) : (Question) -> Unit {

    override fun invoke(item: Question) {
        owner.presenter.connect(item)
    }
}
