package app.client.android.core.ui.base

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar
import core.android.view.extensions.visible
import moxy.MvpAppCompatFragment
import toothpick.Scope
import toothpick.Toothpick

/**
 * A Moxy fragment with its own Toothpick scope, a child of the parent BaseFragment's scope (or of
 * "app_scope"). The scope name survives recreation, so restored presenters keep their objects.
 */
abstract class BaseFragment : MvpAppCompatFragment() {
    abstract val layoutId: Int

    lateinit var scope: Scope
        private set

    private var progressBar: ProgressBar? = null

    /** Called once, when the scope is first opened. */
    protected open fun installModules(scope: Scope) {}

    /** The one back action: each screen goes back through its router. */
    abstract fun onBackPressed()

    override fun onCreate(savedInstanceState: Bundle?) {
        val scopeName = savedInstanceState?.getString(STATE_SCOPE_NAME) ?: "${javaClass.name}@${hashCode()}"
        val isNew = !Toothpick.isScopeOpen(scopeName)
        scope = Toothpick.openScopes((parentFragment as? BaseFragment)?.scope?.name ?: "app_scope", scopeName)
        if (isNew) installModules(scope)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FrameLayout(inflater.context).apply {
            addView(inflater.inflate(layoutId, this, false))
            progressBar = ProgressBar(context).apply { visibility = View.GONE }
            addView(progressBar, FrameLayout.LayoutParams(-2, -2, Gravity.CENTER))
        }

    fun toggleLoading(isLoading: Boolean) {
        progressBar?.visible(isLoading)
    }

    /** Runs the action on the view's message queue, after the current layout pass. */
    fun postAction(action: () -> Unit) {
        view?.post(action)
    }

    open fun clearFindViewByIdCache() {}

    override fun onDestroyView() {
        super.onDestroyView()
        progressBar = null
        clearFindViewByIdCache()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString(STATE_SCOPE_NAME, scope.name as String)
    }

    override fun onDestroy() {
        super.onDestroy()
        if (isRemoving || activity?.isFinishing == true) Toothpick.closeScope(scope.name)
    }

    private companion object {
        const val STATE_SCOPE_NAME = "state_scope_name"
    }
}
