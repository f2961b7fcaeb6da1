/*
 * Drives the settings tab of a launched AppActivity under Robolectric and checks what the user
 * would see and start. The helpers settings and open tap through TestApp, which idles the main
 * looper before reading the top fragment, so the fragment transactions a click posts have run by
 * the time a test checks them. One test picks the second language, checks the stored preference,
 * the toast and the restart intent, then builds a second activity from that intent.
 * Toothpick.reset after each test closes every scope, so each launch opens its scopes anew.
 */
package uz.nihol.o_cure.android

import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.ListView
import android.widget.TextView
import app.client.mobile.core.ui.base.dialog.ListDialog
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast
import toothpick.Toothpick
import ui.Strings
import uz.nihol.o_cure.android.ui.AppActivity
import uz.nihol.o_cure.android.ui.home.questions.BookMarksFragment
import uz.nihol.o_cure.android.ui.main.MainFragment
import uz.nihol.o_cure.android.ui.setting.AboutUsFragment
import uz.nihol.o_cure.android.ui.setting.OpenDocsFragment
import uz.nihol.o_cure.android.ui.setting.SettingFragment

/** Settings, the language picker, documents, about us and back, from the launcher activity. */
@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    /**
     * Pairs by index with labels: tv2 must show BOOKMARKS and tv8 LANGUAGE, because texts reads
     * the views in this order and the asserts compare whole lists.
     */
    private val labelIds = listOf(R.id.tv2, R.id.tv3, R.id.tv4, R.id.tv5, R.id.tv6, R.id.tv7, R.id.tv8)
    private val labels = Strings.run { listOf(BOOKMARKS, CONTACT_US, MY_DESC, PHONE, EMAIL, ABOUT_APP, LANGUAGE) }

    @After
    fun tearDown() = Toothpick.reset()

    /**
     * Bottom bar position 2 is the settings tab (TabsTest checks the order Home, Search,
     * Settings); requireView throws if that fragment has no view yet.
     */
    private fun settings(activity: AppActivity) = TestApp.tapTab(activity, 2).requireView()

    /**
     * Clicks a row on the settings tab, then returns the view of whatever fragment is now on top
     * of the flow.
     */
    private fun open(activity: AppActivity, rowId: Int): View {
        settings(activity).findViewById<View>(rowId).performClick()
        return TestApp.screen(activity).requireView()
    }

    private fun texts(view: View) = labelIds.map { view.findViewById<TextView>(it).text.toString() }

    @Test
    fun settingsShowRussianLabelsAndOpenTheirScreens() {
        val activity = TestApp.launch()
        assertEquals(labels.map { it.ru }, texts(settings(activity)))
        // Each pair is a row id and the fragment class it must open; back has to land on the
        // settings tab again before the next row is tried.
        for ((row, screen) in listOf(
            R.id.fmAssets to OpenDocsFragment::class, R.id.bookMark to BookMarksFragment::class,
            R.id.aboutApp to AboutUsFragment::class
        )) {
            open(activity, row)
            assertEquals(screen, TestApp.screen(activity)::class)
            activity.onBackPressed()
            assertTrue(TestApp.tab(activity) is SettingFragment)
        }
    }

    @Test
    fun pickingKirilSavesItAndRestartsWithKirilLabels() {
        // Builds the controller here instead of using TestApp.launch, because the old activity is
        // later taken through pause, stop and destroy.
        val controller = Robolectric.buildActivity(AppActivity::class.java).setup()
        val activity = controller.get()
        settings(activity).findViewById<View>(R.id.language).performClick()
        // The cast fails with ClassCastException if the language row shows any other kind of
        // dialog.
        val dialog = ShadowAlertDialog.getLatestAlertDialog() as ListDialog
        val listView = shadowOf(dialog).view as ListView
        assertEquals(listOf("Русский", "Ўзбекча"), (0..1).map { listView.adapter.getItem(it) })
        // Position 1 with id 1 picks the second entry, "Ўзбекча"; idle then runs the work that the
        // pick posts.
        listView.performItemClick(null, 1, 1)
        TestApp.idle()

        // The second entry is stored as "eng" under language_key in agr_LocaleConf, the same file
        // and key that TestApp.saveLanguage writes.
        assertEquals("eng", TestApp.context.getSharedPreferences("agr_LocaleConf", 0).getString("language_key", null))
        assertEquals("Ўзбекча", ShadowToast.getTextOfLatestToast())
        assertTrue(activity.isFinishing)
        // nextStartedActivity takes the intent the finishing activity started, so it can be
        // checked and reused below.
        val restart = shadowOf(activity).nextStartedActivity
        assertEquals(AppActivity::class.java.name, restart.component!!.className)
        assertTrue(restart.getBooleanExtra("language_changed", false))

        controller.pause().stop().destroy()
        // The new activity is built from the captured intent, its language_changed extra included.
        val restarted = Robolectric.buildActivity(AppActivity::class.java, restart).setup().get()
        assertEquals(labels.map { it.kiril }, texts(settings(restarted)))
    }

    @Test
    fun documentRowsSendViewIntentsAndToolbarExits() {
        val activity = TestApp.launch()
        val docs = open(activity, R.id.fmAssets)
        // Index i gives the link suffix i + 1, e.g. tvThird is i = 2 and must open
        // EXAMPLE_DOC_ID_3.
        for ((i, id) in listOf(R.id.tvFirst, R.id.tvSecond, R.id.tvThird, R.id.tvFourth).withIndex()) {
            docs.findViewById<View>(id).performClick()
            val intent = shadowOf(activity).nextStartedActivity
            assertEquals(Intent.ACTION_VIEW, intent.action)
            assertEquals(
                Uri.parse("https://drive.google.com/file/d/EXAMPLE_DOC_ID_${i + 1}/view?usp=sharing"), intent.data
            )
        }
        docs.findViewById<View>(R.id.toolbar).performClick()
        assertTrue(TestApp.screen(activity) is MainFragment)
    }

    @Test
    fun documentWithoutAnAppShowsAToast() {
        val activity = TestApp.launch()
        // With checkActivities on, Robolectric's startActivity throws ActivityNotFoundException
        // when no activity matches, so the test sees the no-app path.
        shadowOf(TestApp.context as android.app.Application).checkActivities(true)
        open(activity, R.id.fmAssets).findViewById<View>(R.id.tvThird).performClick()
        // Only the start of the toast text is fixed, so the test accepts anything that follows it.
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("No application can handle this request"))
        assertFalse(activity.isFinishing)
        assertTrue(TestApp.screen(activity) is OpenDocsFragment)
    }

    @Test
    fun aboutUsShowsItsLayoutAndToolbarExits() {
        val activity = TestApp.launch()
        val about = open(activity, R.id.aboutApp)
        // visibleTexts skips views that are not shown, so this text must be visible, not just
        // present in the layout.
        assertTrue("Covid questions and answers" in TestApp.visibleTexts(about))
        about.findViewById<View>(R.id.toolbar).performClick()
        assertTrue(TestApp.tab(activity) is SettingFragment)
    }

    @Test
    fun systemBackLeavesTheScreenOnTopThenFinishesAtTheRoot() {
        val activity = TestApp.launch()
        open(activity, R.id.bookMark)
        activity.onBackPressed()
        assertTrue(TestApp.screen(activity) is MainFragment)
        assertFalse(activity.isFinishing)
        // With only the root left, a second back finishes the activity instead of popping a
        // screen.
        activity.onBackPressed()
        assertTrue(activity.isFinishing)
    }
}
