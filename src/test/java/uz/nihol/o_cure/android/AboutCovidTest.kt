/*
 * Drives the About-Covid screen under Robolectric. Each screen case launches the app through
 * TestApp and taps Home's first row to reach AboutCovidFragment. It then checks the row titles,
 * the rows that open and close, the video and PDF actions, and the toolbar's return to the tabs. A
 * separate case builds a CovidAdapter alone on its own Tuple rows to check the rows valued "-1"
 * and "-2" and the reuse of view holders.
 */
package uz.nihol.o_cure.android

import android.view.View
import android.widget.FrameLayout
import android.widget.VideoView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.covid.about.list.CovidAdapter
import com.pdfview.PDFView
import java.io.File
import model.info.Tuple
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import toothpick.Toothpick
import uz.nihol.o_cure.android.ui.AppActivity
import uz.nihol.o_cure.android.ui.home.HomeFragment
import uz.nihol.o_cure.android.ui.main.MainFragment
import uz.nihol.o_cure.android.ui.setting.AboutCovidFragment

/** The About-Covid screen opened from Home's Covid entry. */
@RunWith(RobolectricTestRunner::class)
class AboutCovidTest {
    /**
     * Resetting Toothpick after every case drops the scopes the launch opened, so the next launch
     * builds fresh instances instead of reusing this case's.
     */
    @After
    fun tearDown() = Toothpick.reset()

    /**
     * Row 0 of Home's list is the Covid entry. The new screen is read back through TestApp.screen
     * and cast, which throws ClassCastException if another screen opened.
     */
    private fun openCovid(): Pair<AppActivity, AboutCovidFragment> {
        val activity = TestApp.launch()
        TestApp.tapRow(TestApp.tab(activity).requireView().findViewById(R.id.recyclerView), 0)
        return activity to TestApp.screen(activity) as AboutCovidFragment
    }

    /**
     * Laying the list out first makes sure a holder exists for the position; otherwise
     * findViewHolderForAdapterPosition can return null and the !! throws.
     */
    private fun row(list: RecyclerView, position: Int): View {
        TestApp.layOut(list)
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    @Test
    fun covidEntryShowsRowsArrowVideoAndToolbarReturns() {
        val (activity, covid) = openCovid()
        val view = covid.requireView()
        val list = view.findViewById<RecyclerView>(R.id.rvCovid)
        val titles = covid.resources.getStringArray(R.array.covid_titles).toList()
        assertEquals(titles, TestApp.rowTitles(list))

        // Takes the first value that is neither "-1" nor "-2", since only such a row opens. If
        // every value were marked, indexOfFirst would return -1.
        val plain = covid.resources.getStringArray(R.array.covid_values).indexOfFirst { it != "-1" && it != "-2" }
        TestApp.tapRow(list, plain, R.id.fmRotate)
        val value = row(list, plain).findViewById<View>(R.id.tvValue)
        val arrow = row(list, plain).findViewById<View>(R.id.ivRotate)
        // The first tap shows the value and turns the arrow to 90 degrees; the second hides it and
        // turns the arrow to 270.
        assertTrue(value.isShown)
        assertEquals(90f, arrow.rotation)
        TestApp.tapRow(list, plain, R.id.fmRotate)
        assertEquals(View.GONE, value.visibility)
        assertEquals(270f, arrow.rotation)

        // The video button shows the VideoView playing the raw video resource, and hides both the
        // overlay and the list.
        view.findViewById<View>(R.id.btnVideo).performClick()
        val video = view.findViewById<VideoView>(R.id.web)
        assertEquals(View.VISIBLE, video.visibility)
        assertEquals("android.resource://uz.nihol.o_cure.android/" + R.raw.video_file, shadowOf(video).videoURIString)
        assertEquals(View.GONE, view.findViewById<View>(R.id.hideView).visibility)
        assertEquals(View.GONE, list.visibility)

        // A click on the toolbar goes back to MainFragment with Home as its tab.
        view.findViewById<View>(R.id.toolbar).performClick()
        assertTrue(TestApp.screen(activity) is MainFragment)
        assertTrue(TestApp.tab(activity) is HomeFragment)
    }

    @Test
    fun pdfActionRewritesTheCachedCopyAndShowsIt() {
        val (_, covid) = openCovid()
        val asset = covid.requireContext().assets.open("covids.pdf").readBytes()
        val cached = File(covid.requireContext().cacheDir, "covids.pdf-pdfview.pdf")
        // Fills the cached file with 100 more bytes than the asset, all 'x', so the equality check
        // below passes only if the PDF action rewrites the file from the asset.
        cached.writeBytes(ByteArray(asset.size + 100) { 'x'.code.toByte() })

        covid.requireView().findViewById<View>(R.id.btnPdf).performClick()
        // Idling lets the copy and the PDF display finish before anything is read.
        TestApp.idle()
        val pdf = covid.requireView().findViewById<PDFView>(R.id.activity_main_pdf_view)
        assertEquals(View.VISIBLE, pdf.visibility)
        assertArrayEquals(asset, cached.readBytes())
        assertEquals(cached, pdf.file)
    }

    @Test
    fun markedRowsHideTheArrowAndSendClicksToTheListener() {
        val clicked = ArrayList<Tuple>()
        // The listener records every Tuple it receives, so the list shows which rows forwarded
        // their taps.
        val adapter = CovidAdapter { clicked.add(it) }
        val rows = listOf(Tuple("Один", "-1"), Tuple("Два", "-2"), Tuple("Три", "Текст"))
        adapter.items.addAll(rows)
        val list = RecyclerView(TestApp.context).apply {
            layoutManager = LinearLayoutManager(context)
            this.adapter = adapter
        }
        for (position in 0..2) {
            val item = row(list, position)
            // Only the third row, whose value is plain text, keeps its arrow visible; the rows
            // valued "-1" and "-2" hide it.
            assertEquals(position == 2, item.findViewById<View>(R.id.ivRotate).visibility == View.VISIBLE)
            item.findViewById<FrameLayout>(R.id.fmRotate).performClick()
        }
        // The two marked rows hand their taps to the listener, while the plain row opens itself,
        // as the next check shows.
        assertEquals(rows.take(2), clicked)
        assertTrue(row(list, 2).findViewById<View>(R.id.tvValue).visibility == View.VISIBLE)
        // Holders reused from a marked row or from the opened row show the plain row closed, arrow visible.
        val reused = listOf(list.findViewHolderForAdapterPosition(0)!!, list.findViewHolderForAdapterPosition(2)!!)
        // Binds holder 0 (from a marked row) and holder 2 (from the opened row) to position 2.
        // Each must come back with the arrow visible at 270 degrees and the value gone, or a
        // reused holder would show the old row's state.
        for (holder in reused) {
            adapter.onBindViewHolder(holder, 2)
            val arrow = holder.itemView.findViewById<View>(R.id.ivRotate)
            assertEquals(listOf(View.VISIBLE, 270f, View.GONE), listOf(arrow.visibility, arrow.rotation, holder.itemView.findViewById<View>(R.id.tvValue).visibility))
        }
    }
}
