package router

import ru.terrakok.cicerone.Router

/**
 * Subclass of e, bound by GlobalRouterModule under its own type.
 */
class AppRouter(appRouter: Router) : Router()
