/*
 * Supplies one shared LoadingState instance, created when the module is built.
 */
package di

import app.presenter.base.LoadingState
import toothpick.config.Module

class ServiceModule : Module() {
    init {
        bind(LoadingState::class.java).toInstance(LoadingState())
    }
}
