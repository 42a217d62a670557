/*
 * Holds the hints screen's views in nullable fields and exposes each one through a non-null
 * property. Each getter asserts with !! and each setter writes the field back. Reading a reward or
 * purchase property before its field is set therefore throws a NullPointerException. Java code can
 * reach the raw fields directly through @JvmField.
 */
package app.hints

import com.renvarix.hah.views.PurchaseButton
import com.renvarix.hah.views.RewardButton

/**
 * The views of the hints screen, bound in HintsFragment.onCreateView: the picture (reward2),
 * category (reward1) and letter (reward3) hint buttons and the five purchase buttons.
 */
class HintsBinding {
    @JvmField var pictureButton: RewardButton? = null
    @JvmField var categoryButton: RewardButton? = null
    @JvmField var letterButton: RewardButton? = null
    @JvmField var purchaseButtonA: PurchaseButton? = null
    @JvmField var purchaseButtonB: PurchaseButton? = null
    @JvmField var purchaseButtonC: PurchaseButton? = null
    @JvmField var purchaseButtonD: PurchaseButton? = null
    @JvmField var purchaseButtonE: PurchaseButton? = null

    /**
     * reward1 maps to categoryButton, not pictureButton, so the numbering does not follow the
     * order of the fields.
     */
    var reward1: RewardButton
        get() = categoryButton!!
        set(value) { categoryButton = value }
    var reward2: RewardButton
        get() = pictureButton!!
        set(value) { pictureButton = value }
    var reward3: RewardButton
        get() = letterButton!!
        set(value) { letterButton = value }
    var purchase1: PurchaseButton
        get() = purchaseButtonA!!
        set(value) { purchaseButtonA = value }
    var purchase2: PurchaseButton
        get() = purchaseButtonB!!
        set(value) { purchaseButtonB = value }
    var purchase3: PurchaseButton
        get() = purchaseButtonC!!
        set(value) { purchaseButtonC = value }
    var purchase4: PurchaseButton
        get() = purchaseButtonD!!
        set(value) { purchaseButtonD = value }
    var purchase5: PurchaseButton
        get() = purchaseButtonE!!
        set(value) { purchaseButtonE = value }
}
