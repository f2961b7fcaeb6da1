/*
 * Inflates category rows for Section items and binds each row's title and click handler. A click
 * goes through BalloonClickListener, which reaches clickListener through the holder's delegate
 * property.
 */
package app.home.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.screens.ViewIds
import model.section.Section
import app.locale.LocaleUtils
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import core.android.view.extensions.inflate
import uz.nihol.o_cure.android.R

class BalloonAdapterDelegate(val clickListener: (Section) -> Unit) :
    AdapterDelegate<MutableList<Any>>() {

    override fun isForViewType(items: MutableList<Any>, position: Int): Boolean =
        items[position] is Section

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = parent.inflate(R.layout.item_category)
        return BalloonViewHolder(
            view
        )
    }

    override fun onBindViewHolder(
        items: MutableList<Any>,
        position: Int,
        viewHolder: RecyclerView.ViewHolder,
        payloads: MutableList<Any>
    ) {
        // Both casts hold because this delegate only claims positions whose item is a Section.
        val holder = viewHolder as BalloonViewHolder
        val balloon = items[position] as Section
        // A new listener is set on every bind, replacing the one left from the row's previous
        // Section when the holder is recycled.
        holder.containerView.setOnClickListener(
            BalloonClickListener(holder, balloon)
        )
        // The saved language code picks the field: "eng" shows titleUz, and any other value shows
        // title.
        if (LocaleUtils.getSavedLanguage(holder.itemView.context) == "eng") {
            holder.itemView.findViewById<TextView>(ViewIds.tvTitle).text = balloon.titleUz
        } else {
            holder.itemView.findViewById<TextView>(ViewIds.tvTitle).text = balloon.title
        }
    }

    inner class BalloonViewHolder(val containerView: View) : RecyclerView.ViewHolder(containerView) {
        // Lets click listeners reach the delegate that created this holder
        val delegate: BalloonAdapterDelegate
            get() = this@BalloonAdapterDelegate
    }
}
