/*
 * Helpers that the tests share for setting up data and acting like a user. Data goes in through
 * the app's own Room database, taken from the Toothpick "app_scope", by raw inserts on its
 * writable SQLite database, and the language goes into shared preferences. Screens are found two
 * levels deep: the fragment in the activity's container, then the fragment in that fragment's own
 * container. Most lookups idle the main looper first, so clicks and fragment transactions posted
 * earlier have run. Lists are measured at a fixed 480 by 2000 pixels so that RecyclerView creates
 * its rows.
 */
package uz.nihol.o_cure.android

import android.content.ContentValues
import android.content.Context
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.RuntimeEnvironment
import com.aurelhubert.ahbottomnavigation.AHBottomNavigation
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import toothpick.Toothpick
import uz.nihol.o_cure.android.model.database.AppDataBase
import uz.nihol.o_cure.android.ui.AppActivity
import uz.nihol.o_cure.android.ui.main.MainFragment

/**
 * Test helpers: the app's own database and screens as the app joins them, and user taps.
 */
object TestApp {
    val context: Context get() = RuntimeEnvironment.getApplication()

    /**
     * openScope gives the existing scope or creates it, so this works only after the app has bound
     * AppDataBase in that scope.
     */
    val database: AppDataBase get() = Toothpick.openScope("app_scope").getInstance(AppDataBase::class.java)

    fun saveLanguage(language: String) {
        // commit writes synchronously, so the value is stored before this returns and before a
        // following launch.
        context.getSharedPreferences("agr_LocaleConf", 0).edit().putString("language_key", language).commit()
    }

    fun insertCategory(id: Int, title: String, titleUz: String) = insert(
        "category", "id" to id, "title" to title, "title_uz" to titleUz
    )

    /** A question record as delivered: Russian question and answer, then the Uzbek ones. */
    fun insertRecord(id: Int, categoryId: Int, question: String, answer: String, questionUz: String, answerUz: String) =
        insert(
            "record", "id" to id, "title_ru" to question, "title_uz" to answer, "sort_order" to categoryId,
            "title_kiril" to questionUz, "description" to answerUz
        )

    private fun insert(table: String, vararg values: Pair<String, Any>) {
        val row = ContentValues()
        // Int values are stored as integers and any other value as its toString text, e.g. "id" to
        // 3 gives 3 and "title" to "A" gives "A".
        values.forEach { (key, value) -> if (value is Int) row.put(key, value) else row.put(key, value.toString()) }
        // insertOrThrow throws SQLException when the insert fails, for example on a broken table
        // constraint, instead of returning -1.
        database.helper.writableDatabase.insertOrThrow(table, null, row)
    }

    /**
     * setup takes the activity through create, start, resume and visible; idle then runs what
     * those steps posted.
     */
    fun launch(): AppActivity = Robolectric.buildActivity(AppActivity::class.java).setup().get().also { idle() }

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** The fragment on top of the flow's container. */
    fun screen(activity: AppActivity): Fragment {
        idle()
        // Throws NullPointerException if no fragment is attached to the activity's container yet.
        val flow = activity.supportFragmentManager.findFragmentById(R.id.container)!!
        // The flow fragment's own child manager also uses the id R.id.container for its screens.
        return flow.childFragmentManager.findFragmentById(R.id.container)!!
    }

    /** The visible tab of the main screen. */
    fun tab(activity: AppActivity): Fragment =
        (screen(activity) as MainFragment).childFragmentManager.fragments.first { !it.isHidden }

    fun tapTab(activity: AppActivity, position: Int): Fragment {
        // The bar's child at position is taken as the tab view; tab() then idles by way of
        // screen() before it reads the shown tab.
        screen(activity).requireView().findViewById<AHBottomNavigation>(R.id.bottomBar).getChildAt(position).performClick()
        return tab(activity)
    }

    /** Taps row [position] of a list, laid out first so that its rows exist. */
    fun tapRow(list: RecyclerView, position: Int, viewId: Int? = null) {
        layOut(list)
        // Returns null, and so throws here, if the row at that position does not fit in the
        // 2000-pixel layout.
        val row = list.findViewHolderForAdapterPosition(position)!!.itemView
        (if (viewId == null) row else row.findViewById(viewId)).performClick()
        idle()
    }

    fun layOut(view: View) {
        idle()
        // EXACTLY specs fix the size whatever the view's layout params are, so the measure does
        // not depend on a parent.
        view.measure(
            View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY)
        )
        view.layout(0, 0, 480, 2000)
    }

    /** The texts of the list's rows (their title views). */
    fun rowTitles(list: RecyclerView): List<String> {
        layOut(list)
        // childCount counts only the attached rows, those that fit in the laid-out height, and
        // each row must have a tvTitle view.
        return (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.tvTitle).text.toString() }
    }

    /**
     * isShown is false when the view or any ancestor is not VISIBLE or is not attached to a
     * window, so a hidden group drops its whole subtree; texts come depth-first in child order.
     */
    fun visibleTexts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { visibleTexts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
