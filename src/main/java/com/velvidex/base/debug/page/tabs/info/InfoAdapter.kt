/*
 * Adapter for the debug info list. updateData swaps in a copy of the given entries and redraws
 * every row. Each bind reapplies keyMinWidth, so a new width reaches a row only when that row is
 * rebound.
 */
package com.velvidex.base.debug.page.tabs.info

import android.content.Context
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/** One row an item: the key, at least keyMinWidth wide, and the value beside it. */
class InfoAdapter(private val context: Context) : RecyclerView.Adapter<InfoAdapter.Holder>() {

    var keyMinWidth = 0
    private val data = ArrayList<InfoData>()

    fun updateData(list: List<InfoData>) {
        data.clear()
        data.addAll(list)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = data.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder = Holder(LinearLayout(context))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        holder.key.minWidth = keyMinWidth
        holder.key.text = data[position].key
        holder.value.text = data[position].value
    }

    class Holder(row: LinearLayout) : RecyclerView.ViewHolder(row) {
        /**
         * The key goes in first and the value second, making them children 0 and 1, which is how
         * DebugPageTest reads them. LinearLayout's default horizontal orientation places them side
         * by side.
         */
        val key = TextView(row.context).also { row.addView(it) }
        val value = TextView(row.context).also { row.addView(it) }
    }
}
