/*
 * Expands or collapses a question row's answer text on each click, deciding by whether the answer
 * view is currently visible, and sets the arrow image's rotation to 0 degrees when collapsing or
 * 90 degrees when expanding.
 */
package app.home.adapter

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import app.screens.ViewIds
import core.android.view.extensions.collapse
import core.android.view.extensions.expand

class AnswerToggleListener(private val holder: QuestionAdapterDelegate.QuestionViewHolder)
    : View.OnClickListener {
    override fun onClick(v: View?) {
        if (holder.itemView.findViewById<TextView>(ViewIds.tvAnswer).visibility == View.VISIBLE) {
            holder.itemView.findViewById<TextView>(ViewIds.tvAnswer).collapse()
            holder.itemView.findViewById<AppCompatImageView>(ViewIds.imgRotate).rotation = 0f
        } else {
            holder.itemView.findViewById<TextView>(ViewIds.tvAnswer).expand()
            holder.itemView.findViewById<AppCompatImageView>(ViewIds.imgRotate).rotation = 90f
        }
    }
}
