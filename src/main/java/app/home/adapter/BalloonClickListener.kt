/*
 * Forwards a click on a balloon row to its delegate's clickListener, passing the Section bound at
 * that time.
 */
package app.home.adapter

import android.view.View
import model.section.Section

class BalloonClickListener(
    private val holder: BalloonAdapterDelegate.BalloonViewHolder,
    private val balloon: Section) : View.OnClickListener {
    override fun onClick(v: View?) {
        holder.delegate.clickListener(balloon)
    }
}
