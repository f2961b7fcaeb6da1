/*
 * When the activity is created, this fragment wires three click targets and the RecyclerView, then
 * passes itself to AboutCovidRefresher. Back leaves through SimplePresenter's router. Views are
 * found through a per-fragment cache that BaseFragment clears in onDestroyView, so a new view is
 * not served entries from an old one.
 */
package uz.nihol.o_cure.android.ui.setting

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.client.android.core.ui.base.BaseFragment
import app.covid.about.AboutCovidRefresher
import app.presenter.base.BaseView
import app.screens.ViewIds
import model.info.Tuple
import moxy.presenter.InjectPresenter
import uz.nihol.o_cure.android.presenter.global.SimplePresenter
import uz.nihol.o_cure.android.R

/**
 * The About-Covid screen: its rows (R.array.covid_titles and covid_values), the PDF and the video.
 */
class AboutCovidFragment : BaseFragment(), BaseView {

    @InjectPresenter
    lateinit var presenter: SimplePresenter

    override val layoutId: Int = R.layout.fragment_about_covid

    private val findViewCache = HashMap<Int, View?>()

    val adapter: RecyclerView.Adapter<*> by lazy { CovidAdapterFactory() }

    /**
     * Titles and values are paired by index, and zip stops at the shorter array, so any extra
     * entry in either array is dropped.
     */
    val items: List<Tuple> by lazy {
        resources.getStringArray(R.array.covid_titles)
            .zip(resources.getStringArray(R.array.covid_values)) { id, value -> Tuple(id, value) }
    }

    override fun onBackPressed() {
        presenter.router.exit()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The !! makes a layout that lacks one of these ids fail here with a NullPointerException.
        findCachedViewById(ViewIds.toolbar)!!.setOnClickListener(CovidClickListener(0, this))
        findCachedViewById(ViewIds.btnPdf)!!.setOnClickListener(CovidClickListener(1, this))
        findCachedViewById(ViewIds.btnVideo)!!.setOnClickListener(CovidClickListener(2, this))
        (findCachedViewById(ViewIds.rvCovid) as RecyclerView).run {
            layoutManager = LinearLayoutManager(context)
            adapter = this@AboutCovidFragment.adapter
        }
        AboutCovidRefresher(this).invoke()
    }

    /**
     * A miss falls back to findViewById and caches only results that are not null, so an id that
     * is absent from the layout is looked up again on every call.
     */
    fun findCachedViewById(id: Int): View? = findViewCache[id] ?: view?.findViewById<View>(id)?.also { findViewCache[id] = it }

    override fun clearFindViewByIdCache() {
        findViewCache.clear()
    }
}
