/*
 * Declares the settings presenter, which holds an injected AppRouter and Context and adds no
 * behaviour beyond BasePresenter.
 */
package uz.nihol.o_cure.android.presenter.settting

import android.content.Context
import router.AppRouter
import app.presenter.base.BasePresenter
import app.client.android.core.presenter.setting.SettingView
import javax.inject.Inject
import moxy.InjectViewState

@InjectViewState
class SettingPresenter @Inject constructor(val router: AppRouter, val context: Context):BasePresenter<SettingView>()
