/*
 * A reward button whose title, three subtitle texts, icon and unlocking skus come from XML.
 * bindInfo chooses a state: premium when any unlocking sku is purchased, otherwise the ad state
 * from billing info. It then shows the matching subtitle text and theme colors. buttonState
 * records the state last shown. While loading is set, the code does not make the button clickable
 * again.
 */
package com.renvarix.hah.views

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.annotation.DrawableRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat

import billing.BillingInfo

import com.google.android.material.color.MaterialColors
import com.renvarix.hah.R

class RewardButton(context: Context, attrs: AttributeSet?) :
    LinearLayoutCompat(context, attrs) {
    val mainTitle: String
    val subtitleAdAvailable: String
    val subtitleAdUnavailable: String
    val subtitleRewardUnlocked: String

    /**
     * getTextArray is used without a null check, so the unlockingSku attribute has to be set.
     */
    val unlockingSkus: Set<String>

    @DrawableRes
    var iconId = -1

    /**
     * Remains NO_AD until bindInfo or showPremium changes it.
     */
    var buttonState: ButtonState = ButtonState.NO_AD

    init {
        context.obtainStyledAttributes(attrs, R.styleable.RewardButton)
            .apply {
            mainTitle = "${getString(R.styleable.RewardButton_mainTitle)}"
            subtitleAdAvailable = "${getString(R.styleable.RewardButton_adAvailable)}"
            subtitleAdUnavailable = "${getString(R.styleable.RewardButton_adUnavailable)}"
            subtitleRewardUnlocked = "${getString(R.styleable.RewardButton_unlockedSubTitle)}"
            unlockingSkus =
                getTextArray(R.styleable.RewardButton_unlockingSku).map { it.toString() }.toSet()
            iconId = getResourceId(R.styleable.RewardButton_src, -1)
            recycle()
        }

        context.getSystemService(Context.LAYOUT_INFLATER_SERVICE).let { inflater ->
            (inflater as LayoutInflater).inflate(R.layout.view_reward_button, this)
        }
    }

    /**
     * While true, the AD and premium paths leave isClickable alone; NO_AD still turns clicks off.
     */
    var loading: Boolean = false

    fun bindInfo(info: BillingInfo) {
        val purchasedSkus = info.skuDetails.values.filter { it.isPurchased }.map { it.sku }
        val hasUnlockingSku = unlockingSkus.intersect(purchasedSkus).isNotEmpty()
        // A purchased unlocking sku overrides the ad state: with unlocking {x} and x purchased,
        // the premium subtitle shows even when no ad is available.
        when (if (hasUnlockingSku) ButtonState.PREMIUM else info.adState) {
            ButtonState.PREMIUM -> showPremium()
            ButtonState.AD -> {
                if (!loading) this.isClickable = true
                this.buttonState = ButtonState.AD

                findViewById<AppCompatTextView>(R.id.RewardButtonSubtitle).apply {
                    this.text = subtitleAdAvailable
                    // Color.RED is used only when the theme lacks the attribute.
                    this.setBackgroundColor(MaterialColors.getColor(context, R.attr.statusOkBackground, Color.RED))
                    this.setTextColor(MaterialColors.getColor(context, R.attr.statusOkTextColor, Color.RED))
                }
            }

            ButtonState.NO_AD -> {
                // Clicks are disabled here whether or not loading is set.
                this.isClickable = false
                this.buttonState = ButtonState.NO_AD

                findViewById<AppCompatTextView>(R.id.RewardButtonSubtitle).apply {
                    this.text = subtitleAdUnavailable
                    this.setBackgroundColor(MaterialColors.getColor(context, R.attr.statusNotOkBackground, Color.RED))
                    this.setTextColor(MaterialColors.getColor(context, R.attr.statusNotOkTextColor, Color.RED))
                }
            }
        }
    }

    /**
     * Public, so callers can show the premium state without billing info; it honours loading the
     * same way the AD branch does.
     */
    fun showPremium() {
        if (!loading) isClickable = true
        this.buttonState = ButtonState.PREMIUM

        findViewById<AppCompatTextView>(R.id.RewardButtonSubtitle).apply {
            this.text = subtitleRewardUnlocked
            this.setBackgroundColor(MaterialColors.getColor(context, R.attr.statusUnlockedBackground, Color.RED))
            this.setTextColor(MaterialColors.getColor(context, R.attr.statusUnlockedTextColor, Color.RED))
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()

        findViewById<AppCompatTextView>(R.id.RewardButtonTitle).apply {
            text = mainTitle
        }

        // Both title views start with mainTitle; setClue later replaces only the primary one.
        findViewById<AppCompatTextView>(R.id.RewardButtonSecondaryTitle).apply {
            text = mainTitle
        }

        findViewById<AppCompatImageView>(R.id.RewardButtonIcon).apply {
            this.setImageDrawable(AppCompatResources.getDrawable(this.context, iconId))
        }
    }

    /**
     * Only the primary title changes, and the secondary title keeps mainTitle.
     */
    fun setClue(clue: String) {
        findViewById<AppCompatTextView>(R.id.RewardButtonTitle).apply {
            text = clue
        }
    }
}
