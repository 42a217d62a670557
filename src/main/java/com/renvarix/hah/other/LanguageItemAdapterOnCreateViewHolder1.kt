/*
 * Passes the first component of the item at a position to onLanguageSelected.
 */
package com.renvarix.hah.other

internal class LanguageItemAdapterOnCreateViewHolder1(private val adapter: LanguageItemAdapter) : (Int) -> Unit {
    override fun invoke(position: Int) {
        this.adapter.onLanguageSelected(adapter.items[position].first)
    }
}
