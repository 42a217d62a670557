/*
 * Holds shared state for the screens: the current level, product details from billing, the
 * ads-removed flag and the rewards earned from ads. The init block reads the saved ads-removed
 * flag, starts loading an ad and launches long-running collectors in viewModelScope, one per
 * product plus one each for availability, level info, the two reward flags and ad readiness. Each
 * product change lands in skuDetailsMap and calls updateUiState, which emits an Event; buttonInfo
 * turns every event into a snapshot of the map with an ad or no-ad button state. Rewards go the
 * other way: grantReward updates levelState at once and emits to AppContainer flows, whose
 * collectors write the flags to the repository.
 */
package com.renvarix.hah.general

import ads.RewardedAdCallback
import ads.RewardedAdManager
import app.buttons.ButtonInfo
import android.app.Application
import android.content.Context
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.renvarix.hah.R
import com.renvarix.hah.ads.RewardType
import com.renvarix.hah.persistance.dto.Level
import com.renvarix.hah.persistance.level.LevelRepository
import com.renvarix.hah.views.ButtonState
import com.sample.android.trivialdrivesample.billing.BillingDataSource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import app.persistance.serializers.MinSkuDetails

class GeneralViewModel(
    val levelRepository: LevelRepository,
    application: Application
) : AndroidViewModel(application) {
    companion object {
        /**
         * Merges the title, price, can-purchase and purchased flows for one sku into a
         * MinSkuDetails.
         */
        private suspend fun GeneralViewModel.combineAndUpdateMinSkuDetails(sku: String) {
            // The collect below does not return while the four product flows keep running, which
            // is why init launches one coroutine per sku.
            combine(
                _billingDataSource.getSkuTitle(sku),
                _billingDataSource.getSkuPrice(sku),
                _billingDataSource.canPurchase(sku),
                _billingDataSource.isPurchased(sku)
            ) { title, price, canPurchase, isPurchased ->
                MinSkuDetails(sku, title, price, canPurchase, isPurchased)
            }.distinctUntilChanged().collect {
                // distinctUntilChanged skips a tuple equal to the previous one, so an unchanged
                // product causes no refresh; otherwise the entry for this sku is replaced and the
                // last value wins.
                skuDetailsMap[it.sku] = it
                updateUiState()
            }
        }

        /**
         * Picks the event from the ad manager's value: when its first component is true the event
         * is PurchasesRefreshed, which buttonInfo turns into ButtonState.AD; false or a null value
         * gives UpdateUiState and ButtonState.NO_AD. Each call launches its own emit, so the
         * caller never waits for it.
         */
        fun GeneralViewModel.updateUiState() {
            val state = rewardedAdManager.value
            if (state?.first == true)
                viewModelScope.launch {
                    eventFlow.emit(Event.PurchasesRefreshed)
                }
            else
                viewModelScope.launch {
                    eventFlow.emit(Event.UpdateUiState)
                }
        }
    }

    /**
     * Product details keyed by sku, written only by the per-sku collectors; an sku with no entry
     * yet counts as not purchased in hasAllPurchases and refreshPurchasesTriedRedeem.
     */
    val skuDetailsMap = mutableMapOf<String, MinSkuDetails>()

    /**
     * Billing source created for the five sku ids read from string resources.
     */
    var _billingDataSource: BillingDataSource = BillingDataSource(
        application,
        listOf(R.string.product_id, R.string.levels, R.string.dictionary, R.string.sku_clues, R.string.sku_pictures)
            .map { application.getString(it) }
    )
    /**
     * Replay of one: a collector of sharedEvents or buttonInfo that subscribes late still receives
     * the latest event and so the current button state.
     */
    private val eventFlow = MutableSharedFlow<Event>(1)
    val sharedEvents = eventFlow.asSharedFlow()

    /** What the hint and purchase buttons show after each UI refresh: the products and the ad state. */
    val buttonInfo = sharedEvents.map {
        // toMap copies the map, so a ButtonInfo already handed out does not change when later
        // product updates write to skuDetailsMap.
        ButtonInfo(skuDetailsMap.toMap(), if (it == Event.PurchasesRefreshed) ButtonState.AD else ButtonState.NO_AD)
    }

    /**
     * As a StateFlow it drops a value equal to the current one, so claiming the same reward type
     * twice in a row reaches collectors only once.
     */
    private val rewardTypeState: MutableStateFlow<RewardType> =
        MutableStateFlow(RewardType.NONE)
    val rewardType = rewardTypeState.asStateFlow()

    val rewardedAdManager = RewardedAdManager(application.applicationContext)

    // Messages about rewards, shown as toasts by the activity.
    val rewardMessages = MutableSharedFlow<String>()

    /**
     * Starts with the placeholder Level() until observeLevelInfo delivers the first level.
     */
    private val levelState: MutableStateFlow<Level> = MutableStateFlow(Level())
    val level: StateFlow<Level> = levelState.asStateFlow()

    /**
     * Mirrors the saved ads-removed preference; every change restarts the availability collection
     * in init.
     */
    private val adsRemovedState = MutableStateFlow(false)
    val refreshEvents = MutableSharedFlow<Boolean>(1)
    var isPremium = false

    /**
     * True only when the highest level id is strictly greater than 1000; an id of exactly 1000
     * gives false.
     */
    suspend fun isPlayerLevelsAvailable(): Boolean =
        levelRepository.getMaxLevelId() > 1000

    /**
     * Checks only three of the five skus, not clues or pictures; a missing entry counts as not
     * purchased, so before billing reports anything the result is false.
     */
    fun hasAllPurchases(): Boolean {
        val context = getApplication<Application>()
        val premium =
            context.getString(R.string.product_id)
        val levels =
            context.getString(R.string.levels)
        val dictionary =
            context.getString(R.string.dictionary)

        return skuDetailsMap[premium]?.isPurchased == true &&
            skuDetailsMap[levels]?.isPurchased == true &&
            skuDetailsMap[dictionary]?.isPurchased == true
    }

    fun setAdsRemoved(adsRemoved: Boolean) {
        val context = getApplication<Application>()
        val sharedPref =
            context.getSharedPreferences(
                context.getString(R.string.preference_file_key),
                Context.MODE_PRIVATE
            )
        // apply writes the preference asynchronously; the in-memory state below changes either
        // way.
        if (sharedPref != null) {
            with(sharedPref.edit()) {
                putBoolean(context.getString(R.string.ads_removed), adsRemoved)
                apply()
            }
        }
        // A changed value restarts the collectLatest block in init, which subscribes to
        // availability again; setting the same value does nothing, since StateFlow skips equal
        // values.
        adsRemovedState.value = adsRemoved
    }

    init {
        val context = getApplication<Application>()
        val sharedPref =
            context.getSharedPreferences(
                context.getString(R.string.preference_file_key),
                Context.MODE_PRIVATE
            )
        // Falls back to the current value, false at this point, when no flag has been saved.
        adsRemovedState.value =
            sharedPref?.getBoolean(context.getString(R.string.ads_removed), adsRemovedState.value) ?: false

        rewardedAdManager.load()
        viewModelScope.launch {
            // Each collector below suspends for as long as its flow runs, so each gets its own
            // child coroutine; run in sequence, each would wait for the previous one to finish.
            launch {
                _billingDataSource.apply {
                    (knownInAppSkus).forEach {
                        // One coroutine per sku for the same reason: each combine collection keeps
                        // running.
                        launch { combineAndUpdateMinSkuDetails(it) }
                    }
                }
            }
            launch {
                adsRemovedState
                    .collectLatest {
                        levelRepository.availability
                            .collect(AvailabilityCollector(this@GeneralViewModel, application))
                    }
            }
            launch {
                levelRepository.observeLevelInfo().collect { levelState.value = it }
            }
            launch {
                AppContainer.categoryRewardedState.collect {
                    // Reads the level id when the value arrives, so the flag is written for
                    // whatever level levelState holds at that moment.
                    levelRepository.updateCategoryRewarded(levelState.value.levelInfo.levelId)
                }
            }
            launch {
                AppContainer.imageRewardedState.collect {
                    levelRepository.updatePictureRewarded(levelState.value.levelInfo.levelId)
                }
            }
            launch {
                // The buttons follow the ad state: a loaded ad makes the hints available.
                RewardedAdManager.adReady.collect { updateUiState() }
            }
        }
    }

    fun refreshPurchasesTriedRedeem() {
        viewModelScope.launch {
            _billingDataSource.apply {
                // Purchases made or redeemed outside the app (e.g. a promo code in the store) are
                // asked for again; their states reach the buttons through the product flows.
                refreshPurchases()
                // Any-of-three differs from all-of-three only when some but not all of the three
                // products are owned. Example: premium owned, levels and dictionary not, gives
                // true != false and the buttons refresh; none owned or all owned gives equal sides
                // and no refresh.
                if ((skuDetailsMap[getApplication<Application>().getString(R.string.product_id)]?.isPurchased == true ||
                            skuDetailsMap[getApplication<Application>().getString(R.string.levels)]?.isPurchased == true ||
                            skuDetailsMap[getApplication<Application>().getString(R.string.dictionary)]?.isPurchased == true) !=
                    hasAllPurchases()
                ) {
                    updateUiState()
                }
            }
        }
    }

    fun showRewardAd(activity: AppCompatActivity, rewardType: RewardType) {
        rewardedAdManager.run {
            // Both calls are skipped when no ad is loaded, so nothing shows; the callback is
            // attached before show so it is in place when the ad opens.
            rewardedAd?.setFullScreenContentCallback(RewardedAdCallback(this@GeneralViewModel, rewardType))
            // The reward listener only records rewardEarned on the ad manager.
            rewardedAd?.show(activity) {
                // Handle the reward.
                rewardEarned = true
            }
        }


    }

    fun getShareIntent(): Intent {
        // Logging is launched on the IO dispatcher and not awaited; the intent is built and
        // returned right away.
        viewModelScope.launch(Dispatchers.IO) {
            appLog("SettingsFragment", "Share description!")
        }
        val sendIntent: Intent = Intent().apply {
            action = Intent.ACTION_SEND
            val shareMssg =
                getApplication<Application>().applicationContext.getString(R.string.share_mssg)
            putExtra(Intent.EXTRA_TEXT,
                shareMssg
            )
            type = "text/plain"
        }

        // Wraps the plain-text send intent in a system chooser titled from a string resource.
        return Intent.createChooser(
            sendIntent,
            getApplication<Application>().applicationContext.getString(R.string.share_mssg_title)
        )
    }

    // The level shows the hint as revealed at once: the screens read it before the database write
    // comes back (a rewarded ad loaded in between would offer the hint again).
    fun revealClue() {
        // Level has no copy function, so a new Level is built that changes only categoryRewarded
        // and keeps letters and solutions; it differs from the old value, so the StateFlow emits
        // it.
        levelState.value = levelState.value.run { Level(levelInfo.copy(categoryRewarded = true), lettersProperties, solutions) }
        viewModelScope.launch {
            // The collector in init turns this into the repository write for the current level.
            AppContainer.categoryRewardedState.emit(true)
        }
    }

    fun revealPicture() {
        // Same as revealClue but for pictureRewarded, written by the imageRewardedState collector
        // in init.
        levelState.value = levelState.value.run { Level(levelInfo.copy(pictureRewarded = true), lettersProperties, solutions) }
        viewModelScope.launch {
            AppContainer.imageRewardedState.emit(true)
        }
    }

    fun onRewardClaimed(rewardType: RewardType) {
        rewardTypeState.value = rewardType
    }

    /**
     * A reward earned by watching an ad: the picture and the clue stay revealed for the level, and
     * the reward is handed to the screens through rewardType, with a message for the activity.
     */
    fun grantReward(rewardType: RewardType) {
        // PICTURE and CLUE reveal their hint while the message is chosen; LETTER only gets a
        // message; any other type, such as NONE, gives no message.
        val message = when (rewardType) {
            RewardType.PICTURE -> { revealPicture(); R.string.reward_picture_message }
            RewardType.CLUE -> { revealClue(); R.string.reward_clue_message }
            RewardType.LETTER -> R.string.reward_letter_message
            else -> null
        }
        // Runs for every type, including those without a message.
        onRewardClaimed(rewardType)
        if (message != null) {
            // rewardMessages has no replay, so a message emitted while nothing collects it is
            // lost.
            viewModelScope.launch { rewardMessages.emit(getApplication<Application>().getString(message)) }
        }
    }

    /**
     * The two events that buttonInfo maps to the AD and NO_AD button states.
     */
    sealed class Event {
        object PurchasesRefreshed : Event()
        object UpdateUiState : Event()
    }

}
