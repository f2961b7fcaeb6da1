/*
 * Holds the sections shown as balloons, always led by a fixed Covid entry with id -1, and uses
 * DiffUtil to turn each replacement list into row-level updates. BalloonAdapterDelegate renders
 * every Section, and the click function given here is passed on to it.
 */
package app.home.adapter

import androidx.recyclerview.widget.DiffUtil
import model.section.Section
import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter

class BalloonAdapter(clickListener: (Section) -> Unit) : ListDelegationAdapter<MutableList<Any>>() {

    init {
        items = mutableListOf()
        delegatesManager.addDelegate(
            BalloonAdapterDelegate(
                clickListener
            )
        )
    }

    fun updateBalloons(balloonsList: List<Section>) {
        val oldItems = items.toMutableList()
        items.clear()
        // Fixed first entry that opens the Covid screen
        val covid = Section(-1, "Covid", "Covid")
        items.add(covid)
        items.addAll(balloonsList)
        // items already holds the new list here, so the callback compares it against the copy
        // taken before clearing.
        val callback = BalloonDiffCallback(items, oldItems)
        val diffResult = DiffUtil.calculateDiff(callback, false)
        diffResult.dispatchUpdatesTo(this)
    }


    inner class BalloonDiffCallback(
        private val newItems: List<Any>,
        private val oldItems: List<Any>
    ) : DiffUtil.Callback() {

        override fun getNewListSize(): Int = newItems.size

        override fun getOldListSize(): Int = oldItems.size

        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            val o = oldItems[oldItemPosition]
            val n = newItems[newItemPosition]
            return if (n is Section && o is Section) {
                // Rows count as the same item when the Section objects are equal; a pair that is
                // not both Sections always counts as the same.
                n == o
            } else true
        }

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            val o = oldItems[oldItemPosition]
            val n = newItems[newItemPosition]
            return if (n is Section && o is Section) {
                n.id == o.id
            } else true
        }

        override fun getChangePayload(oldItemPosition: Int, newItemPosition: Int): Any? {
            return Any()
        }
    }
}
