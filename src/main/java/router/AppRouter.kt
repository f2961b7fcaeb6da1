package router

import ru.terrakok.cicerone.Router

/**
 * Subclass of Router, bound by GlobalRouterModule under its own type.
 */
class AppRouter(appRouter: Router) : Router()
