package app.covid.about

import g.s.d.n_2
import app.covid.about.list.CovidAdapter

class AboutCovidRefresher(val fragment: AboutCovidFragment) : ()-> Unit {
    override fun invoke() {
        fragment.run {
            val adapter = adapter as CovidAdapter
            // The current items are copied here because e is cleared and refilled in place below.
            val oldItems = adapter.e.toList()
            adapter.e.clear()
            adapter.e.addAll(items)
            adapter.notifyDataSetChanged()
            val newItems = adapter.e
            // newItems and adapter.e are the same list at this point.
            val diff = n_2.a(app.covid.about.list.DiffCallback(newItems, oldItems), false)
            diff.a(adapter)
        }
    }
}
