/*
 * Holds the game screen's state as flows and turns UI calls into coroutine work on viewModelScope.
 * At construction it starts collecting the repository's level stream through LevelUpdateCollector.
 * The collector stores each level in levelMutable, and for a new playable level sends a display
 * event through eventChannel. getProgressAndText and hasValidPuzzle read that same stored level.
 * Most public methods return at once and launch a matching work call; loading and saving run under
 * their own SyncErrorCallback handlers. After a Firebase sign-in, setAccountStatus calls start,
 * which registers a Firestore listener for featured player levels; stop removes it, so the
 * activity pairs start and stop with its own lifecycle.
 */
package com.renvarix.hah.game.viewmodel

import ads.RewardedAdManager
import android.app.Application
import android.os.CancellationSignal
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import app.db.levels.LevelQueryCallable
import app.persistance.serializers.NewLevelNotification
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.Filter
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.ListenerRegistration
import com.renvarix.hah.R
import com.renvarix.hah.ads.RewardType
import com.renvarix.hah.general.AccountStatus
import game.event.PlayServicesAction
import com.renvarix.hah.persistance.dto.Level
import com.renvarix.hah.persistance.dto.LevelData
import com.renvarix.hah.persistance.dto.PromoDialogData
import com.renvarix.hah.persistance.dto.PromoMenuButtonData
import com.renvarix.hah.persistance.dto.SaveGame
import com.renvarix.hah.persistance.level.LevelProgress
import com.renvarix.hah.persistance.level.LevelRepository
import game.event.CompetitionAnnouncement
import game.event.GameOutcome
import game.event.SyncErrorCallback
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

/**
 * Every database read goes through levelRepository; the application is kept for getString on
 * resource strings.
 */
class GameViewModel(
    val levelRepository: LevelRepository,
    application: Application
) : AndroidViewModel(application) {

    /**
     * Starts as NOT_SET. setAccountStatus writes it, and the player-level subscription returns
     * early unless it holds SIGNED_IN_WITH_FIREBASE.
     */
    val accountStatusMutable = MutableStateFlow(AccountStatus.NOT_SET)
    val accountStatus: StateFlow<AccountStatus> = accountStatusMutable.asStateFlow()

    val isLoadingMutable = MutableStateFlow(false)
    val isLoading: StateFlow<Boolean> = isLoadingMutable.asStateFlow()

    // True once the current level's hint picture is on the device (or needs none).
    @JvmField
    val fileDownloaded = MutableStateFlow(false)

    /**
     * LevelUpdateCollector replaces this with each level from the repository and compares ids
     * against it to spot a change of level.
     */
    val levelMutable = MutableStateFlow(Level())
    val level: StateFlow<Level> = levelMutable.asStateFlow()
    /**
     * Holds the level collection started in init. The private setter stops outside code from
     * replacing it, but callers can still cancel it.
     */
    var levelUpdateJob: Job? = null
        private set
    /**
     * A rendezvous channel with no buffer: send suspends until the eventFlow collector takes the
     * event. receiveAsFlow hands each event to only one collector.
     */
    val eventChannel = Channel<Any>()
    val eventFlow: Flow<Any> = eventChannel.receiveAsFlow()

    /** Play Games work (scores, achievements, saves, sign-in) for MainActivity's saveGameManager. */
    val playServicesChannel = Channel<PlayServicesAction>(Channel.UNLIMITED)
    /**
     * With UNLIMITED capacity, sends never suspend, so actions queue up while no collector is
     * running.
     */
    val playServicesActions: Flow<PlayServicesAction> = playServicesChannel.receiveAsFlow()

    /** The signed-in Play Games player's name, which the scores screen highlights. */
    var userName: String = ""
    /**
     * Like eventChannel, the promo and hint channels have no buffer, so a sender waits until a
     * collector receives.
     */
    val promoChannel = Channel<Any>()
    val promoFlow: Flow<Any> = promoChannel.receiveAsFlow()
    val hintChannel = Channel<Any>()
    val hintFlow: Flow<Any> = hintChannel.receiveAsFlow()
    /**
     * Starts with the flag false and zero time; setCompetitionAnnouncement replaces the whole
     * value.
     */
    val competitionStateMutable = MutableStateFlow(CompetitionAnnouncement(false, 0L, 63))

    val analytics: FirebaseAnalytics = FirebaseAnalytics.getInstance(application.applicationContext)
    val firestore = FirebaseFirestore.getInstance()

    /**
     * Starts as an empty NewLevelNotification; newLevelNotification exposes it read-only.
     */
    val realTimeLevels = MutableStateFlow(NewLevelNotification())
    val newLevelNotification: StateFlow<NewLevelNotification> = realTimeLevels.asStateFlow()

    /**
     * A Firebase sign-in replaces it with the display name; it keeps its value when the user has
     * none.
     */
    var author: String = "???"
    var countryCode: String = ""
    /**
     * Backing value of selectedLanguage: a code and its index, starting at "gb" and 0.
     */
    var defaultCountry = Pair("gb", 0)
        private set
    /**
     * The submission's language: its code in R.array.locals and its position there (the "other"
     * option after the last).
     */
    var selectedLanguage: Pair<String, Int>
        get() = defaultCountry
        set(value) {
            defaultCountry = value
        }

    // The palindrome typed on the submission screen, kept while the screen is away.
    var draftPalindrome = ""

    // A submission's outcome: confirmed once stored, declined when the upload failed.
    val userLevelEvents = Channel<GameOutcome>()
    val submissionState: Flow<GameOutcome> = userLevelEvents.receiveAsFlow()
    /**
     * Set by getProgressAndText to the place in the pack for language levels and to the id
     * otherwise; -1 until the first call.
     */
    var lastLevelId: Int = -1

    // Levels completed in this run; the level screen asks for a review at 15.
    var levelsPlayed = 0

    /**
     * loadLatestLevelFromCloudOrLocal launches under the first handler and saveGameImmediately
     * under the second, so failures in those coroutines go to SyncErrorCallback.
     */
    private val loadErrorHandler = SyncErrorCallback(this, 0)
    private val saveErrorHandler = SyncErrorCallback(this, 1)

    @JvmField var promoDialogData: PromoDialogData? = null
    @JvmField var promoMenuButtonData: PromoMenuButtonData? = null
    @JvmField val tag = "LevelViewModel"

    /**
     * Both coroutines start at construction and are cancelled along with viewModelScope when the
     * ViewModel is cleared.
     */
    init {
        viewModelScope.launch { initialize() }
        levelUpdateJob = viewModelScope.launch { startCollectingLevelUpdate() }
    }
    private suspend fun initialize() {

    }

    /**
     * Each new subscription calls stop first, so a repeated start drops the previous registration
     * instead of adding another.
     */
    private var playerLevelsListener: ListenerRegistration? = null

    /**
     * Follows the featured player levels while the activity is started.
     */
    fun start() {
        viewModelScope.launch { subscribeToRealTimePlayerLevelUpdates() }
    }

    /**
     * Does nothing when no listener is registered; afterwards no snapshots arrive until start runs
     * again.
     */
    fun stop() {
        playerLevelsListener?.remove()
        playerLevelsListener = null
    }

    private suspend fun subscribeToRealTimePlayerLevelUpdates() {

        // Before a Firebase sign-in nothing is registered. setAccountStatus calls start again once
        // the user is signed in.
        if (accountStatusMutable.value != AccountStatus.SIGNED_IN_WITH_FIREBASE) return

        // With no player level stored, 1080 matches the fixed lower bound, so every featured id
        // from 1081 to 9999 qualifies.
        val maxPlayerLevelId = levelRepository.getMaxPlayerLevelId() ?: 1080
        val maxLevelId = levelRepository.getMaxLevelId()

        // Matches featured documents that are either player levels (1081..9999, above the local
        // max) or language levels (above 10000 and above the local max level id); each snapshot's
        // levels go to SubscribeUpdatesCoroutine. A later sign-in replaces the listener.
        stop()
        playerLevelsListener = firestore.collection("playerLevels")
            .where(
                Filter.and(
                    Filter.equalTo("isFeatured_v3", true),
                    Filter.or(
                        Filter.and(
                            Filter.greaterThan("levelId", 1080),
                            Filter.greaterThan("levelId", maxPlayerLevelId),
                            Filter.lessThan("levelId", 10000)
                        ),
                        Filter.and(
                            Filter.greaterThan("levelId", 10000),
                            Filter.greaterThan("levelId", maxLevelId)
                        )
                    )
                )
            )
            .addSnapshotListener { snapshot, _ ->
                val levels = snapshot?.map {
                    LevelData(it.getLong("levelId")!!.toInt(), it.getString("palindrome") ?: "", false, countryCode = it.getString("countryCode") ?: "",
                        progress = LevelProgress.TODO, score = 0, bestScore = 0, timeModified = 0L, author = it.getString("player") ?: "")
                } ?: emptyList()
                // Each snapshot launches its own coroutine, so the work for successive snapshots
                // can overlap.
                viewModelScope.launch { SubscribeUpdatesCoroutine(this@GameViewModel, levels).run() }
            }
    }

    private suspend fun startCollectingLevelUpdate() {
        // collect suspends for as long as the repository flow keeps emitting; each emitted Level
        // goes through LevelUpdateCollector.emit.
        levelRepository.observeLevelInfo().collect(LevelUpdateCollector(this))
    }

    /**
     * Picks the series by id range: above 10000 a language pack, 1001..9999 player levels,
     * anything else (including 1000 and 10000) the main levels. Returns the percentage through
     * that series and a title, and stores lastLevelId as it goes.
     */
    suspend fun getProgressAndText(): Pair<Int, String> {
        val level = levelMutable.value
        val levelId = level.levelInfo.levelId
        val originalTitle = level.levelInfo.author
        val solutionCount = level.solutions.size

        val (progress, title) = when {
            levelId > 10000 -> {
                val languagePackLevels: List<LevelData> = levelRepository.getLevelsForCountry(level.levelInfo.countryCode)
                val totalLessonsNumber = languagePackLevels.size
                // A level that is not in its country's list gets index -1, which gives lesson 0
                // and progress 0.
                val indexOfLesson = languagePackLevels.indexOfFirst { it.levelId == levelId }
                val currentLessonNumber = indexOfLesson + 1
                val multipleSolutionsDecorator = if (solutionCount > 1) "*" else ""
                val originalDecorator = if (originalTitle.isNotEmpty()) " - $originalTitle" else ""
                val titlePrefix = "$currentLessonNumber$multipleSolutionsDecorator"
                val title = "$titlePrefix$originalDecorator"
                // The third of 12 pack levels gives 3 / 12 × 100 = 25. The title is "3", or "3* -
                // name" with several solutions and an author.
                val progress = ((currentLessonNumber / totalLessonsNumber.toFloat()) * 100.0).toInt()
                lastLevelId = currentLessonNumber
                Pair(progress, title)
            }
            levelId in 1001..9999-> {
                val dao = levelRepository.database
                // Runs the raw max query through Room's coroutine executor: false means no
                // transaction, and the signal lets the query be cancelled.
                val query = RoomSQLiteQuery.acquire(
                    "select max(level_id) from level_info_table where level_id > 1000 and level_id < 10000", 0
                )
                val signal = CancellationSignal()
                val maxEasyLevel: Int? =
                    CoroutinesRoom.execute(dao.database, false, signal, LevelQueryCallable(dao, query, 12)) as Int?
                // -1 when the table holds no such levels
                val totalLessonsNumber = maxEasyLevel?.minus(1000) ?: -1
                // Player ids count from 1000: id 1005 with the highest at 1020 gives lesson 5 of
                // 20 and progress 25.
                val currentLessonNumber = levelId - 1000

                val multipleSolutionsDecorator = if (solutionCount > 1) "*" else ""
                val titlePrefix = "$currentLessonNumber$multipleSolutionsDecorator"
                // Unlike the language branch, the " - " separator is added even when the author is
                // empty, giving "5 - ".
                val title = "$titlePrefix - $originalTitle"
                val progress = ((currentLessonNumber / totalLessonsNumber.toFloat()) * 100.0).toInt()

                lastLevelId = levelId
                Pair(progress, title)
            }
            else -> {
                val dao = levelRepository.database
                val query = RoomSQLiteQuery.acquire(
                    "select max(level_id) from level_info_table where level_id < 1000", 0
                )
                val signal = CancellationSignal()
                val maxNormalLevel: Int =
                    CoroutinesRoom.execute(dao.database, false, signal, LevelQueryCallable(dao, query, 13)) as Int
                val currentLessonNumber = levelId
                val multipleSolutionsDecorator = if (solutionCount > 1) "*" else ""
                val title = "$currentLessonNumber$multipleSolutionsDecorator"
                // Main levels use the id itself: level 25 with the highest at 100 gives progress
                // 25 and the title "25", or "25*" with several solutions.
                val progress = ((levelId / maxNormalLevel.toFloat()) * 100.0).toInt()
                lastLevelId = levelId
                Pair(progress, title)
            }
        }
        return Pair(progress, title)
    }

    fun hasValidPuzzle(): Boolean {
        val level = levelMutable.value
        // True only for a positive id, at least one solution and a non-empty puzzle;
        // LevelUpdateCollector uses it to hold back levels that cannot be played yet.
        return level.levelInfo.levelId > 0 &&
                level.solutions.isNotEmpty() &&
                level.levelInfo.puzzle != ""
    }

    fun completeLevel(
        nextLevelId: Int = levelMutable.value.levelInfo.levelId + 1,
        showDialog: Boolean = false
    ) {
        // The current id and the interval string are read before the launch, so a level change
        // while the coroutine waits does not change which level is completed.
        val currentId = levelMutable.value.levelInfo.levelId
        val levelCompleteInterval =
            getApplication<Application>().getString(R.string.level_complete_interval)
        // The count rises at once, before the completion work has run.
        levelsPlayed++
        viewModelScope.launch {
            executeLevelCompleteActions(showDialog, this@GameViewModel, currentId, nextLevelId, levelCompleteInterval)
        }
    }



    /**
     * Returns before the work is done. The launch uses viewModelScope's default main dispatcher,
     * as do the other plain launches below.
     */
    fun resetIntervalCount(interval: String) {
        viewModelScope.launch {
            resetIntervalCountWork(interval)
        }
    }

    fun resetLetterInfo(letterIndex: Int) {
        viewModelScope.launch {
            resetLetterInfoWork(letterIndex)
        }
    }

    fun resetLevel() {
        viewModelScope.launch {
            resetLevelWork()
        }
    }

    fun saveGameImmediately() {
        viewModelScope.launch(saveErrorHandler) {
            saveGameImmediatelyWork()
        }
    }

    fun setAccountStatus(accountStatus: AccountStatus) {
        // The status is stored before start, so the subscription's sign-in check sees the new
        // value.
        accountStatusMutable.value = accountStatus
        // A Firebase sign-in names the author of the levels the player submits.
        if (accountStatus == AccountStatus.SIGNED_IN_WITH_FIREBASE) {
            FirebaseAuth.getInstance().currentUser?.displayName?.let { author = it }
            // and starts the listening to new featured levels
            start()
        }
        // This runs as a separate launch, independent of the listener requested above.
        viewModelScope.launch {
            setAccountStatusWork(accountStatus)
        }
    }

    fun setCompetitionAnnouncement(competitionAnnouncement: CompetitionAnnouncement) {
        competitionStateMutable.value = competitionAnnouncement
    }

    fun setLetterLocked(letterIndex: Int) {
        viewModelScope.launch {
            setLetterLockedWork(letterIndex)
        }
    }

    fun unlockAchievement(achievementId: String) {
        viewModelScope.launch {
            unlockAchievementWork(achievementId)
        }
    }

    fun updateColumnCount(newColumn: Int) {
        viewModelScope.launch {
            updateColumnCountWork(newColumn)
        }
    }

    fun updateFriendIndex(index: Int, position: Int) {
        viewModelScope.launch {
            updateFriendIndexWork(index, position)
        }
    }

    fun updateLetters(
        oldLetter: Char,
        newLetter: Char,
        rowIndex: Int,
        letterIndex: Int
    ) {
        viewModelScope.launch {
            updateLettersWork(rowIndex, letterIndex, oldLetter, newLetter)
        }
    }

    /**
     * Each call returns a cold flow: nothing is queried until it is collected, and each collector
     * triggers its own query.
     */
    fun allGameLevelsFlow(): Flow<List<Pair<Boolean, LevelData>>> = flow {
        emitAll(allGameLevelsWork())
    }

    fun allPalindromesFlow(): Flow<Map<String, List<String>>> = flow {
        emitAll(allPalindromesWork())
    }

    fun allPlayerLevelsFlow(): Flow<List<Pair<Boolean, LevelData>>> = flow {
        emitAll(allPlayerLevelsWork())
    }

    fun allUniqueCountries(): Flow<List<String>> = flow {
        emitAll(allUniqueCountriesWork())
    }

    fun allUniqueCountriesWithLevelCount(): Flow<List<Triple<String, Int, Int?>>> = flow {
        emitAll(allUniqueCountriesWithLevelCountWork())
    }

    fun changeLevel(nextLevelID: Int) {
        // A level left midway (INTERMEDIATE) is completed first, with the requested id as the next
        // one and no dialog; otherwise changeLevelWork switches directly.
        if (levelMutable.value.levelInfo.progress == LevelProgress.INTERMEDIATE) {
            completeLevel(nextLevelID, false)
        } else {
            viewModelScope.launch {
                changeLevelWork(nextLevelID)
            }
        }
    }

    fun downloadPromos() {
        viewModelScope.launch {
            downloadPromosWork()
        }
    }

    fun getLevelsForCountry(countryCode: String): Flow<List<LevelData>> = flow {
        emitAll(getLevelsForCountryWork(countryCode))
    }

    fun increaseMistakes() {
        viewModelScope.launch {
            increaseMistakesWork()
        }
    }

    /**
     * Returns three values: whether this is the last main level (1..100), whether it is the last
     * player level (1001..10000), and the country code when the level ends its language pack, else
     * "". The first two count only when the repository answers exactly 1.
     */
    suspend fun isLastLevel(): Triple<Boolean, Boolean, String> {
        val currentLevelId = levelMutable.value.levelInfo.levelId
        val maxGameLevelId: Int? = levelRepository.isMaxLevelInRange(currentLevelId, 1, 100)
        val maxPlayerLevelId: Int? =
            levelRepository.isMaxLevelInRange(levelMutable.value.levelInfo.levelId, 1001, 10000)
        val currentCountryCode = levelMutable.value.levelInfo.countryCode
        val isLastLanguagePackLevel =
            levelRepository.isLanguagePackFinalLevel(levelMutable.value.levelInfo.levelId, currentCountryCode)
        val languagePackCountryFlag = if (isLastLanguagePackLevel) levelMutable.value.levelInfo.countryCode else ""
        return Triple(maxGameLevelId == 1, maxPlayerLevelId == 1, languagePackCountryFlag)
    }

    suspend fun isShowScores(): Boolean {
        val interval =
            getApplication<Application>().getString(R.string.top_players_interval_exhausted)
        // An exhausted interval is also reset, so true comes once per interval; the reset is
        // launched, not awaited.
        val isExhaustedIntervalCount = levelRepository.database.isIntervalExhausted(interval)
        if (isExhaustedIntervalCount) {
            resetIntervalCount(interval)
        }
        return isExhaustedIntervalCount
    }

    fun loadLatestLevelFromCloudOrLocal(game: SaveGame) {
        viewModelScope.launch(loadErrorHandler) {
            loadLatestLevelFromCloudOrLocalWork(game)
        }
    }

    fun logCompetitionRelatedEvent(name: String) {
        // The logging calls run on Dispatchers.IO, unlike the plain launches.
        viewModelScope.launch(Dispatchers.IO) {
            logCompetitionRelatedEventWork(name)
        }
    }

    fun logDialogPromoShown() {
        viewModelScope.launch(Dispatchers.IO) {
            logDialogPromoShownWork()
        }
    }

    fun logMenuPromoClicked() {
        viewModelScope.launch(Dispatchers.IO) {
            logMenuPromoClickedWork()
        }
    }

    fun logPremiumHintUsage(state: RewardType) {
        viewModelScope.launch(Dispatchers.IO) {
            logPremiumHintUsageWork(state)
        }
    }

    fun logRewardGiven(rewardType: RewardType) {
        viewModelScope.launch(Dispatchers.IO) {
            logRewardGivenWork(rewardType)
        }
    }

    /** The level on the board (the hints screen reads its picture and clue). */
    val currentLevel: StateFlow<Level> get() = level

    /** The level's number as its pictures are named: the id, or the place in a language pack. */
    val levelNumber: Int get() = lastLevelId

    /** Whether a rewarded ad can be shown. */
    val adReady: StateFlow<Boolean> = RewardedAdManager.adReady

    /** A hint taken with a purchase (no ad). */
    fun applyReward(rewardType: RewardType) = logPremiumHintUsage(rewardType)

    /** A hint given for a watched ad. */
    fun setLastReward(rewardType: RewardType) = logRewardGiven(rewardType)

    /** A hint was taken: the wrong answers that suggest one (the hints badge) count from zero. */
    fun clearSelection() = resetIntervalCount(getApplication<Application>().getString(R.string.hint_suggestion))

    fun logTutorialBegin() {
        viewModelScope.launch(Dispatchers.IO) {
            logTutorialBeginWork()
        }
    }

    /**
     * The only case, ShowRewardedAd, carries no data.
     */
    sealed class Event {
        data object ShowRewardedAd : Event()
    }
}
