/*
 * Builds a framework AlertDialog whose content is a ListView filled from a Builder's settings. The
 * title, icon, cancelable flag, choice mode, row layout and items are read once, in init. Item
 * taps go to the builder's OnItemSelectedListener, which is handed the dialog just before each
 * call.
 */
package app.client.mobile.core.ui.base.dialog

import android.app.AlertDialog
import android.content.Context
import android.view.View
import android.widget.AbsListView
import android.widget.ArrayAdapter
import android.widget.ListView

/**
 * An alert dialog that lists the builder's items; a tap on one is passed to its listener.
 */
class ListDialog(builder: Builder, themeResId: Int) : AlertDialog(builder.context, themeResId) {

    /**
     * Theme 0 makes the dialog use the context's default alert dialog theme.
     */
    constructor(builder: Builder) : this(builder, 0)

    init {
        setTitle(builder.title)
        setIcon(builder.iconRes)
        setCancelable(builder.cancelable)
        val listView = ListView(context)
        // multiSelect lets the list track several checked rows; otherwise the list keeps no choice
        // state.
        listView.choiceMode = if (builder.multiSelect) AbsListView.CHOICE_MODE_MULTIPLE else AbsListView.CHOICE_MODE_NONE
        // listMode true uses the plain one-line row; false uses the single-choice row with a radio
        // mark.
        val itemLayout = if (builder.listMode) android.R.layout.simple_list_item_1
        else android.R.layout.simple_list_item_single_choice
        listView.adapter = ArrayAdapter(context, itemLayout, builder.items)
        listView.setOnItemClickListener { _, view, position, id ->
            builder.itemClickListener?.let {
                // The dialog is set before the callback so the default onItemSelected can dismiss
                // it.
                it.dialog = this
                it.onItemSelected(view, position, id)
            }
        }
        setView(listView)
    }

    class Builder(val context: Context) {
        var title: String? = null
        var items: Array<String> = emptyArray()
        var listMode = true
        var cancelable = true
        var multiSelect = false
        var iconRes = 0
        var themeResId = -1
        var itemClickListener: OnItemSelectedListener? = null
    }

    /**
     * The default closes the dialog once an item is picked.
     */
    open class OnItemSelectedListener {
        var dialog: ListDialog? = null

        open fun onItemSelected(view: View?, i: Int, l: Long) {
            dialog?.dismiss()
        }
    }
}
