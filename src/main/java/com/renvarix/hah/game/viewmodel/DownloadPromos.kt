package com.renvarix.hah.game.viewmodel

import com.renvarix.hah.persistance.dto.PromoDialogData
import com.renvarix.hah.persistance.dto.PromoMenuButtonData

/**
 * Reads the promo documents: "dialog" fills promoDialogData and "menu_button" promoMenuButtonData;
 * the rest are skipped.
 */
internal fun GameViewModel.downloadPromosWork() {
    firestore.collection("promos").get().addOnSuccessListener { snapshot ->
        for (document in snapshot) {
            when (document.id) {
                "dialog" -> promoDialogData = document.toObject(PromoDialogData::class.java)
                "menu_button" -> promoMenuButtonData = document.toObject(PromoMenuButtonData::class.java)
            }
        }
    }
}
