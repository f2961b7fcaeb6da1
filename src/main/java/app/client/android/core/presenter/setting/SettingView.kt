/*
 * The Moxy view contract for the settings screen, which declares no commands of its own.
 */
package app.client.android.core.presenter.setting

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(AddToEndSingleStrategy::class)
interface SettingView : MvpView
