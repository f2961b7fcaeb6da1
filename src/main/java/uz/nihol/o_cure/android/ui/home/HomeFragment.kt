/*
 * Shows home page sections in a vertical list. The Moxy presenter, taken from the fragment's
 * scope, calls showData. showData filters the sections for the saved language and hands them to a
 * lazily built adapter through postAction. The RecyclerView is looked up from the view on every
 * access, so it is wired to the adapter in onActivityCreated, and back navigation exits through
 * the presenter's router.
 */
package uz.nihol.o_cure.android.ui.home

import android.os.Bundle
import android.view.WindowManager
import androidx.recyclerview.widget.LinearLayoutManager
import model.section.Section
import app.presenter.home.HomeView
import app.client.android.core.ui.base.BaseFragment
import app.home.handlers.BalloonClickHandler
import app.home.adapter.BalloonAdapter
import app.locale.LocaleUtils
import core.android.view.extensions.showToast
import core.android.view.extensions.visible
import core.android.view.extensions.hideKeyboard
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import uz.nihol.o_cure.android.R
import uz.nihol.o_cure.android.presenter.home.HomePresenter
import androidx.recyclerview.widget.RecyclerView
import app.screens.ViewIds

/**
 * This class is for showing home page sections
 */
class HomeFragment : BaseFragment(), HomeView {
    @InjectPresenter
    lateinit var presenter: HomePresenter

    /**
     * Moxy calls this to create the presenter instead of constructing it itself.
     */
    @ProvidePresenter
    fun providePresenter(): HomePresenter = scope.getInstance(HomePresenter::class.java)

    override val layoutId: Int = R.layout.fragment_home

    /**
     * Resolved on every access with requireView, so it throws if used before the view exists or
     * after it is destroyed.
     */
    private val recyclerView get() = requireView().findViewById<RecyclerView>(ViewIds.recyclerView)

    /**
     * Built once per fragment instance, so onActivityCreated reattaches the same adapter if the
     * view is recreated.
     */
    private val adapter: BalloonAdapter by lazy {
        BalloonAdapter(BalloonClickHandler(this))
    }

    override fun showLoading(isLoading: Boolean) {
        toggleLoading(isLoading)
    }

    /**
     * Passes home page sections to the adapter; in English, items marked "n" are left out.
     * */
    override fun showData(balloons: List<Section>) {
        recyclerView.visible()
        // For example, with sections whose titleUz values are "a", "n" and "b", English shows two
        // sections and any other language shows all three.
        if(LocaleUtils.getSavedLanguage(context!!) == "eng") {
            val balloonListEng = ArrayList<Section>()
            for(item in balloons) {
                if(item.titleUz != "n") balloonListEng.add(item)
            }
            postAction {
                adapter.updateBalloons(balloonListEng)
            }
        } else {
            postAction {
                adapter.updateBalloons(balloons)
            }
        }
        activity?.hideKeyboard()
        // Besides hiding the keyboard now, this keeps it hidden whenever the window regains focus.
        activity!!.window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
    }

    override fun showError(message: String) {
        showToast(message)
    }

    override fun onBackPressed() {
        presenter.router.exit()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        recyclerView.run {
            layoutManager = LinearLayoutManager(context)
            setHasFixedSize(true)
            adapter = this@HomeFragment.adapter
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
