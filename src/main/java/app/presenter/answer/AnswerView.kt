/*
 * Defines the answer screen's view commands. Under Moxy's AddToEndSingleStrategy the latest call
 * of each command is replayed to a reattached view, while showError runs only once.
 */
package app.presenter.answer

import model.Question
import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(AddToEndSingleStrategy::class)
interface AnswerView : MvpView{
    fun showLoading(loading: Boolean)
    fun showAnswer(answer: Question)
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showError(message: String)
}
