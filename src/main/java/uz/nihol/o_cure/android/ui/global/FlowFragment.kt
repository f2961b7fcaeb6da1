/*
 * A container fragment that installs a GlobalRouterModule built from the Router already visible in
 * its Toothpick scope, then injects its navigator holder and router. On first creation, it makes
 * MainScreen the flow's root. Its navigator is attached only while the fragment is resumed, and
 * back presses go to the current child first.
 */
package uz.nihol.o_cure.android.ui.global

import android.os.Bundle
import app.client.android.core.ui.base.BaseFragment
import app.screens.MainScreen
import di.GlobalRouterModule
import javax.inject.Inject
import router.AppRouter
import ru.terrakok.cicerone.NavigatorHolder
import ru.terrakok.cicerone.Router
import ru.terrakok.cicerone.android.support.SupportAppNavigator
import toothpick.Scope
import toothpick.Toothpick
import uz.nihol.o_cure.android.R

/**
 * The flow container: its screens navigate through the flow's own AppRouter and navigator, and
 * leaving the flow goes through the global router.
 */
open class FlowFragment : BaseFragment() {
    @Inject
    lateinit var navigatorHolder: NavigatorHolder

    @Inject
    lateinit var router: Router

    override val layoutId: Int = R.layout.layout_container

    /**
     * lazy, so the activity and child fragment manager are read only after attach; screens replace
     * the content of R.id.container.
     */
    private val navigator by lazy { SupportAppNavigator(requireActivity(), childFragmentManager, R.id.container) }

    override fun installModules(scope: Scope) {
        scope.installModules(GlobalRouterModule(scope.getInstance(Router::class.java)))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Toothpick.inject(this, scope)
        // This is skipped on restore, since the child fragment manager already holds the restored
        // screens.
        if (savedInstanceState == null) scope.getInstance(AppRouter::class.java).newRootScreen(MainScreen)
    }

    override fun onResume() {
        super.onResume()
        navigatorHolder.setNavigator(navigator)
    }

    override fun onPause() {
        // The navigator is removed before super.onPause, so no navigation command runs against a
        // paused fragment.
        navigatorHolder.removeNavigator()
        super.onPause()
    }

    /**
     * The child in R.id.container handles back if it is a BaseFragment; otherwise, the injected
     * router exits.
     */
    override fun onBackPressed() {
        (childFragmentManager.findFragmentById(R.id.container) as? BaseFragment)?.onBackPressed() ?: router.exit()
    }
}
