package di

import router.AppRouter
import ru.terrakok.cicerone.NavigatorHolder
import ru.terrakok.cicerone.Router
import toothpick.config.Module

class GlobalRouterModule(globalRouter: Router) : Module() {
    init {
        // This AppRouter wraps the passed global router.
        val router = AppRouter(globalRouter)
        bind(AppRouter::class.java).toInstance(router)
        // The NavigatorHolder here is this AppRouter's own, not the one from AppModule.
        bind(NavigatorHolder::class.java).toInstance(router.navigatorHolder)
    }
}
