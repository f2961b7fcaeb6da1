/*
 * Runs Home, a section's question list, the question detail and the copying of records into the
 * question table. Each case starts from the launcher activity on categories and records it inserts
 * first. insertQuestion writes rows straight into the question table, as a former run would have
 * left them, and stored() reads the table back as "id question bookmarked" strings. One case
 * replaces the app-scope ItemSource with a SingleSubject before launch, which holds Home in its
 * loading state.
 */
package uz.nihol.o_cure.android

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.repository.ItemSource
import io.reactivex.subjects.SingleSubject
import model.section.Section
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import toothpick.Toothpick
import toothpick.config.Module
import uz.nihol.o_cure.android.ui.AppActivity
import uz.nihol.o_cure.android.ui.home.QuestionFragment
import uz.nihol.o_cure.android.ui.home.questions.QuestionDetailFragment
import uz.nihol.o_cure.android.ui.main.MainFragment
import java.time.Duration

/** Home, a category, the question detail with its bookmark, and the records sync: from the launcher activity, on rows of its own. */
@RunWith(RobolectricTestRunner::class)
class HomeFlowTest {
    @After
    fun tearDown() = Toothpick.reset()

    /**
     * Inserts three categories and three records. Categories 1 and 3 hold records, and category 2
     * has the Uzbek name "n". Record 3 has "n" in both Uzbek fields, so under "eng" category 2 and
     * record 3 are left out, while the Russian list keeps record 3.
     */
    private fun insertRows() {
        TestApp.insertCategory(1, "Раздел один", "Bo'lim bir")
        TestApp.insertCategory(2, "Раздел два", "n")
        TestApp.insertCategory(3, "Раздел три", "Bo'lim uch")
        TestApp.insertRecord(1, 1, "Вопрос один", "Ответ один", "Savol bir", "Javob bir")
        TestApp.insertRecord(2, 3, "Вопрос два", "Ответ два", "Savol ikki", "Javob ikki")
        TestApp.insertRecord(3, 1, "Вопрос три", "Ответ три", "n", "n")
    }

    /** A question already in the question table, as a former run left it. */
    private fun insertQuestion(id: Int, question: String, bookmarked: Int) = TestApp.database.helper.writableDatabase.execSQL(
        "INSERT INTO question VALUES (?, ?, '-', 1, '-', '-', ?)", arrayOf<Any>(id, question, bookmarked)
    )

    /**
     * Reads every question row as "id question bookmarked", for example "1 Вопрос один 1".
     * generateSequence stops when moveToNext returns false, and use closes the cursor.
     */
    private fun stored(): List<String> =
        TestApp.database.helper.readableDatabase.rawQuery("SELECT id, question, bookmarked FROM question", null).use { c ->
            generateSequence { if (c.moveToNext()) "${c.getInt(0)} ${c.getString(1)} ${c.getInt(2)}" else null }.toList()
        }

    private fun list(screen: Fragment) = screen.requireView().findViewById<RecyclerView>(R.id.recyclerView)
    private fun toolbar(screen: Fragment) = screen.requireView().findViewById<Toolbar>(R.id.toolbar)
    private fun text(screen: Fragment, id: Int) = screen.requireView().findViewById<TextView>(id).text.toString()
    /**
     * Takes the screen's progress bar to be the second child of its root view group. A layout that
     * moves it makes this throw ClassCastException or give a wrong answer.
     */
    private fun loading(screen: Fragment) =
        ((screen.requireView() as ViewGroup).getChildAt(1) as ProgressBar).visibility == View.VISIBLE
    /** The row titles the user sees: none while the list is hidden. */
    private fun shown(list: RecyclerView): List<String> = TestApp.rowTitles(list).takeIf { list.isShown } ?: emptyList()
    /**
     * Returns the resource id the background drawable was created from, which tells the two
     * favourite icons apart.
     */
    private fun resId(view: View) = shadowOf(view.background).createdFromResId

    /** Taps Home's section [row], then the section's question [question]. */
    private fun openQuestion(activity: AppActivity, row: Int, question: Int): Fragment {
        TestApp.tapRow(list(TestApp.tab(activity)), row)
        TestApp.tapRow(list(TestApp.screen(activity)), question)
        return TestApp.screen(activity)
    }

    /**
     * Clicks the toolbar's navigation button, taken as its first ImageButton child, then idles;
     * first throws NoSuchElementException if there is none.
     */
    private fun tapNavigation(screen: Fragment) {
        val bar = toolbar(screen)
        (0 until bar.childCount).map { bar.getChildAt(it) }.first { it is ImageButton }.performClick()
        TestApp.idle()
    }

    @Test
    fun engShowsUzbekTextsAndLeavesOutN() {
        TestApp.saveLanguage("eng")
        insertRows()
        val activity = TestApp.launch()
        val home = TestApp.tab(activity)
        // Under "eng", Home lists the Covid entry first and then the section names in Uzbek,
        // without category 2. Row 1 is therefore category 1.
        assertEquals(listOf("Covid", "Bo'lim bir", "Bo'lim uch"), shown(list(home)))
        assertTrue(!loading(home))

        TestApp.tapRow(list(home), 1)
        val questions = TestApp.screen(activity)
        assertEquals("Bo'lim bir", toolbar(questions).title)
        // Record 3 belongs to category 1 but is missing here, because its Uzbek fields are "n".
        assertEquals(listOf("Savol bir"), shown(list(questions)))
        TestApp.tapRow(list(questions), 0)
        val detail = TestApp.screen(activity)
        assertEquals(listOf("Savol bir", "Javob bir"), listOf(text(detail, R.id.tvTitle), text(detail, R.id.tvAnswer)))
    }

    @Test
    fun homeShowsLoadingThenDataOrTheErrorMessage() {
        val sections = SingleSubject.create<List<Section>>()
        // The test module goes on the app scope before launch, so Home takes its sections from the
        // subject. The subject emits nothing until the case fails it, so the loading state stays
        // visible.
        Toothpick.openScope("app_scope").installTestModules(object : Module() {
            init { bind(ItemSource::class.java).toInstance(object : ItemSource { override fun getItems() = sections }) }
        })
        val activity = TestApp.launch()
        val home = TestApp.tab(activity)
        assertTrue(loading(home))
        // The error's message shows as a toast, and the progress bar hides.
        sections.onError(IllegalStateException("Нет связи"))
        TestApp.idle()
        assertEquals("Нет связи", ShadowToast.getTextOfLatestToast())
        assertTrue(!loading(home))
    }

    @Test
    fun sectionListsItsQuestionsWithArrowAndFavourite() {
        insertRows()
        // Question 3 is stored as bookmarked beforehand, so its row shows the remove-favourite
        // icon while question 1 shows add-favourite.
        insertQuestion(3, "-", 1)
        val activity = TestApp.launch()
        TestApp.tapRow(list(TestApp.tab(activity)), 1)
        val screen = TestApp.screen(activity) as QuestionFragment
        assertEquals("Раздел один", toolbar(screen).title)
        val rows = list(screen)
        assertEquals(listOf("Вопрос один", "Вопрос три"), shown(rows))
        val icons = (0..1).map { shadowOf(rows.getChildAt(it).findViewById<ImageView>(R.id.imgFavorite).drawable).createdFromResId }
        assertEquals(listOf(R.drawable.ic_add_favorite, R.drawable.ic_remove_favorite), icons)

        val answer = rows.getChildAt(0).findViewById<TextView>(R.id.tvAnswer)
        assertEquals(View.GONE, answer.visibility)
        // Tapping the arrow shows the answer, and a second tap hides it.
        TestApp.tapRow(rows, 0, R.id.imgRotate)
        assertEquals(listOf(View.VISIBLE, "Ответ один"), listOf(answer.visibility, answer.text.toString()))
        TestApp.tapRow(rows, 0, R.id.imgRotate)
        assertEquals(View.GONE, answer.visibility)

        // On the question list, a click on the toolbar itself, not its navigation button, returns
        // to MainFragment.
        toolbar(screen).performClick()
        assertTrue(TestApp.screen(activity) is MainFragment)
    }

    @Test
    fun bookmarkIsSavedThenTheDetailClosesAndReopensBookmarked() {
        insertRows()
        val activity = TestApp.launch()
        val detail = openQuestion(activity, 1, 0) as QuestionDetailFragment
        assertEquals(listOf("Вопрос один", "Ответ один"), listOf(text(detail, R.id.tvTitle), text(detail, R.id.tvAnswer)))
        val icon = detail.requireView().findViewById<View>(R.id.imgSave)
        assertEquals(R.drawable.ic_add_favorite, resId(icon))

        // In the detail, a click on the toolbar toggles the bookmark, which switches the icon to
        // remove-favourite.
        toolbar(detail).performClick()
        assertEquals(R.drawable.ic_remove_favorite, resId(icon))
        // Navigating back while the change is pending shows the progress bar and keeps the detail
        // on screen. The row is already stored as bookmarked, and after one second of main-looper
        // time the question list is back.
        tapNavigation(detail)
        assertTrue(loading(detail))
        assertTrue(TestApp.screen(activity) === detail)
        assertTrue(stored().contains("1 Вопрос один 1"))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertTrue(TestApp.screen(activity) is QuestionFragment)

        // Reopening the same question shows it bookmarked, as read from the stored row.
        TestApp.tapRow(list(TestApp.screen(activity)), 0)
        assertEquals(R.drawable.ic_remove_favorite, resId(TestApp.screen(activity).requireView().findViewById(R.id.imgSave)))
    }

    @Test
    fun detailClosesAtOnceWithNothingPendingAndBackSavesAnUnbookmark() {
        insertRows()
        // Question 1 is stored as bookmarked, so the first detail has nothing to change and its
        // navigation button returns to the list at once.
        insertQuestion(1, "-", 1)
        val activity = TestApp.launch()
        tapNavigation(openQuestion(activity, 1, 0))
        assertTrue(TestApp.screen(activity) is QuestionFragment)

        TestApp.tapRow(list(TestApp.screen(activity)), 0)
        val detail = TestApp.screen(activity)
        toolbar(detail).performClick()
        assertEquals(R.drawable.ic_add_favorite, resId(detail.requireView().findViewById(R.id.imgSave)))
        // Back after removing the bookmark stores 0 for question 1, and the list returns once the
        // delayed close has run.
        activity.onBackPressed()
        TestApp.idle()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertTrue(TestApp.screen(activity) is QuestionFragment)
        assertTrue(stored().contains("1 Вопрос один 0"))
    }

    @Test
    fun recordsAreSavedAsQuestionsKeepingBookmarks() {
        insertRows()
        // The launch rewrites question 2 with the record's text but keeps its stored bookmark, and
        // adds questions 1 and 3 unbookmarked.
        insertQuestion(2, "Старый текст", 1)
        TestApp.launch()
        assertEquals(listOf("1 Вопрос один 0", "2 Вопрос два 1", "3 Вопрос три 0"), stored())
    }
}
