package router

import n.a.a.e

/**
 * Subclass of e, bound by GlobalRouterModule under its own type.
 */
class AppRouter(appRouter: e) : e()
