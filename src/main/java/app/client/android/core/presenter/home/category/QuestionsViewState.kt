/*
 * Moxy view state for QuestionsView, built on CommandViewState: loading and list commands are kept
 * per tag for replay, and messages run once.
 */
package app.client.android.core.presenter.home.category

import app.presenter.base.CommandViewState
import model.Question
import moxy.viewstate.strategy.AddToEndSingleTagStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

class QuestionsViewState : CommandViewState<QuestionsView>(), QuestionsView {
    /**
     * The latest loading flag replaces the previous one, so a reattached view gets only the
     * current value.
     */
    override fun setLoading(isLoading: Boolean) =
        command("setLoading", AddToEndSingleTagStrategy::class.java) { it.setLoading(isLoading) }

    override fun showItems(questions: List<Question>) =
        command("showItems", AddToEndSingleTagStrategy::class.java) { it.showItems(questions) }

    override fun showMessage(message: String) =
        command("showMessage", OneExecutionStateStrategy::class.java) { it.showMessage(message) }
}
