package di

import router.AppRouter
import n.a.a.d
import n.a.a.e
import toothpick.config.Module

class GlobalRouterModule(globalRouter: e) : Module() {
    init {
        // This AppRouter wraps the passed e.
        val router = AppRouter(globalRouter)
        bind(AppRouter::class.java).toInstance(router)
        // d here is this AppRouter's a, not the one from AppModule.
        bind(d::class.java).toInstance(router.a)
    }
}
