package app.questions.category.click

import model.Question

/**
 * Hands the selected question to the host's presenter and does nothing else.
 */
class QuestionSelectAction(val owner: QuestionsHost) : ((Question) -> Unit) {

    override fun invoke(item: Question) {
        owner.presenter.connect(item)
    }
}
