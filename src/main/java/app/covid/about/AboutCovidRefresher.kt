package app.covid.about

import androidx.recyclerview.widget.DiffUtil
import app.covid.about.list.CovidAdapter
import uz.nihol.o_cure.android.ui.setting.AboutCovidFragment

class AboutCovidRefresher(val fragment: AboutCovidFragment) : ()-> Unit {
    override fun invoke() {
        fragment.run {
            val adapter = adapter as CovidAdapter
            // The current items are copied here because items is cleared and refilled in place below.
            val oldItems = adapter.items.toList()
            adapter.items.clear()
            adapter.items.addAll(items)
            adapter.notifyDataSetChanged()
            val newItems = adapter.items
            // newItems and adapter.items are the same list at this point.
            val diff = DiffUtil.calculateDiff(adapter.DiffCallback(newItems, oldItems), false)
            diff.dispatchUpdatesTo(adapter)
        }
    }
}
