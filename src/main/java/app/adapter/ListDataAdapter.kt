/*
 * Binds the saved lists to a RecyclerView, one inflated list_data_row each. onBindViewHolder fills
 * the name, a formatted item count and the update time in the user's date format, then sends
 * clicks on the three buttons to the one onAction callback. The adapter keeps the list it was
 * given and reads it on each bind, so changes only show once the caller notifies the adapter.
 */
package app.adapter

import android.text.format.DateFormat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import vic.tools.random.pick.contain.R
import vic.tools.random.pick.contain.ui.fragment.aboutList.listData.recycle.ListDataForListDataItem

/**
 * The saved lists, one row each: name, item count, last update, and the open, delete and save-as
 * buttons, whose clicks report (button id, row position).
 */
class ListDataAdapter(
    private val items: ArrayList<ListDataForListDataItem>,
    private val onAction: (Int, Int) -> Unit
) : RecyclerView.Adapter<ListDataAdapter.RowHolder>() {

    class RowHolder(view: View) : RecyclerView.ViewHolder(view)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RowHolder =
        RowHolder(LayoutInflater.from(parent.context).inflate(R.layout.list_data_row, parent, false))

    override fun onBindViewHolder(holder: RowHolder, position: Int) {
        val item = items[position]
        val row = holder.itemView
        /**
         * The !! makes a row layout that lacks any of these ids fail at bind time with a
         * NullPointerException.
         */
        row.findViewById<TextView>(R.id.itemNameText)!!.text = item.keyName
        row.findViewById<TextView>(R.id.itemCountText)!!.text =
            row.context.getString(R.string.itemCountMessage, item.containCount)
        row.findViewById<TextView>(R.id.itemTimeText)!!.text =
            DateFormat.getDateFormat(row.context).format(item.updateTime)
        for (id in intArrayOf(R.id.itemOpenButton, R.id.itemDeleteButton, R.id.itemSaveButton)) {
            // The position is read when the click happens, not when the row is bound, so after
            // inserts or removals the callback gets the row's current place. It can be
            // RecyclerView.NO_POSITION (-1) while the row is being removed.
            row.findViewById<View>(id)!!.setOnClickListener { onAction(id, holder.bindingAdapterPosition) }
        }
    }

    override fun getItemCount(): Int = items.size
}
