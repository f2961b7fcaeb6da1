/*
 * Declares an empty Moxy view whose commands default to AddToEndSingleStrategy.
 */
package app.presenter.base

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(AddToEndSingleStrategy::class)
interface BaseView : MvpView
