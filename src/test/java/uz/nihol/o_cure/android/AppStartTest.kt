package uz.nihol.o_cure.android

import android.os.Looper
import app.flow.scope.ScopedFlowFragment
import com.aurelhubert.ahbottomnavigation.AHBottomNavigation
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import toothpick.Toothpick
import uz.nihol.o_cure.android.ui.AppActivity
import uz.nihol.o_cure.android.ui.main.MainFragment

/**
 * J1: the application and the launcher activity start, and the flow opens the tabs with Home.
 * Run alone, it prints what the screen shows.
 */
@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    @After
    fun tearDown() = Toothpick.reset()

    @Test
    fun startShowsTheTabsAndTheHomeList() {
        val activity = Robolectric.buildActivity(AppActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        val flow = activity.supportFragmentManager.findFragmentById(R.id.container)
        assertTrue(flow is ScopedFlowFragment)
        val main = flow!!.childFragmentManager.findFragmentById(R.id.container) as MainFragment
        val bar = main.requireView().findViewById<AHBottomNavigation>(R.id.bottomBar)
        assertEquals(3, bar.childCount)
        val texts = TestApp.visibleTexts(activity.window.decorView)
        println("Screen shows: tabs " + bar.items.map { it.title } + ", texts " + texts)
        assertEquals(listOf("Covid"), texts)
    }
}
