package app.buttons

import app.persistance.serializers.MinSkuDetails
import com.renvarix.hah.views.ButtonState

/**
 * What the hint and purchase buttons show: the products by sku and whether a rewarded ad can be
 * shown (AD) or not (NO_AD).
 */
data class ButtonInfo(val skuDetails: Map<String, MinSkuDetails>, val adState: ButtonState)
