/*
 * Binds the Tuple entries of the adapter's list to rows inflated from item_covid and shows each
 * Tuple's id as the title. Depending on its value, a row either sends clicks on fmRotate to the
 * given callback, or keeps its value behind a closed arrow that RotateClickListener opens and
 * closes. Every bind looks up the views again through containerView and sets a new click listener,
 * so a recycled holder never keeps the handler of the row it showed before.
 */
package app.covid.about.list

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import core.android.view.extensions.inflate
import core.android.view.extensions.visible
import uz.nihol.o_cure.android.R
import app.screens.ViewIds
import model.info.Tuple

class CovidItemDelegate(val clickListener: (Tuple) -> Unit) : AdapterDelegate<MutableList<Any>>() {
    /**
     * Only Tuple items are claimed here; any other item type needs a different delegate.
     */
    override fun isForViewType(items: MutableList<Any>, position: Int): Boolean {
        return when (items[position]) {
            is Tuple -> true
            else -> false
        }
    }

    override fun onBindViewHolder(items: MutableList<Any>, position: Int, holder: RecyclerView.ViewHolder, payloads: List<Any>) {
        // The cast holds because onCreateViewHolder below only creates CovidItemViewHolder.
        holder as CovidItemViewHolder
        val item = items[position] as Tuple
        // Rows valued "-1" or "-2" hide the arrow and pass clicks to the listener.
        if (item.value == "-1" || item.value == "-2") {
            val ivRotate = holder.containerView.findViewById<ImageView>(ViewIds.ivRotate)
            ivRotate.visible(false)
            holder.containerView.findViewById<TextView>(ViewIds.tvValue).visible(false)
            val fmRotate = holder.containerView.findViewById<FrameLayout>(ViewIds.fmRotate)
            fmRotate.setOnClickListener(ItemClickListener(holder, item, clickListener))
        } else {
            val tvValue = holder.containerView.findViewById<TextView>(ViewIds.tvValue)
            // The text is set even though the view starts hidden, so expanding the row later shows
            // the current value.
            tvValue.text = item.value
            // A reused holder may come from a marked or an opened row: the arrow shows, closed.
            tvValue.visible(false)
            val ivRotate = holder.containerView.findViewById<ImageView>(ViewIds.ivRotate)
            ivRotate.visible(true)
            ivRotate.rotation = 270f
            ivRotate.tag = null
            val fmRotate = holder.containerView.findViewById<FrameLayout>(ViewIds.fmRotate)
            fmRotate.setOnClickListener(RotateClickListener(holder))
        }
        val tvTitle = holder.containerView.findViewById<TextView>(ViewIds.tvTitle)
        tvTitle.text = item.id
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return CovidItemViewHolder(parent.inflate(R.layout.item_covid))
    }


    inner class CovidItemViewHolder(val containerView: View) : RecyclerView.ViewHolder(containerView)
}
