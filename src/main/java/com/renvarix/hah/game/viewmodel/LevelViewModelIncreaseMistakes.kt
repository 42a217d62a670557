package com.renvarix.hah.game.viewmodel

internal suspend fun GameViewModel.increaseMistakesWork() {
    val levelInfo = level.value.levelInfo
    // The penalty grows with the level id up to level 100, after that with the puzzle length.
    val assumedMoveScore = if (levelInfo.levelId <= 100) levelInfo.levelId else levelInfo.puzzle.length
    // Integer math: level 40 costs 40 * 100 / 20 = 200 points.
    val temporaryScore = assumedMoveScore * 100 / 20
    // The score is clamped at zero and never goes negative.
    val newScore = if (levelInfo.score - temporaryScore < 0) 0 else levelInfo.score - temporaryScore
    levelRepository.updateScore(
        newScore,
        levelInfo.levelId
    )
}
