/*
 * Passes the key to the level repository, which resets the interval count for it.
 */
package com.renvarix.hah.game.viewmodel

suspend fun GameViewModel.resetIntervalCountWork(key: String) {
    levelRepository.resetIntervalCount(key)
}
