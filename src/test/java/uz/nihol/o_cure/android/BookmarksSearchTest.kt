/*
 * Exercises the bookmarks screen and the search tab from the launcher activity, on five questions
 * in one category that each case inserts before launching. launch() writes the rows through
 * TestApp, starts AppActivity, and only then bookmarks the given record ids through the app-scope
 * Repository. Bookmarks open from a view on tab 2 and search lives on tab 1. The opened detail
 * screen is identified by its arg_id_category argument.
 */
package uz.nihol.o_cure.android

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.repository.Repository
import com.ferfalk.simplesearchview.SimpleSearchView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import toothpick.Toothpick
import uz.nihol.o_cure.android.ui.AppActivity
import uz.nihol.o_cure.android.ui.home.questions.BookMarksFragment
import uz.nihol.o_cure.android.ui.home.questions.QuestionDetailFragment
import uz.nihol.o_cure.android.ui.main.MainFragment
import uz.nihol.o_cure.android.ui.search.SearchFragment

/** Bookmarks and search, from the launcher activity with the test's own question rows. */
@RunWith(RobolectricTestRunner::class)
class BookmarksSearchTest {
    /**
     * Russian and Uzbek titles by position: the record with id k gets ru[k-1] and uz[k-1]. The
     * fourth Uzbek title is "n", and that record is left out when the language is "eng".
     */
    private val ru = listOf("Вопрос один", "Вопрос два", "Вопрос три", "Вопрос четыре", "Вопрос пять")
    private val uz = listOf("Savol bir", "Savol ikki", "Savol uch", "n", "Savol besh")

    @After
    fun tearDown() = Toothpick.reset()

    /**
     * Record ids are index + 1 and all belong to category 1. Bookmarks are set after the launch,
     * so the Repository they go through is the one the running app uses.
     */
    private fun launch(vararg bookmarked: Int): AppActivity {
        TestApp.insertCategory(1, "Раздел один", "Bo'lim bir")
        ru.indices.forEach { TestApp.insertRecord(it + 1, 1, ru[it], "Ответ", uz[it], "Javob") }
        val activity = TestApp.launch()
        val repository = Toothpick.openScope("app_scope").getInstance(Repository::class.java)
        bookmarked.forEach { repository.update(true, it) }
        return activity
    }

    private fun openBookmarks(activity: AppActivity): BookMarksFragment {
        // The bookmarks entry is a view inside tab 2, not a tab of its own.
        TestApp.tapTab(activity, 2).requireView().findViewById<View>(R.id.bookMark).performClick()
        return TestApp.screen(activity) as BookMarksFragment
    }

    private fun list(activity: AppActivity) = TestApp.tab(activity).requireView().findViewById<RecyclerView>(R.id.recyclerView)

    /**
     * Sets the text of the search view's first child, its EditText, then idles so the filtered
     * list is laid out before the caller reads it.
     */
    private fun type(activity: AppActivity, text: String) {
        val searchView = TestApp.tab(activity).requireView().findViewById<SimpleSearchView>(R.id.searchView)
        (searchView.getChildAt(0) as EditText).setText(text)
        TestApp.idle()
    }

    /**
     * The detail fragment carries the record id under this argument key, so the opened row is
     * checked by its id.
     */
    private fun detailId(activity: AppActivity) =
        (TestApp.screen(activity) as QuestionDetailFragment).requireArguments().getInt("arg_id_category")

    @Test
    fun bookmarksRowListsTheBookmarkedQuestionsAndOpensOne() {
        // Bookmarking ids 2 and 5 lists their titles in id order.
        val activity = launch(2, 5)
        val bookmarks = openBookmarks(activity)
        val list = bookmarks.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        assertEquals(listOf("Вопрос два", "Вопрос пять"), TestApp.rowTitles(list))

        bookmarks.requireView().findViewById<View>(R.id.toolbar).performClick()
        assertTrue(TestApp.screen(activity) is MainFragment)

        // Tapping the second bookmark opens record 5.
        TestApp.tapRow(openBookmarks(activity).requireView().findViewById(R.id.recyclerView), 1)
        assertEquals(5, detailId(activity))
    }

    @Test
    fun bookmarksShowAnEmptyListAndFollowTheEngRule() {
        // "eng" is saved before the launch so the app starts in that language. With nothing
        // bookmarked, the list stays visible but empty and the error text stays hidden.
        TestApp.saveLanguage("eng")
        val activity = launch()
        val empty = openBookmarks(activity)
        TestApp.idle()
        assertEquals(View.GONE, empty.requireView().findViewById<TextView>(R.id.tvErorInfo).visibility)
        assertEquals(View.VISIBLE, empty.requireView().findViewById<View>(R.id.recyclerView).visibility)
        assertEquals(emptyList<String>(), TestApp.rowTitles(empty.requireView().findViewById(R.id.recyclerView)))
        empty.requireView().findViewById<View>(R.id.toolbar).performClick()

        // Ids 3 and 4 are bookmarked while the app runs. Under "eng" only "Savol uch" is listed,
        // because record 4's Uzbek title is "n".
        Toothpick.openScope("app_scope").getInstance(Repository::class.java).apply { update(true, 3); update(true, 4) }
        val list = openBookmarks(activity).requireView().findViewById<RecyclerView>(R.id.recyclerView)
        assertEquals(listOf("Savol uch"), TestApp.rowTitles(list))
    }

    @Test
    fun searchFiltersByQueryAndOpensTheDetail() {
        val activity = launch()
        assertTrue(TestApp.tapTab(activity, 1) is SearchFragment)
        // An empty query shows every question, in id order.
        assertEquals(ru, TestApp.rowTitles(list(activity)))

        type(activity, "Два")
        assertEquals(listOf("Вопрос два"), TestApp.rowTitles(list(activity)))
        // Clearing the query brings back the whole list.
        type(activity, "")
        assertEquals(ru, TestApp.rowTitles(list(activity)))

        TestApp.tapRow(list(activity), 2)
        assertEquals(3, detailId(activity))
    }

    @Test
    fun searchMatchesUzbekTextTrimmedAndKeepsTheListWithoutMatches() {
        val activity = launch()
        TestApp.tapTab(activity, 1)
        // " UCH " is trimmed and matched against the Uzbek titles regardless of case, which finds
        // record 3. A query with no match, "xyz", leaves the previous result in place. The letter
        // "в" matches every Russian title, so all five return.
        type(activity, " UCH ")
        assertEquals(listOf("Вопрос три"), TestApp.rowTitles(list(activity)))
        type(activity, "xyz")
        assertEquals(listOf("Вопрос три"), TestApp.rowTitles(list(activity)))
        type(activity, "в")
        assertEquals(ru, TestApp.rowTitles(list(activity)))
    }

    @Test
    fun searchIconClosesTheSearchRestoringTheListAndOpensItAgain() {
        val activity = launch()
        val view = TestApp.tapTab(activity, 1).requireView()
        val searchView = view.findViewById<SimpleSearchView>(R.id.searchView)
        type(activity, "пять")
        assertEquals(listOf("Вопрос пять"), TestApp.rowTitles(list(activity)))

        // The search icon toggles: the first tap closes search and restores the full list, and the
        // second opens search again.
        view.findViewById<View>(R.id.icSearch).performClick()
        assertFalse(searchView.isSearchOpen)
        assertEquals(ru, TestApp.rowTitles(list(activity)))
        view.findViewById<View>(R.id.icSearch).performClick()
        assertTrue(searchView.isSearchOpen)
    }
}
