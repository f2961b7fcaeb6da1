/*
 * The Moxy view contract for the main screen, which declares no commands.
 */
package app.client.android.core.presenter.main

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(AddToEndSingleStrategy::class)
interface MainView : MvpView
