/*
 * Holds the state of the current puzzle level for the UI and exposes it as read-only StateFlows,
 * plus signal-only channels for level changes, mistakes and column updates. Most public methods
 * launch a coroutine in viewModelScope and hand off to a private suspend counterpart, so callers
 * never block. Level data comes from LevelRepository, and the repository's highest ids decide both
 * progress percentages and which remote levels count as new. Player-made levels are written to the
 * Firestore "playerLevels" collection, and featured levels above the local maxima can be watched
 * from there once the account is signed in with Firebase.
 */
package com.renvarix.hah.game.viewmodel

import android.app.Application
import android.util.Log
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import categories.Categories
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.firestore.FieldValue
import com.google.firebase.firestore.Filter
import com.google.firebase.firestore.FirebaseFirestore
import com.renvarix.hah.R
import com.renvarix.hah.ads.RewardType
import com.renvarix.hah.general.AccountStatus
import com.renvarix.hah.persistance.dto.Level
import com.renvarix.hah.persistance.dto.SaveGame
import com.renvarix.hah.persistance.level.LevelProgress
import com.renvarix.hah.persistance.level.LevelRepository
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import progress.ProgressState
import java.util.HashMap

class LevelViewModel(
    private val levelRepository: LevelRepository,
    application: Application
) : AndroidViewModel(application) {

    private val tag = "LevelViewModel"

    /**
     * Starts as NOT_SET; setAccountStatus updates it synchronously before its async work, and
     * subscribeToRealTimePlayerLevelUpdates reads it as a gate.
     */
    private val _accountStatusFlow = MutableStateFlow(AccountStatus.NOT_SET)
    val accountStatusState = _accountStatusFlow.asStateFlow()

    private val _showScoresFlow = MutableStateFlow(false)
    val showScoresState = _showScoresFlow.asStateFlow()

    /**
     * Starts as an empty Level, which hasPlayableLevel rejects, so a level has to be loaded before
     * play makes sense.
     */
    private val _levelFlow = MutableStateFlow(Level())
    val levelState = _levelFlow.asStateFlow()

    // used to register a change of level
    private val _levelUpdatePublishSubject = Channel<Unit>()
    val levelUpdateFlow = _levelUpdatePublishSubject.receiveAsFlow()

    private val _mistakesPublishSubject = Channel<Unit>()
    val mistakeFlow = _mistakesPublishSubject.receiveAsFlow()

    private val _columnPublishSubject = Channel<Unit>()
    val columnFlow = _columnPublishSubject.receiveAsFlow()

    private val firebaseAnalytics = FirebaseAnalytics.getInstance(application.applicationContext)
    private val firestore = FirebaseFirestore.getInstance()

    private val _progressFlow = MutableStateFlow(ProgressState(-1))
    val progressState = _progressFlow.asStateFlow()

    fun allGameLevelsFlow(): Flow<Any> = flow {
        allGameLevels()
    }

    private suspend fun allGameLevels() {
        TODO("Not yet implemented")
    }

    fun allPalindromesFlow(): Flow<Any> = flow {
        allPalindromes()
    }

    private suspend fun allPalindromes() {
        TODO("Not yet implemented")
    }

    fun allPlayerLevelsFlow(): Flow<Any> = flow {
        allPlayerLevels()
    }

    private suspend fun allPlayerLevels() {
        TODO("Not yet implemented")
    }

    fun allUniqueCountries(): Flow<Any> = flow {
        allUniqueCountriesFlow()
    }

    private suspend fun allUniqueCountriesFlow() {
        TODO("Not yet implemented")
    }

    fun allUniqueCountriesWithLevelCount(): Flow<Any> = flow {
        allUniqueCountriesWithLevelCountFlow()
    }

    private suspend fun allUniqueCountriesWithLevelCountFlow() {
        TODO("Not yet implemented")
    }

    /**
     * The first element is sent as countryCode with submitted player levels.
     */
    private var countryLabel = Pair("gb", 0)

    /**
     * When the current level is INTERMEDIATE, the requested number goes to
     * executeLevelCompleteActions as the new level number with isNextLevel false, so completion
     * handling runs before the switch.
     */
    fun changeLevel(level: Int) {

        // a level still in progress is finished first
        if (_levelFlow.value.levelInfo.progress == LevelProgress.INTERMEDIATE) {
            executeLevelCompleteActions(level)
        } else {
            // go to specific level
            viewModelScope.launch {
                changeLevelFlow(level)
            }
        }
    }

    private suspend fun changeLevelFlow(level: Int) {
        TODO("Not yet implemented")
    }

    fun countOfNewPlayerLevelsAndLanguageLevels(): Flow<Any> = flow {
        countOfNewPlayerLevelsAndLanguageLevelsFlow()
    }

    private suspend fun countOfNewPlayerLevelsAndLanguageLevelsFlow() {
        TODO("Not yet implemented")
    }

    fun getLevelsForCountry(country: String): Flow<Any> = flow {
        getLevelsForCountryFlow(country)
    }

    private suspend fun getLevelsForCountryFlow(country: String) {
        TODO("Not yet implemented")
    }

    fun increaseMistakes() {
        viewModelScope.launch {
            increaseMistakesFlow()
        }
    }

    private suspend fun increaseMistakesFlow() {
        TODO("Not yet implemented")
    }

    /**
     * Load latest level from cloud or local
     *
     */
    fun loadLatestLevelFromCloudOrLocal(userData: SaveGame) {
        viewModelScope.launch(loadCallback) {
            loadLatestLevelFromCloudOrLocalFlow(userData)
        }
    }

    private suspend fun loadLatestLevelFromCloudOrLocalFlow(userData: SaveGame) {
        TODO("Not yet implemented")
    }

    fun logPremiumHintUsage(rewardType: RewardType) {
        // Dispatchers.Default keeps this logging off the main thread; the same applies to the
        // other log methods below.
        viewModelScope.launch(Dispatchers.Default) {
            logPremiumHintUsageFlow(rewardType)
        }
    }

    private suspend fun logPremiumHintUsageFlow(rewardType: RewardType) {
        TODO("Not yet implemented")
    }

    /**
     * playerName is sent as "player" in submitUserLevel; currentLevelNumber is rewritten by
     * getProgressAndText with the number the player sees.
     */
    private var playerName = "???"
    private var playerId = ""
    private var currentLevelNumber = -1

    fun logRewardGiven(rewardType: RewardType) {
        viewModelScope.launch(Dispatchers.Default) {
            logRewardGivenFlow(rewardType)
        }
    }

    private suspend fun logRewardGivenFlow(rewardType: RewardType) {
        TODO("Not yet implemented")
    }

    fun logTutorialBegin() {
        viewModelScope.launch(Dispatchers.Default) {
            logTutorialBeginFlow()
        }
    }

    private suspend fun logTutorialBeginFlow() {
        TODO("Not yet implemented")
    }

    /**
     * Both handlers ignore the context and the exception, so failures in the load and save
     * coroutines end quietly. They are read only inside methods, which run after construction, so
     * their place after those methods in the body is fine.
     */
    private val loadCallback = CoroutineExceptionHandler { _, _ -> }
    private val saveCallback = CoroutineExceptionHandler { _, _ -> }

    /**
     * The interval key is a string, such as the resource string passed by isShowScores.
     */
    fun resetIntervalCount(interval: String) {
        viewModelScope.launch {
            resetIntervalCountFlow(interval)
        }
    }

    private suspend fun resetIntervalCountFlow(interval: String) {
        TODO("Not yet implemented")
    }

    fun resetLetterInfo(index: Int) {
        viewModelScope.launch {
            resetLetterInfoFlow(index)
        }
    }

    private suspend fun resetLetterInfoFlow(index: Int) {
        TODO("Not yet implemented")
    }

    fun saveGameImmediately() {
        viewModelScope.launch(saveCallback) {
            saveGameImmediatelyFlow()
        }
    }

    private suspend fun saveGameImmediatelyFlow() {
        TODO("Not yet implemented")
    }

    /**
     * The state flow is set at once so collectors see the new status before setAccountStatusFlow
     * runs in the coroutine.
     */
    fun setAccountStatus(status: AccountStatus) {
        _accountStatusFlow.value = status
        viewModelScope.launch {
            setAccountStatusFlow(status)
        }
    }

    private suspend fun setAccountStatusFlow(status: AccountStatus) {
        TODO("Not yet implemented")
    }

    fun setLetterLocked(index: Int) {
        viewModelScope.launch {
            setLetterLockedFlow(index)
        }
    }

    private suspend fun setLetterLockedFlow(index: Int) {
        TODO("Not yet implemented")
    }

    /**
     * Builds one hint entry per category key, named "hint_" plus the key, plus a general "hint"
     * entry. Each entry is set to the same placeholder text.
     */
    fun submitUserLevel(palindrome: String) {
        // one placeholder hint per category plus a general hint
        val hints = (Categories.categories.map { Pair("hint_" + it.key, "[FILL_HERE]") } +
                Pair("hint", "[FILL_HERE]")).toMap()

        // isFeatured_v3 is written as false, so the featured-only query in
        // subscribeToRealTimePlayerLevelUpdates does not return this document unless that field is
        // later set to true.
        val user: MutableMap<String, Any> = HashMap()
        user["isFeatured_v3"] = false
        user["levelId"] = -1337
        user["palindrome"] = palindrome
        user["player"] = playerName
        user["solutionToCategory"] = hashMapOf(palindrome to hints)
        user["countryCode"] = countryLabel.first
        // Firestore replaces this sentinel with the server's own time when it writes the document.
        user["timestamp"] = FieldValue.serverTimestamp()

        // Add a new document with a generated ID
        firestore.collection("playerLevels")
            .add(user)
            .addOnSuccessListener {
                // Firestore task listeners run outside coroutines, so both outcomes launch into
                // viewModelScope to reach the suspend handlers.
                viewModelScope.launch {
                    submitUserLevelSuccess()
                }
            }
            .addOnFailureListener { e ->
                // error case
                Log.w(tag, "Error adding document", e)
                viewModelScope.launch {
                    submitUserLevelFallback()
                }
            }
    }

    private suspend fun submitUserLevelFallback() {
        TODO("Not yet implemented")
    }

    private suspend fun submitUserLevelSuccess() {
        TODO("Not yet implemented")
    }

    fun unlockAchievement(achievementName: String) {
        viewModelScope.launch {
            unlockAchievementFlow(achievementName)
        }
    }

    private suspend fun unlockAchievementFlow(achievementName: String) {
        TODO("Not yet implemented")
    }

    fun updateColumnCount(index: Int) {
        // run this function in the view model scope
        viewModelScope.launch {
            updateColumnCountFlow(index)
        }
    }

    private suspend fun updateColumnCountFlow(index: Int) {
        TODO("Not yet implemented")
    }

    fun updateFriendIndex(characterIndex: Int, friendIndex: Int) {
        viewModelScope.launch {
            updateFriendIndexFlow(characterIndex, friendIndex)
        }
    }

    private suspend fun updateFriendIndexFlow(characterIndex: Int, friendIndex: Int) {
        TODO("Not yet implemented")
    }

    fun updateLetters(character: Char, oldCharacter: Char, index: Int, friendIndex: Int) {

        // run this function in the view model scope
        viewModelScope.launch {
            updateLettersFlow(index, friendIndex, character, oldCharacter)
        }
    }

    private suspend fun updateLettersFlow(
        index: Int,
        friendIndex: Int,
        character: Char,
        oldCharacter: Char,
    ) {
        TODO("Not yet implemented")
    }

    /**
     * Returns a progress percent and label, with a separate rule for each id range. Example: for
     * ids 1001..9999 with max id 1020 and level 1005, the range is 20 and the position 5, which
     * gives 25 and "5 - author". A star after the number marks more than one solution.
     */
    private suspend fun getProgressAndText(): Pair<Int, String> {

        val levelNumber = _levelFlow.value.levelInfo.levelId
        val author = _levelFlow.value.levelInfo.author
        val solutions = _levelFlow.value.solutions.count()

        // external levels
        if (levelNumber in 1001..9999) {

            val lastlevelId = levelRepository.getMaxLevelId()
            val last = lastlevelId - 1000
            val current = levelNumber - 1000

            var text = if (solutions > 1) "$current* - $author" else "$current - $author"
            currentLevelNumber = levelNumber
            return Pair(((current / last.toFloat()) * 100.0).toInt(), text)
        } else if (levelNumber > 10000) { // country levels

            val levels = levelRepository.getLevelsForCountry(_levelFlow.value.levelInfo.countryCode)
            val count = levels.count()
            val index = levels.indexOfFirst { it.levelId == levelNumber }

            var text = "${index + 1}"
            if (solutions > 1) text += "*"
            if (author.isNotEmpty()) text += " - $author"

            currentLevelNumber = index + 1
            return Pair((((index + 1) / count.toFloat()) * 100.0).toInt(), text)
        } else { // normal levels

            val lastLevelId = levelRepository.getMaxBuiltInLevelId()
            val text = if (solutions > 1) "$levelNumber*" else "$levelNumber"

            currentLevelNumber = levelNumber
            return Pair(((levelNumber / lastLevelId.toFloat()) * 100.0).toInt(), text)
        }
    }

    /**
     * A level is playable only with a positive id, at least one solution and a non-empty puzzle,
     * which rules out the default Level().
     */
    private fun hasPlayableLevel(): Boolean {

        // condition to check if we have a valid level to work with
        val level = _levelFlow.value

        if (level.levelInfo.levelId > 0 && level.solutions.count() > 0 && level.levelInfo.puzzle != "") return true

        return false
    }

    private fun startCollectingLevelUpdate() {

        viewModelScope.launch {
            collectLevelUpdates()
        }
    }

    private suspend fun collectLevelUpdates() {
        TODO("Not yet implemented")
    }

    // listens to featured player and language levels newer than the local ones
    private suspend fun subscribeToRealTimePlayerLevelUpdates() {

        if (_accountStatusFlow.value != AccountStatus.SIGNED_IN_WITH_FIREBASE) return

        val maxPlayerLevelId = levelRepository.getMaxPlayerLevelId() ?: 1080
        val maxLevelId = levelRepository.getMaxLevelId()

        firestore.collection("playerLevels")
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
            .addSnapshotListener { _, _ -> }
    }

    /**
     * The first two flags are true only when the repository returns exactly 1 for the built-in
     * range 1..100 or the player range 1001..10000, and null counts as false. The third value is
     * the level's country code when it is the final level of its language pack, otherwise an empty
     * string.
     */
    suspend fun isLastLevel() : Triple<Boolean, Boolean, String> {

        // get highest value between one and a 100 and 1000 and 10000

        // built in levels
        val builtinId = levelRepository.isMaxLevelInRange(_levelFlow.value.levelInfo.levelId, 1, 100)

        // player levels have a level id above 1000
        // and languages above 10000
        val playerId = levelRepository.isMaxLevelInRange(_levelFlow.value.levelInfo.levelId, 1001, 10000)

        val countryCode = levelState.value.levelInfo.countryCode

        val lastCode = levelRepository.isLanguagePackFinalLevel(_levelFlow.value.levelInfo.levelId, countryCode)

        val finalCountryCode = if (lastCode) _levelFlow.value.levelInfo.countryCode
        else ""

        return Triple(
            builtinId != null && builtinId == 1,
            playerId != null && playerId == 1,
            finalCountryCode
        )
    }

    /**
     * The player_centered_scores resource string serves as the interval key. When the interval is
     * exhausted, its count is reset asynchronously and true is returned, and the reset is not
     * awaited.
     */
    suspend fun isShowScores(): Boolean {

        val message = getApplication<Application>().getString(R.string.player_centered_scores)
        val result = levelRepository.database.isIntervalExhausted(message)

        if (result) {
            resetIntervalCount(message)
        }

        return result
    }

    /**
     * By default the next level is the current id plus one. The current id and the hint_suggestion
     * string are read before launching, so the coroutine uses their values from the moment of the
     * call even if _levelFlow changes first. The local tag shadows the class's log tag.
     */
    private fun executeLevelCompleteActions(
        newLevelNumber: Int = _levelFlow.value.levelInfo.levelId + 1,
        isNextLevel: Boolean = false
    ) {

        val current = _levelFlow.value.levelInfo.levelId

        val tag = getApplication<Application>().getString(R.string.hint_suggestion)

        viewModelScope.launch {
            executeLevelCompleteActionsFlow(isNextLevel, current, newLevelNumber, tag)
        }
    }

    private suspend fun executeLevelCompleteActionsFlow(
        isNextLevel: Boolean,
        current: Int,
        newLevel: Int,
        tag: String
    ) {
        TODO("Not yet implemented")
    }


}
