/*
 * Logs that the promo dialog was shown or the menu promo was tapped, each as an analytics event
 * with no parameters.
 */
package com.renvarix.hah.game.viewmodel

import android.os.Bundle

internal fun GameViewModel.logDialogPromoShownWork() {
    analytics.logEvent("dialog_promo_shown", Bundle(0))
}

internal fun GameViewModel.logMenuPromoClickedWork() {
    analytics.logEvent("menu_promo_clicked", Bundle(0))
}
