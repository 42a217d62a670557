package bindings

import androidx.core.widget.NestedScrollView
import com.renvarix.hah.views.AnyButton
import com.renvarix.hah.views.PromoButton

/**
 * View binding of the stages screen (layout fragment_stages): the game levels button, the player
 * levels button (secondStageButton: shown only when player levels are there or the player is
 * signed in to Firebase), the promo button, the language packs button and the submission button
 * (fourthStageButton: shown only when signed in to Firebase).
 */
class StagesBinding(
    val root: NestedScrollView,
    val firstStageButton: AnyButton,
    val secondStageButton: AnyButton,
    val promoButton: PromoButton,
    val thirdStageButton: AnyButton,
    val fourthStageButton: AnyButton,
)
