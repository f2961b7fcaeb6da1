/*
 * Switches one row between two states. Closed means the arrow sits at 270 degrees, the tag is null
 * and the value is collapsed. Open means the arrow sits at 90 degrees, the tag is set and the
 * value is expanded. CovidItemDelegate resets every reused holder to the closed state, so the tag
 * stays in step with the visible text.
 */
package app.covid.about.list

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import core.android.view.extensions.collapse
import core.android.view.extensions.expand
import app.screens.ViewIds

class RotateClickListener(val holder: CovidItemDelegate.CovidItemViewHolder) : View.OnClickListener {
    override fun onClick(v: View?) {
        val ivRotate = holder.containerView.findViewById<ImageView>(ViewIds.ivRotate)
        ivRotate.apply {
            // A set tag marks the value as expanded.
            if (tag != null) {
                holder.containerView.findViewById<ImageView>(ViewIds.ivRotate).rotation = 270f
                holder.containerView.findViewById<ImageView>(ViewIds.ivRotate).tag = null
                holder.containerView.findViewById<TextView>(ViewIds.tvValue).collapse()
            } else {
                holder.containerView.findViewById<TextView>(ViewIds.tvValue).expand()
                holder.containerView.findViewById<ImageView>(ViewIds.ivRotate).rotation = 90f
                // Any non-null tag works, because only the null check reads it.
                holder.containerView.findViewById<ImageView>(ViewIds.ivRotate).tag = 1
            }
        }
    }
}
