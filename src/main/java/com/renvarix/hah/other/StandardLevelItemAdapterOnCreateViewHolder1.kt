/*
 * Passes the whole item at the given position to the adapter's onLevelSelected.
 */
package com.renvarix.hah.other

internal class StandardLevelItemAdapterOnCreateViewHolder1(private val adapter: StandardLevelItemAdapter) : (Int) -> Unit {
    override fun invoke(position: Int) {
        this.adapter.onLevelSelected(adapter.items[position])
    }
}
