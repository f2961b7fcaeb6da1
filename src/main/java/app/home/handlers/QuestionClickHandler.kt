package app.home.handlers

import model.Question

class QuestionClickHandler(val fragment: QuestionsFragment)  : (Question) -> Unit{
    override fun invoke(item: Question) {
       // Every tapped question goes straight to the presenter's connect, with no check here.
       fragment.presenter.connect(item)
    }
}
