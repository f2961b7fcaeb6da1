/*
 * Turns a View click into a call of the row callback with the Tuple bound at creation.
 */
package app.covid.about.list

import android.view.View
import model.info.Tuple

class ItemClickListener(
    val holder: CovidItemDelegate.CovidItemViewHolder,
    val item: Tuple,
    private val clickListener: (Tuple) -> Unit
) : View.OnClickListener {
    override fun onClick(v: View?) {
        clickListener.invoke(item)
    }
}
