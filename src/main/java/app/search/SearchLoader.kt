/*
 * Supplies data to a Loader's callbacks. onStartLoading picks the source and marks loading;
 * deliverResult caches the value and clears the flag.
 */
package app.search

import android.content.Context
import android.os.Bundle
import android.util.Log
import androidx.loader.content.Loader
import app.search.view.type.ListViewType

class SearchLoader(context : Context, arguments: Bundle?) : Loader<Any>(context) {
    companion object {
        val TAG = SearchLoader::class.java.simpleName
    }
    /**
     * Holds the last delivered value, so a restarted loader can hand it back without loading
     * again.
     */
    var result : Any? = null
    var arguments: Bundle? = null
    var loading = false
    init {
        Log.v(TAG, "-> constructor")
        this.arguments = arguments
    }

    override fun deliverResult(data: Any?) {
        Log.v(TAG, "-> deliverResult")
        result = data
        super.deliverResult(data)
        // The flag is cleared only after the callback returns, so code that checks loading during
        // delivery still sees true.
        loading = false
    }

    // Without arguments the initial view is requested; a passed data bundle or a cached result is delivered directly.
    override fun onStartLoading() {
        loading = true
        Log.v(TAG, "-> onStartLoading")
        arguments ?: run {
            val bundle = Bundle()
            bundle.putString("LIST_VIEW_TYPE", ListViewType.INIT_VIEW.name);
            deliverResult(bundle)
            return
        }
        if(arguments!!.containsKey("DATA_BUNDLE")) {
            deliverResult(arguments?.getBundle("DATA_BUNDLE"))
            return
        }
        // With arguments but no DATA_BUNDLE, a cached result is delivered again. forceLoad runs
        // only while result is still null.
        result?.let{deliverResult(result)} ?: forceLoad()
    }
}
