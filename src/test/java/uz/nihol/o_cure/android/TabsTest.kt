/*
 * Checks that the bottom bar's three tabs are kept as fragments inside MainFragment and are
 * switched by hiding and showing them, not by replacing them. It also checks that the shown tab
 * survives an activity recreation.
 */
package uz.nihol.o_cure.android

import android.os.Looper
import com.aurelhubert.ahbottomnavigation.AHBottomNavigation
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import toothpick.Toothpick
import uz.nihol.o_cure.android.ui.AppActivity
import uz.nihol.o_cure.android.ui.home.HomeFragment
import uz.nihol.o_cure.android.ui.main.MainFragment
import uz.nihol.o_cure.android.ui.search.SearchFragment
import uz.nihol.o_cure.android.ui.setting.SettingFragment

/**
 * The bottom bar switches Home, Search and Settings by hiding and showing them.
 */
@RunWith(RobolectricTestRunner::class)
class TabsTest {
    @After
    fun tearDown() = Toothpick.reset()

    @Test
    fun tabsSwitchScreensAndKeepThem() {
        val activity = TestApp.launch()
        val bar = TestApp.screen(activity).requireView().findViewById<AHBottomNavigation>(R.id.bottomBar)
        // The default titles are Russian, in bar order.
        assertEquals(listOf("Главная", "Поиск", "Настройки"), bar.items.map { it.title })
        val home = TestApp.tab(activity)
        assertTrue(home is HomeFragment)

        assertTrue(TestApp.tapTab(activity, 1) is SearchFragment)
        // The home fragment is hidden, not removed, when Search is shown.
        assertTrue(home.isHidden)
        assertTrue(TestApp.tapTab(activity, 2) is SettingFragment)
        // assertSame needs the very same instance, which proves that the tab was kept.
        assertSame(home, TestApp.tapTab(activity, 0))
        // Tapping the tab already shown changes nothing.
        assertSame(home, TestApp.tapTab(activity, 0))
        // Three taps on different tabs and one repeat leave exactly three child fragments, so no
        // tap added a copy.
        assertEquals(3, (TestApp.screen(activity) as MainFragment).childFragmentManager.fragments.size)
    }

    @Test
    fun theVisibleTabComesBackAfterRecreation() {
        val controller = Robolectric.buildActivity(AppActivity::class.java).setup()
        shadowOf(Looper.getMainLooper()).idle()
        TestApp.tapTab(controller.get(), 2)

        // recreate saves the instance state and builds a new activity, whose restored fragments
        // must still show Settings.
        controller.recreate()
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(TestApp.tab(controller.get()) is SettingFragment)
    }
}
