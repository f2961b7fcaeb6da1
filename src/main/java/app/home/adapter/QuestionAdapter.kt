/*
 * Shows Question rows, rendered by QuestionAdapterDelegate, and replaces the whole list on each
 * updateQuestions call. The first list ever passed is also copied into initialItems, which later
 * calls leave untouched.
 */
package app.home.adapter

import androidx.recyclerview.widget.DiffUtil
import model.Question
import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter

class QuestionAdapter(
    clickListener: (Question) -> Unit
): ListDelegationAdapter<MutableList<Any>>() {

    /**
     * Snapshot of the first loaded list; it is never cleared or refilled after firstLoad turns
     * false, even when that first list was empty.
     */
    val initialItems: ArrayList<Any>
    val filteredItems: MutableList<Any>
    private var firstLoad= true

    init {
        initialItems = arrayListOf()
        filteredItems = arrayListOf()
        items = mutableListOf()
        delegatesManager.addDelegate(
            QuestionAdapterDelegate(
                clickListener
            )
        )
    }

    fun updateQuestions(list: List<Question>) {
        val oldItems = items.toMutableList()
        items.clear()
        items.addAll(list)
        // Only the first loaded list is remembered
        if (firstLoad) {
            initialItems.addAll(items)
            firstLoad = false
        }
        notifyDataSetChanged()
        // The callback receives the live items list, which already holds the new questions, and
        // the copy taken before clearing.
        val callback = QuestionDiffCallback(items, oldItems)
        val diffResult = DiffUtil.calculateDiff(callback, false)
        diffResult.dispatchUpdatesTo(this)
    }

    inner class QuestionDiffCallback(
        private val newItems: List<Any>,
        private val oldItems: List<Any>) : DiffUtil.Callback() {

        override fun getNewListSize(): Int = newItems.size

        override fun getOldListSize(): Int = oldItems.size

        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            val o = oldItems[oldItemPosition]
            val n = newItems[newItemPosition]
            return if (n is Question && o is Question) {
                n == o
            } else true
        }

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            val o = oldItems[oldItemPosition]
            val n = newItems[newItemPosition]
            return if (n is Question && o is Question) {
                // Contents count as unchanged only when both id and bookmark flag match, so
                // toggling a bookmark makes that row rebind with the new favorite icon.
                n.id == o.id && n.bookmarked == o.bookmarked
            } else true
        }

        override fun getChangePayload(oldItemPosition: Int, newItemPosition: Int): Any? {
            return Any()
        }
    }
}
