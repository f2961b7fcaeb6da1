package di

import router.AppRouter
import ru.terrakok.cicerone.NavigatorHolder
import ru.terrakok.cicerone.Router
import toothpick.config.Module

class GlobalRouterModule(globalRouter: Router) : Module() {
    init {
        // This AppRouter wraps the passed e.
        val router = AppRouter(globalRouter)
        bind(AppRouter::class.java).toInstance(router)
        // d here is this AppRouter's a, not the one from AppModule.
        bind(NavigatorHolder::class.java).toInstance(router.navigatorHolder)
    }
}
