/*
 * Moxy view state for HomeView: the loading flag and the section list are kept per tag, so a
 * reattached view gets the latest of each, while errors run once.
 */
package app.presenter.home

import app.presenter.base.CommandViewState
import model.section.Section
import moxy.viewstate.strategy.AddToEndSingleTagStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

class HomeViewState : CommandViewState<HomeView>(), HomeView {
    override fun showLoading(loading: Boolean) =
        command("showLoading", AddToEndSingleTagStrategy::class.java) { it.showLoading(loading) }

    override fun showData(data: List<Section>) =
        command("showData", AddToEndSingleTagStrategy::class.java) { it.showData(data) }

    /**
     * Once delivered, the error is not replayed.
     */
    override fun showError(message: String) =
        command("showError", OneExecutionStateStrategy::class.java) { it.showError(message) }
}
