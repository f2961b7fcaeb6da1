/*
 * Calls public classes directly, one case each, with no screen in between. The cases cover
 * SearchLoader's delivery from arguments or cache, ThemeColorUpdater's modes and
 * SoftInputReceiver's result codes. They also cover VisibilityAnimatorListener's end state,
 * StringAppender and the Lazy delegate. Each case builds its activity, views or objects through
 * Robolectric itself.
 */
package uz.nihol.o_cure.android

import ThemeColorUpdater
import android.animation.ValueAnimator
import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.FragmentActivity
import app.search.SearchLoader
import app.search.StringAppender
import app.search.view.type.ListViewType
import com.folioreader.R
import com.folioreader.ui.view.ConfigBottomSheetDialogFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import toothpick.Toothpick
import ui.AlwaysFalse
import ui.Lazy
import ui.SoftInputReceiver
import ui.VisibilityAnimatorListener

/** Public pieces no screen calls, each from its own public call, one test per class. */
@RunWith(RobolectricTestRunner::class)
class PublicPiecesTest {
    @After
    fun tearDown() = Toothpick.reset()

    @Test
    fun searchLoaderDeliversInitViewDataBundleOrCache() {
        val delivered = mutableListOf<Any?>()
        // Each call builds a new loader whose listener adds every delivered result to the shared
        // list, then starts loading at once.
        fun start(arguments: Bundle?) = SearchLoader(TestApp.context, arguments).apply {
            registerListener(0) { _, data -> delivered += data }
            startLoading()
        }
        // Null arguments deliver a Bundle whose LIST_VIEW_TYPE is INIT_VIEW. A DATA_BUNDLE
        // argument is delivered as that same Bundle object.
        start(null)
        assertEquals(ListViewType.INIT_VIEW.name, (delivered.single() as Bundle).getString("LIST_VIEW_TYPE"))
        val data = Bundle()
        start(Bundle().apply { putBundle("DATA_BUNDLE", data) })
        assertSame(data, delivered.last())
        delivered.clear()
        val loader = start(Bundle())
        assertTrue(delivered.isEmpty()) // nothing cached: forceLoad, which delivers nothing here
        // Once a result has been delivered, stopping and starting again delivers it once more from
        // the cache, which leaves two entries.
        loader.deliverResult("cached")
        loader.stopLoading()
        loader.startLoading()
        assertEquals(listOf("cached", "cached"), delivered)
    }

    @Test
    fun themeColorUpdaterSetsBackgroundOrNavigationBar() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = ConfigBottomSheetDialogFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        // The animator jumps to its end fraction, so the listener receives the final colour, blue.
        fun animate(mode: Int) = ValueAnimator.ofArgb(Color.RED, Color.BLUE).apply {
            addUpdateListener(ThemeColorUpdater(mode, fragment))
            setCurrentFraction(1f)
        }
        // Mode 0 colours the fragment's container background, mode 1 colours the window's
        // navigation bar, and mode 2 throws NullPointerException.
        animate(0)
        assertEquals(Color.BLUE, (fragment.findViewById(R.id.container).background as ColorDrawable).color)
        animate(1)
        assertEquals(Color.BLUE, activity.window.navigationBarColor)
        assertThrows(NullPointerException::class.java) { animate(2) }
    }

    @Test
    fun softInputReceiverHidesAShownKeyboardOnly() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val imm = activity.application.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        val receiver = SoftInputReceiver(activity, Handler(Looper.getMainLooper()))
        // Sends a result code to the receiver, idles so any posted work runs, and reports whether
        // the shadow input manager still sees the keyboard.
        fun send(result: Int): Boolean {
            receiver.send(result, null)
            TestApp.idle()
            return shadowOf(imm).isSoftInputVisible
        }
        // A shown keyboard is hidden after RESULT_SHOWN, and the two hidden codes leave it hidden.
        // A keyboard shown again is also hidden after RESULT_UNCHANGED_SHOWN.
        imm.showSoftInput(activity.window.decorView, 0)
        assertFalse(send(InputMethodManager.RESULT_SHOWN))
        assertFalse(send(InputMethodManager.RESULT_HIDDEN))
        assertFalse(send(InputMethodManager.RESULT_UNCHANGED_HIDDEN))
        imm.showSoftInput(activity.window.decorView, 0)
        assertFalse(send(InputMethodManager.RESULT_UNCHANGED_SHOWN))
    }

    @Test
    fun visibilityAnimatorListenerHidesUnlessVisible() {
        // Sets alpha to 0.5, then starts and ends an animator carrying the listener, so its end
        // callback runs at once.
        fun end(isVisible: () -> Boolean) = View(TestApp.context).also { view ->
            view.alpha = 0.5f
            ValueAnimator.ofFloat(0f, 1f).apply { addListener(VisibilityAnimatorListener(view, isVisible)); start(); end() }
        }
        // When isVisible returns false, the view goes GONE with its alpha reset to 1. When it
        // returns true, the view keeps both its visibility and its alpha.
        val hidden = end(AlwaysFalse)
        assertEquals(View.GONE, hidden.visibility)
        assertEquals(1f, hidden.alpha)
        val kept = end { true }
        assertEquals(View.VISIBLE, kept.visibility)
        assertEquals(0.5f, kept.alpha)
    }

    @Test
    fun stringAppenderAppends() {
        val builder = StringBuilder("Savol")
        // The appender serves as forEach's action and appends each string in order.
        listOf(" bir", " ikki").forEach(StringAppender(builder))
        assertEquals("Savol bir ikki", builder.toString())
    }

    /**
     * Counts how often the Lazy initializer runs; the initializer receives the owning Holder as
     * it.
     */
    private class Holder {
        var calls = 0
        val text: String? by Lazy<Holder, String?> { it.calls++; null }
    }

    @Test
    fun lazyComputesOnceEvenANullResult() {
        val holder = Holder()
        // A null result is cached as well, so two reads run the initializer only once.
        assertNull(holder.text)
        assertNull(holder.text)
        assertEquals(1, holder.calls)
    }
}
