/*
 * Shows the settings screen: it fills labels with text translated into the saved language and
 * wires rows to navigation or to a language picker. The documents, bookmarks and about rows go
 * through ItemClickListener, whose position picks the screen that the presenter's router opens.
 * The language row builds a ListDialog from two id/label pairs. Choosing one stores the id in
 * shared preferences, switches the app resources to that locale and replaces the hosting activity
 * with a fresh AppActivity. Setup runs in onActivityCreated, after the view exists, because every
 * lookup uses requireView.
 */
package uz.nihol.o_cure.android.ui.setting

import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import app.screens.AboutUsScreen
import app.screens.BookMarksScreen
import app.screens.OpenDocsScreen
import app.screens.ViewIds
import model.pair.IdValue
import app.client.android.core.presenter.setting.SettingView
import ui.Strings
import app.client.android.core.ui.base.BaseFragment
import app.client.mobile.core.ui.base.dialog.ListDialog
import app.locale.LocaleUtils
import core.android.view.extensions.showToast
import core.android.view.extensions.translate
import core.android.view.extensions.transparentStatusNavBar
import moxy.presenter.InjectPresenter
import uz.nihol.o_cure.android.R
import uz.nihol.o_cure.android.presenter.settting.SettingPresenter
import uz.nihol.o_cure.android.ui.AppActivity
import java.util.Locale

class SettingFragment() : BaseFragment(), SettingView {


    @InjectPresenter
    lateinit var presenter: SettingPresenter
    override val layoutId: Int = R.layout.fragment_profile

    /**
     * A back press leaves this screen through the presenter's router instead of the default
     * handling.
     */
    override fun onBackPressed() {
        presenter.router.exit()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // This throws if the fragment is detached; the saved language tag drives every translate
        // call below.
        val lang = LocaleUtils.getSavedLanguage(context!!)

        requireView().findViewById<TextView>(ViewIds.tv4).text = Strings.MY_DESC.translate(lang)

        requireView().findViewById<TextView>(ViewIds.tv2).text = Strings.BOOKMARKS.translate(lang)
        requireView().findViewById<TextView>(ViewIds.tv3).text = Strings.CONTACT_US.translate(lang)
        requireView().findViewById<TextView>(ViewIds.tv5).text = Strings.PHONE.translate(lang)
        requireView().findViewById<TextView>(ViewIds.tv6).text = Strings.EMAIL.translate(lang)
        requireView().findViewById<TextView>(ViewIds.tv7).text = Strings.ABOUT_APP.translate(lang)
        requireView().findViewById<TextView>(ViewIds.tv8).text = Strings.LANGUAGE.translate(lang)


        // Position 0 maps to OpenDocsScreen in ItemClickListener; position 1 below maps to
        // BookMarksScreen.
        requireView().findViewById<FrameLayout>(ViewIds.fmAssets).setOnClickListener(
            ItemClickListener(0, this)
        )
        requireView().findViewById<FrameLayout>(ViewIds.bookMark).setOnClickListener(
            ItemClickListener(1, this)
        )

        // Language picker: saves and applies the chosen locale, then restarts AppActivity
        requireView().findViewById<FrameLayout>(ViewIds.language).setOnClickListener {

            // Each pair's id is what gets saved and used as the locale tag; its value is the label
            // shown in the dialog.
            val items = arrayListOf<IdValue<String>>()
            items.add(IdValue("ru", getString(R.string.russian_lang)))
            items.add(IdValue("eng", getString(R.string.kiril_lang)))

            val list = items.map { it.value }


            val builder = ListDialog.Builder(context!!)


            builder.title = getString(R.string.select_language)


            // Only the first two labels are shown, so dialog index i lines up with items[i].
            builder.items = arrayOf(list[0], list[1])

            builder.listMode = true
            builder.cancelable = true
            builder.multiSelect = false
            builder.iconRes = R.drawable.ic_language


            builder.itemClickListener = object : ListDialog.OnItemSelectedListener() {
                override fun onItemSelected(view: View?, i: Int, l: Long) {
                    super.onItemSelected(view, i, l)
                    // For example, tapping the second row gives i = 1 and value "eng".
                    val value = items[i].id
                    // Mode 0 is private storage; commit writes synchronously, so the choice is
                    // stored before the activity restarts.
                    presenter.context.getSharedPreferences("agr_LocaleConf", 0).edit()
                        .putString("language_key", value).commit()
                    LocaleUtils.createLocalizedContext(presenter.context, value)
                    val locale = Locale(value)
                    val resources = presenter.context.resources
                    val displayMetrics = resources.displayMetrics
                    val configuration = resources.configuration
                    configuration.locale = locale
                    // Updates the presenter context's resources in place so that strings load in
                    // the new locale.
                    resources.updateConfiguration(configuration, displayMetrics)
                    this@SettingFragment.showToast(items[i].value)
                    val context = requireContext()
                    val intent = Intent(context, AppActivity::class.java).apply {
                        putExtra("language_changed", true)
                    }
                    // finish only schedules teardown, so the same activity can still launch the
                    // replacement with the language_changed flag.
                    activity?.finish()
                    activity?.startActivity(intent)
                    activity?.overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
                }
            }
            // A themeResId of -1 means no theme, so the single-argument constructor is used.
            val alertDialog: AlertDialog = if (builder.themeResId != -1) {
                ListDialog(
                    builder,
                    builder.themeResId
                )
            } else {
                ListDialog(builder)
            }
            alertDialog.show()
        }

        requireView().findViewById<FrameLayout>(ViewIds.aboutApp).setOnClickListener(
            ItemClickListener(2, this)
        )

        // This is skipped when the fragment is not attached to an activity.
        activity?.let { transparentStatusNavBar(it) }
    }

    class ItemClickListener(val position: Int, private val fragment: SettingFragment) : View.OnClickListener {
        override fun onClick(v: View?) {
            // Any other position does nothing.
            when (position) {
                0 -> {
                    fragment.presenter.router.navigateTo(OpenDocsScreen)
                }
                1 -> {
                    fragment.presenter.router.navigateTo(BookMarksScreen)
                }
                2 -> {
                    fragment.presenter.router.navigateTo(AboutUsScreen)
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
