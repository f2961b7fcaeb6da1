/*
 * Shows the about screen from fragment_about, with its SimplePresenter injected by Moxy. Both the
 * back action and a tap on the toolbar call the presenter's router exit. Views are found through
 * an id-to-view map that is created lazily. The map is emptied when the view is destroyed or a
 * cache clear is requested, so a rebuilt layout is looked up fresh.
 */
package uz.nihol.o_cure.android.ui.setting

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import app.screens.ViewIds
import app.presenter.base.BaseView
import app.client.android.core.ui.base.BaseFragment
import moxy.presenter.InjectPresenter
import uz.nihol.o_cure.android.R
import uz.nihol.o_cure.android.presenter.global.SimplePresenter

class AboutUsFragment : BaseFragment(), BaseView
{

	// Null until the first lookup. It can hold null values, and a null entry triggers a new
	// findViewById on the next lookup.
	var findViewCache : HashMap<Int, View?>? = null

	override val layoutId : Int = R.layout.fragment_about

	@InjectPresenter lateinit var presenter : SimplePresenter

	// Back only leaves the screen.
	override fun onBackPressed() {
		presenter.router.exit()
	}

	override fun onActivityCreated(savedInstanceState : Bundle?) {
		super.onActivityCreated(savedInstanceState)

		// look the toolbar up through the view cache
		val toolbarId = ViewIds.toolbar
		if (findViewCache == null) {
			findViewCache = HashMap()
		}
		var toolbar = findViewCache!![toolbarId]
		if (toolbar == null) {
			val root = getView()
			if (root != null) {
				toolbar = root.findViewById(toolbarId)
				findViewCache!![toolbarId] = toolbar
			}
		}
		(toolbar as Toolbar).setOnClickListener {
			presenter.router.exit()
		}
	}

	override fun onDestroyView() {
		super.onDestroyView()
		findViewCache?.clear()
	}

	override fun clearFindViewByIdCache() {
		findViewCache?.clear()
	}

}
