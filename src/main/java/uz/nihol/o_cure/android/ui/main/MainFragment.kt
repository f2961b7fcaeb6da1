/*
 * Hosts three tab screens in a child container under a bottom navigation bar. It switches between
 * them by hiding and showing fragments, not by replacing them. onActivityCreated builds the bar
 * items from a menu resource and wires tab selection to showScreen. It then shows the screen whose
 * tag matches the currently visible child, or the first screen if none matches. showScreen, back
 * handling and that startup choice all use findVisibleFragment, which treats the first non-hidden
 * child as the current one, so at most one child should be visible at a time.
 */
package uz.nihol.o_cure.android.ui.main

import android.os.Bundle
import android.util.Log
import androidx.appcompat.widget.PopupMenu
import androidx.core.content.ContextCompat
import com.aurelhubert.ahbottomnavigation.AHBottomNavigation
import com.aurelhubert.ahbottomnavigation.AHBottomNavigationItem
import moxy.presenter.InjectPresenter
import ru.terrakok.cicerone.android.support.SupportAppScreen
import app.screens.HomeScreen
import uz.nihol.o_cure.android.R
import app.screens.SearchScreen
import app.screens.SettingScreen
import uz.nihol.o_cure.android.presenter.main.MainPresenter
import app.client.android.core.presenter.main.MainView
import app.client.android.core.ui.base.BaseFragment
import app.screens.ViewIds

class MainFragment : BaseFragment(), MainView {
    @InjectPresenter
    lateinit var presenter: MainPresenter

    override val layoutId = R.layout.fragment_mains

    private val bottomBar get() = requireView().findViewById<AHBottomNavigation>(ViewIds.bottomBar)

    /**
     * A screen's fragment is added under its screen key only the first time it is requested. Later
     * requests find it by that tag and only toggle visibility, so the same fragment instance is
     * reused.
     */
    fun showScreen(screen: SupportAppScreen) {
        val currentFragment = findVisibleFragment()
        val newFragment = childFragmentManager.findFragmentByTag(screen.screenKey)

        // Returns early when the requested screen is already the visible one, so no transaction is
        // started.
        if (currentFragment != null && newFragment != null && currentFragment == newFragment) return

        val transaction = childFragmentManager.beginTransaction()

        if (newFragment == null) {
            transaction.add(R.id.mainScreenContainer, screen.fragment!!, screen.screenKey)
        }

        if (currentFragment != null) {
            transaction.hide(currentFragment)
            currentFragment.userVisibleHint = false
        }

        // A freshly added fragment is visible by default, so only an existing fragment needs an
        // explicit show().
        if (newFragment != null) {
            transaction.show(newFragment)
            newFragment.userVisibleHint = true
        }
        transaction.commit()
    }

    override fun onBackPressed() {
        findVisibleFragment()?.onBackPressed()
    }

    /**
     * Returns null when there are no children, when all of them are hidden, or when the first
     * visible child is not a BaseFragment.
     */
    fun findVisibleFragment() = childFragmentManager.fragments
        .firstOrNull { !it.isHidden } as? BaseFragment

    companion object {
        private val firstScreen = HomeScreen
        private val secondScreen = SearchScreen
        private val thirdScreen = SettingScreen
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        bottomBar.setTitleState(AHBottomNavigation.TitleState.ALWAYS_HIDE)
        val activity = requireActivity()
        // This is read before any screen is shown here, so it is non-null only when child
        // fragments already exist, such as after the fragment manager restores them.
        val currentFragment = findVisibleFragment()?.tag

        // the popup menu is never shown, it only serves to inflate the menu resource
        val popupMenu = PopupMenu(activity, bottomBar)
        activity.menuInflater.inflate(R.menu.main_bottom_menu, popupMenu.menu)

        val bottomNavigation = bottomBar
        val items = ArrayList<AHBottomNavigationItem>()
        popupMenu.menu?.let { menu ->
            for (i in 0 until menu.size()) {
                val item = menu.getItem(i)
                items.add(AHBottomNavigationItem(item.title.toString(), item.icon))

            }

            // The bar is emptied before the menu items are added, so running this again does not
            // append duplicates.
            bottomNavigation.items.clear()
            bottomNavigation.createItems()

            if (items.size > 5) Log.w(
                "AHBottomNavigation",
                "The items list should not have more than 5 items"
            ) else if (bottomNavigation.items.size + items.size > 5) Log.w(
                "AHBottomNavigation",
                "The items list should not have more than 5 items"
            )


            bottomNavigation.items.addAll(items)
            bottomNavigation.createItems()
        }

        with(bottomBar) {
            setAccentColor(ContextCompat.getColor(context, R.color.colorAccent))
            setInactiveColor(ContextCompat.getColor(context, R.color.silver))


            // Selecting the tab that is already selected does nothing. Positions 0 to 2 map to the
            // three screens, and any other position falls back to the search screen.
            setOnTabSelectedListener { position, wasSelected ->
                if (!wasSelected) {
                    showScreen(
                        when (position) {
                            0 -> firstScreen
                            1 -> secondScreen
                            2 -> thirdScreen
                            else -> secondScreen
                        }
                    )
                }

                true
            }

            // The inactive margin copies the active one, so badges stay in the same place
            // whichever state a tab is in. createItems then applies these settings.
            notificationActiveMarginLeft = resources.getDimension(R.dimen.bottom_bar_notification_left_margin).toInt()
            notificationInactiveMarginLeft = notificationActiveMarginLeft
            createItems()
        }

        // A null or unrecognised tag, as on a first launch with no children, falls back to the
        // home screen.
        showScreen(
            when (currentFragment) {
                firstScreen.screenKey -> firstScreen
                secondScreen.screenKey -> secondScreen
                thirdScreen.screenKey -> thirdScreen
                else -> firstScreen
            }
        )
    }
}
