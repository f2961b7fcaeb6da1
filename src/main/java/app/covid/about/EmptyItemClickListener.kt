/*
 * Provides one shared no-op Tuple click callback for lists whose rows need no click action.
 */
package app.covid.about

import model.info.Tuple

class EmptyItemClickListener : (Tuple) -> Unit {

    override fun invoke(item: Tuple) {
        // Clicks on items are ignored.
    }

    companion object {
        @JvmField
        val instance = EmptyItemClickListener()
    }
}
