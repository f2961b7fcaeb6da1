/*
 * Checks two things under Robolectric. First, MainActivity sets a user property and a screen name,
 * logs two events with their parameters and starts AppActivity. Second, a SystemMessage pushed
 * into the app-scope SystemMessageRelay shows as a toast or an alert dialog only while AppActivity
 * is resumed. Everything the analytics instance recorded is cleared before every case, and
 * Toothpick is reset after every case.
 */
package uz.nihol.o_cure.android

import android.view.View
import android.widget.TextView
import app.locale.MessageType
import app.locale.SystemMessage
import app.locale.SystemMessageRelay
import com.google.firebase.analytics.FirebaseAnalytics
import com.jakewharton.rxrelay2.PublishRelay
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import toothpick.Toothpick
import uz.nihol.o_cure.android.ui.AppActivity
import uz.nihol.o_cure.android.ui.MainActivity

/** The analytics screen (MainActivity), and system messages shown while AppActivity is resumed. */
@RunWith(RobolectricTestRunner::class)
class AnalyticsAndMessagesTest {
    private val analytics get() = FirebaseAnalytics.getInstance(TestApp.context)

    /**
     * Clears what earlier cases recorded, because the assertions compare whole lists and maps and
     * any leftover entry would break them.
     */
    @Before
    fun clearAnalytics() {
        analytics.eventNames.clear()
        analytics.eventParams.clear()
        analytics.userProperties.clear()
        analytics.currentScreen = null
    }

    @After
    fun tearDown() = Toothpick.reset()

    /**
     * Turns the Bundle of the event at [index] into a map from key to string value. A value that
     * is not a string comes back null from getString, so the expected maps hold every value as a
     * string.
     */
    private fun params(index: Int) = analytics.eventParams[index].let { b -> b.keySet().associateWith { b.getString(it) } }

    @Test
    fun analyticsScreenLogsEventsAndOpensTheApp() {
        // setup() runs create, start and resume, so the user property and screen name are already
        // set when the label is read.
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val text = activity.findViewById<TextView>(R.id.textView)
        assertEquals("UserProperty: favorite_food", text.text.toString())
        assertEquals(mapOf("favorite_food" to "Pizza"), analytics.userProperties)
        assertEquals("CurrentScreen: MainActivity", analytics.currentScreen)

        // Each tap logs one event and replaces the label's text; the order of the taps fixes the
        // order of eventNames.
        text.performClick()
        assertEquals("sent_predefine", text.text.toString())
        activity.findViewById<View>(R.id.btn2).performClick()
        assertEquals("sent_custom", text.text.toString())
        assertEquals(listOf("select_content", "share_image"), analytics.eventNames)
        assertEquals(
            mapOf(
                "item_id" to "12345", "item_name" to "Nougat", "content_type" to "Image",
                "currency" to "THB", "transaction_id" to "111", "value" to "300"
            ), params(0)
        )
        assertEquals(mapOf("content_type" to "Image", "full_text" to "Android 7.0 Nougat"), params(1))

        activity.findViewById<View>(R.id.btn1).performClick()
        // btn1 starts AppActivity, which the shadow's next started intent names.
        assertEquals(AppActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Suppress("UNCHECKED_CAST")
    private fun send(message: SystemMessage) {
        // Takes the relay from the app scope the launch opened, so the message reaches the same
        // instance the activity listens to.
        val relay = Toothpick.openScope("app_scope").getInstance(SystemMessageRelay::class.java)
        // The PublishRelay sits in a private field, so reflection reaches it to push a message as
        // the app would. Renaming that field breaks this helper.
        val field = SystemMessageRelay::class.java.getDeclaredField("relay").apply { isAccessible = true }
        (field.get(relay) as PublishRelay<SystemMessage>).accept(message)
        // Idling the main looper lets the subscriber show the message before the caller asserts.
        TestApp.idle()
    }

    @Test
    fun resumedAppActivityShowsToastsAndAlerts() {
        TestApp.launch()
        send(SystemMessage("Текст один", MessageType.TOAST))
        assertEquals("Текст один", ShadowToast.getTextOfLatestToast())

        send(SystemMessage("Текст два", MessageType.ALERT))
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        assertEquals("Текст два", dialog.findViewById<TextView>(android.R.id.message).text.toString())
    }

    @Test
    fun messagesShowOnlyWhileResumedAndOnce() {
        // setup() leaves the activity resumed. Idling lets its subscriptions settle before any
        // message is sent.
        val controller = Robolectric.buildActivity(AppActivity::class.java).setup()
        TestApp.idle()
        // A message built with the default constructor shows neither a toast nor a dialog.
        send(SystemMessage())
        assertEquals(0, ShadowToast.shownToastCount())
        assertNull(ShadowDialog.getLatestDialog())

        // While the activity is paused, neither message appears. After resume a new toast brings
        // the count to exactly 1, so the paused messages were not queued and replayed.
        controller.pause()
        send(SystemMessage("Текст один", MessageType.TOAST))
        send(SystemMessage("Текст два", MessageType.ALERT))
        assertEquals(0, ShadowToast.shownToastCount())
        assertNull(ShadowDialog.getLatestDialog())

        controller.resume()
        send(SystemMessage("Текст три", MessageType.TOAST))
        assertEquals(1, ShadowToast.shownToastCount())
    }
}
