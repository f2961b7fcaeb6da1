package app.client.android.core.presenter.home.category

import io.reactivex.functions.Consumer
import model.Question
import uz.nihol.o_cure.android.presenter.home.category.QuestionsPresenter

/**
 * Input must be a List of Question; it is shown as the screen's list.
 */
class QuestionsResultAction(val presenter: QuestionsPresenter) : Consumer<Any> {
    override fun accept(questions: Any) {
        presenter.viewState.showItems(questions as List<Question>)
    }
}
