package uz.nihol.o_cure.android.presenter

import javax.inject.Inject
import ru.terrakok.cicerone.Router

/**
 * Holds the global router that AppActivity sends its first commands to.
 */
class AppLauncher @Inject constructor(val appRouter: Router)
