package uz.nihol.o_cure.android

import app.flow.scope.ScopedFlowFragment
import com.aurelhubert.ahbottomnavigation.AHBottomNavigation
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import toothpick.Toothpick
import uz.nihol.o_cure.android.ui.main.MainFragment

/**
 * The application and the launcher activity start, and the flow opens the tabs with Home.
 * Run alone, it prints what the screen shows.
 */
@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    @After
    fun tearDown() = Toothpick.reset()

    @Test
    fun startShowsTheTabsAndTheHomeList() {
        val activity = TestApp.launch()
        assertTrue(activity.supportFragmentManager.findFragmentById(R.id.container) is ScopedFlowFragment)
        val main = TestApp.screen(activity) as MainFragment
        val bar = main.requireView().findViewById<AHBottomNavigation>(R.id.bottomBar)
        assertEquals(3, bar.childCount)
        val texts = TestApp.visibleTexts(activity.window.decorView)
        println("Screen shows: tabs " + bar.items.map { it.title } + ", texts " + texts)
        assertEquals(listOf("Covid"), texts)
    }
}
