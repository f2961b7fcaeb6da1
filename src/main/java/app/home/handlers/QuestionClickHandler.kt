package app.home.handlers

import model.Question
import uz.nihol.o_cure.android.ui.home.QuestionFragment

class QuestionClickHandler(val fragment: QuestionFragment)  : (Question) -> Unit{
    override fun invoke(item: Question) {
       // Every tapped question goes straight to the presenter's openQuestion, with no check here.
       fragment.presenter.openQuestion(item)
    }
}
