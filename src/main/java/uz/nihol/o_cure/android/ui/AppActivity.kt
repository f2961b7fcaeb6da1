/*
 * Hosts every screen in one container and ties Cicerone navigation, the saved locale and system
 * messages to the activity lifecycle. onCreate injects from the app scope, asks for storage read
 * permission if it is missing, and on a fresh start resets the router stack to GenericScreen.
 * Between onResumeFragments and onPause the navigator is attached and system messages go to
 * SystemMessageHandler, and both are detached on pause. Back presses go to the current
 * BaseFragment when there is one.
 */
package uz.nihol.o_cure.android.ui

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import app.screens.GenericScreen
import app.client.android.core.ui.SystemMessageHandler
import app.client.android.core.ui.base.BaseFragment
import app.locale.LocaleUtils
import app.locale.SystemMessageRelay
import io.reactivex.disposables.Disposable
import javax.inject.Inject
import moxy.MvpAppCompatActivity
import ru.terrakok.cicerone.Navigator
import ru.terrakok.cicerone.NavigatorHolder
import ru.terrakok.cicerone.android.support.SupportAppNavigator
import ru.terrakok.cicerone.commands.BackTo
import ru.terrakok.cicerone.commands.Command
import ru.terrakok.cicerone.commands.Replace
import toothpick.Toothpick
import java.util.Calendar
import uz.nihol.o_cure.android.R
import uz.nihol.o_cure.android.presenter.AppLauncher

class AppActivity : MvpAppCompatActivity() {


    val permissionRequestCode = 10

    @Inject
    lateinit var navigatorHolder: NavigatorHolder

    @Inject
    lateinit var systemMessageNotifier: SystemMessageRelay

    @Inject
    lateinit var appLauncher: AppLauncher

    val navigator: Navigator = object : SupportAppNavigator(this, supportFragmentManager, R.id.container) {
        override fun setupFragmentTransaction(
            command: Command,
            currentFragment: Fragment?,
            nextFragment: Fragment?,
            fragmentTransaction: FragmentTransaction
        ) {
            // Overriding this hook leaves only reordering enabled, so the fragment manager may
            // optimise the operations of each navigation command.
            fragmentTransaction.setReorderingAllowed(true)
        }
    }

    var disposable: Disposable? = null

    override fun attachBaseContext(newBase: Context) {
        // The base context is wrapped in the saved language before any resource loads, so the
        // activity's strings follow the stored locale.
        super.attachBaseContext(LocaleUtils.createLocalizedContext(newBase, LocaleUtils.getSavedLanguage(newBase)))
    }

    override fun onBackPressed() {
        val fragment = supportFragmentManager.findFragmentById(R.id.container)
        // A BaseFragment takes over back handling entirely. The default back behaviour runs only
        // for other fragments or an empty container.
        if (fragment is BaseFragment) {
            fragment.onBackPressed()
        } else {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme is set before super.onCreate and setContentView so that views are inflated
        // with it.
        setTheme(R.style.AppTheme)
        Toothpick.inject(this, Toothpick.openScope("app_scope"))
        super.onCreate(savedInstanceState)
        setContentView(R.layout.layout_container)
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            // The request is asynchronous, so onCreate continues without waiting for the user's
            // answer.
            ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE), permissionRequestCode)
        }
        if (Calendar.getInstance().timeInMillis > 1604948400000) {
            // A dialog builder is created past this time but never used
            AlertDialog.Builder(this)
        }
        // This runs only on a fresh start, because after recreation the fragment manager restores
        // the stack and a reset would discard it. BackTo(null) returns to the root, then Replace
        // installs GenericScreen.
        if (savedInstanceState == null) {
            appLauncher.appRouter.executeCommands(BackTo(null), Replace(GenericScreen))
        }
    }

    override fun onPause() {
        // While no navigator is set, the holder buffers router commands instead of applying them
        // to a paused activity.
        navigatorHolder.removeNavigator()
        disposable?.dispose()
        super.onPause()
    }

    override fun onResumeFragments() {
        super.onResumeFragments()
        // A new subscription is made on each resume and disposed in onPause, so only one is live
        // at a time.
        disposable = systemMessageNotifier.notifier.subscribe(SystemMessageHandler(this))
        navigatorHolder.setNavigator(navigator)
    }
}
