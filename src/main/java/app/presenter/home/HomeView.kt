/*
 * Defines the home screen's view commands. Moxy replays the latest loading state and section list
 * to a reattached view, while showError runs only once.
 */
package app.presenter.home

import model.section.Section
import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(AddToEndSingleStrategy::class)
interface HomeView : MvpView{
    fun showLoading(loading:Boolean)
    fun showData(data:List<Section>)
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showError(message:String)
}
