package app.client.android.core.presenter.home.category

import model.Question
import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

/**
 * The view of a QuestionsPresenter: a category's questions, the bookmarks or the search list.
 */
@StateStrategyType(AddToEndSingleStrategy::class)
interface QuestionsView : MvpView {
    fun setLoading(isLoading: Boolean)
    fun showItems(questions: List<Question>)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showMessage(message: String)
}
