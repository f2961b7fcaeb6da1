/*
 * Shows the documents screen from fragment_about_docs and wires its clicks once the activity is
 * created. The toolbar gets a DocsClickListener of kind 0, which exits the screen. The four text
 * rows get kinds 1 to 4, which open their links. Views come from findCachedViewById. openUrl
 * passes a link to any app that can view it, or shows a toast when none can.
 */
package uz.nihol.o_cure.android.ui.setting

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import app.screens.ViewIds
import app.presenter.base.BaseView
import app.client.android.core.ui.base.BaseFragment
import core.android.view.extensions.showToast
import moxy.presenter.InjectPresenter
import uz.nihol.o_cure.android.R
import uz.nihol.o_cure.android.presenter.global.SimplePresenter

class OpenDocsFragment : BaseFragment(), BaseView
{

	// Created on the first lookup. On view destruction it is cleared but kept, so later lookups
	// refill it from the new view.
	var findViewCache : HashMap<Int, View?>? = null

	override val layoutId : Int = R.layout.fragment_about_docs

	@InjectPresenter lateinit var presenter : SimplePresenter

	override fun onBackPressed() {
		presenter.router.exit()
	}

	override fun onActivityCreated(savedInstanceState : Bundle?) {
		super.onActivityCreated(savedInstanceState)

		(findCachedViewById(ViewIds.toolbar) as Toolbar).setOnClickListener(DocsClickListener(0, this))
		(findCachedViewById(ViewIds.tvFirst) as TextView).setOnClickListener(DocsClickListener(1, this))
		(findCachedViewById(ViewIds.tvSecond) as TextView).setOnClickListener(DocsClickListener(2, this))
		(findCachedViewById(ViewIds.tvThird) as TextView).setOnClickListener(DocsClickListener(3, this))
		(findCachedViewById(ViewIds.tvFourth) as TextView).setOnClickListener(DocsClickListener(4, this))
	}

	override fun onDestroyView() {
		super.onDestroyView()
		findViewCache?.clear()
	}

	// finds a view of the fragment's layout, remembering it for later lookups
	fun findCachedViewById(id: Int): View? {
		if (findViewCache == null) {
			findViewCache = HashMap()
		}
		var view = findViewCache!![id]
		if (view == null) {
			// When the fragment has no view, this returns null without caching anything, and the
			// casts in onActivityCreated would then throw.
			val root = getView() ?: return null
			view = root.findViewById(id)
			findViewCache!![id] = view
		}
		return view
	}

	override fun clearFindViewByIdCache() {
		findViewCache?.clear()
	}

	companion object
	{
		@JvmStatic
		fun openUrl(fragment: OpenDocsFragment, url: String) {
			try {
				// Only ActivityNotFoundException is caught; in that case the toast tells the user
				// that no app could open the link.
				fragment.startActivity(Intent("android.intent.action.VIEW", Uri.parse(url)))
			} catch (e: ActivityNotFoundException) {
				fragment.showToast("No application can handle this request. Please install a web browser or check your URL.")
				e.printStackTrace()
			}

		}
	}

}
