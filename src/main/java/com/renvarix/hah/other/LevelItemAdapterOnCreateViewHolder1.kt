/*
 * Passes the second component of the item at a position to onLevelSelected.
 */
package com.renvarix.hah.other

internal class LevelItemAdapterOnCreateViewHolder1(private val adapter: LevelItemAdapter) : (Int) -> Unit {
    override fun invoke(position: Int) {
        this.adapter.onLevelSelected(adapter.items[position].second)
    }
}
