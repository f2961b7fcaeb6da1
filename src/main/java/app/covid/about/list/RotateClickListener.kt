package app.covid.about.list

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import m.b.a.a0.h_2
import app.screens.ViewIds

class RotateClickListener(val holder: CovidItemDelegate.CovidItemViewHolder) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Views are looked up again on every click, so a rebound holder acts on its current views.
        val ivRotate = holder.containerView.findViewById<ImageView>(ViewIds.ivRotate)
        ivRotate.apply {
            // A set tag marks the value as expanded.
            if (tag != null) {
                holder.containerView.findViewById<ImageView>(ViewIds.ivRotate).rotation = 270f
                holder.containerView.findViewById<ImageView>(ViewIds.ivRotate).tag = null
                h_2.a(holder.containerView.findViewById<TextView>(ViewIds.tvValue), null, 1)
            } else {
                h_2.a(holder.containerView.findViewById<TextView>(ViewIds.tvValue))
                holder.containerView.findViewById<ImageView>(ViewIds.ivRotate).rotation = 90f
                holder.containerView.findViewById<ImageView>(ViewIds.ivRotate).tag = 1
            }
        }
    }
}
