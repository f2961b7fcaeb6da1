package app.covid.about.list

import g.s.d.n_2
import h.j.a.d
import uz.nihol.o_cure.android.entity.main.Tuple

class CovidAdapter(clickListener: (Tuple) -> Unit) : d<MutableList<Any>>() {

    init {
        // The list starts empty, and refreshes replace its contents in place.
        e = ArrayList()
        // This delegate binds the Tuple rows.
        this.d.a(CovidItemDelegate(clickListener))
    }


    inner class DiffCallback(
        val newItems: List<Any>, val oldItems: List<Any>
    ) : n_2.b() {


        override fun a(): Int {
            return newItems.size
        }

        override fun b(): Int {
            return oldItems.size
        }

        override fun c(oldItemPosition: Int, newItemPosition: Int): Any {
            return Any()
        }


        /**
         * Two Tuples match here only if they are equal; any pair that isn't two Tuples always
         * counts as matching.
         */
        override fun a(oldItemPosition: Int, newItemPosition: Int): Boolean {
            val old = oldItems[oldItemPosition]
            val new = newItems[newItemPosition]
            return if (new is Tuple && old is Tuple) {
                new == old
            } else {
                true
            }
        }

        /**
         * Two Tuples count as the same row when their ids match, and other pairs always do.
         */
        override fun b(oldItemPosition: Int, newItemPosition: Int): Boolean {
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
