/*
 * A purchase button configured from XML with a main sku, an optional fallback text and up to five
 * sku groups. It hides itself when inflation finishes. bindInfo then uses billing info to fill in
 * the title and price, decide whether the product counts as bought, and show or hide the button
 * and its fallback text. How "bought" is judged depends on how many sku groups were given.
 */
package com.renvarix.hah.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat

import billing.BillingInfo

import com.renvarix.hah.R

class PurchaseButton(context: Context, attrs: AttributeSet?): LinearLayoutCompat(context, attrs) {
    /**
     * Holds one set for each sku1 to sku5 attribute present, in that order; missing attributes are
     * skipped, so the size is the number of groups set.
     */
    val skuGroups = mutableListOf<Set<String>>()

    val emptyText: String?
    var sku: String? = null

    init {
        context.obtainStyledAttributes(attrs, R.styleable.PurchaseButton).apply {
            sku = getString(R.styleable.PurchaseButton_sku)
            emptyText = getString(R.styleable.PurchaseButton_noSkuText)

            listOf(
                getTextArray(R.styleable.PurchaseButton_sku1),
                getTextArray(R.styleable.PurchaseButton_sku2),
                getTextArray(R.styleable.PurchaseButton_sku3),
                getTextArray(R.styleable.PurchaseButton_sku4),
                getTextArray(R.styleable.PurchaseButton_sku5)
            ).forEach { stringArray ->
                stringArray?.map { it.toString() }?.let {
                    skuGroups.add(it.toSet())
                }
            }

            recycle()
        }

        context.getSystemService(Context.LAYOUT_INFLATER_SERVICE).let { inflater ->
            (inflater as LayoutInflater).inflate(R.layout.view_purchase_button, this)
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()

        findViewById<AppCompatImageView>(R.id.PurchaseButtonIcon).apply {
            this.setImageDrawable(AppCompatResources.getDrawable(this.context, R.drawable.crown))
        }

        findViewById<AppCompatTextView>(R.id.PurchaseButtonEmptyText).apply {
            if (emptyText != null) {
                visibility = VISIBLE
                text = emptyText
            } else {
                visibility = GONE
            }
        }

        // Stays hidden until bindInfo decides to show it.
        this.visibility = GONE
    }

    private fun setPrice(priceString: String?) {
        findViewById<AppCompatTextView>(R.id.PurchaseButtonPrice).apply {
            text = priceString
        }
    }

    private fun setTitle(titleString: String?) {
        findViewById<AppCompatTextView>(R.id.PurchaseButtonTitle).apply {
            text = titleString
        }
    }

    /**
     * Title and price come from the main sku's details; if skuDetails has no entry for that sku,
     * they are left unchanged.
     */
    fun bindInfo(info: BillingInfo) {
        info.skuDetails[sku]?.let {
            setTitle(it.title)
            setPrice(it.price)
        }

        val purchasedSkus = info.skuDetails.values.filter { it.isPurchased }.map { it.sku }
        // With one group, any purchased member counts as bought: for group {a,b}, purchased [b]
        // hides the button.
        val fullyPurchased = if (skuSize() == 1) {
            skuGroups[0].intersect(purchasedSkus).isNotEmpty()
        } else if (skuSize() == 5) {
            if (purchasedSkus.isNotEmpty()) {
                findViewById<AppCompatTextView>(R.id.PurchaseButtonEmptyText).visibility = GONE
            } else if (emptyText != null) {
                findViewById<AppCompatTextView>(R.id.PurchaseButtonEmptyText).apply {
                    visibility = VISIBLE
                    text = emptyText
                }
            } else {
                findViewById<AppCompatTextView>(R.id.PurchaseButtonEmptyText).visibility = GONE
            }

            skuGroups.any { set ->
                val intersection = purchasedSkus.intersect(set)
                intersection == set
            }
        } else {
            // Any other group count, zero or two to four, never counts as bought.
            false
        }
        if (fullyPurchased) {
            // A bought product also loses its click listener, so the hidden button cannot start a
            // purchase.
            this.setOnClickListener(null)
            this.visibility = GONE
        } else {
            // Show button if it wasn't bought
            if (info.skuDetails[sku]?.canPurchase == true) {
                this.visibility = VISIBLE
            } else if (info.skuDetails[sku]?.canPurchase == false) {
                this.visibility = GONE
            }
        }
    }

    private fun skuSize(): Int {
        return skuGroups.size
    }
}
