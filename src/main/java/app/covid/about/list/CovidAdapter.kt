/*
 * Shows a mutable list of mixed items and renders Tuple entries through CovidItemDelegate with the
 * given click callback. Its inner DiffCallback compares two snapshots that the caller passes in.
 * It matches Tuples by equality and by id, and it treats any pair that is not two Tuples as the
 * same item with the same content.
 */
package app.covid.about.list

import androidx.recyclerview.widget.DiffUtil
import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter
import model.info.Tuple

class CovidAdapter(clickListener: (Tuple) -> Unit) : ListDelegationAdapter<MutableList<Any>>() {

    init {
        // The list starts empty and mutable, so callers can clear and refill it in place.
        items = ArrayList()
        this.delegatesManager.addDelegate(CovidItemDelegate(clickListener))
    }


    inner class DiffCallback(
        val newItems: List<Any>, val oldItems: List<Any>
    ) : DiffUtil.Callback() {


        override fun getNewListSize(): Int {
            return newItems.size
        }

        override fun getOldListSize(): Int {
            return oldItems.size
        }

        override fun getChangePayload(oldItemPosition: Int, newItemPosition: Int): Any {
            return Any()
        }


        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            val old = oldItems[oldItemPosition]
            val new = newItems[newItemPosition]
            return if (new is Tuple && old is Tuple) {
                new == old
            } else {
                true
            }
        }

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            val old = oldItems[oldItemPosition]
            val new = newItems[newItemPosition]
            return if (new is Tuple && old is Tuple) {
                new.id == old.id
            } else {
                true
            }
        }
    }
}
