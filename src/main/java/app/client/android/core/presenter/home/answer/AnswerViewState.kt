/*
 * Moxy view state for AnswerView: each call becomes a tagged command that CommandViewState applies
 * to the attached views and keeps for replay according to its strategy.
 */
package app.client.android.core.presenter.home.answer

import app.presenter.answer.AnswerView
import app.presenter.base.CommandViewState
import model.Question
import moxy.viewstate.strategy.AddToEndSingleTagStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

class AnswerViewState : CommandViewState<AnswerView>(), AnswerView {
    override fun showLoading(loading: Boolean) =
        command("showLoading", AddToEndSingleTagStrategy::class.java) { it.showLoading(loading) }

    override fun showAnswer(answer: Question) =
        command("showAnswer", AddToEndSingleTagStrategy::class.java) { it.showAnswer(answer) }

    /**
     * An error is delivered once and then dropped, so a view that attaches later does not see it
     * again.
     */
    override fun showError(message: String) =
        command("showError", OneExecutionStateStrategy::class.java) { it.showError(message) }
}
