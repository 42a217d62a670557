/*
 * Cold flow that emits the DAO's palindrome map once for each collection.
 */
package com.renvarix.hah.game.viewmodel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

internal fun GameViewModel.allPalindromesWork(): Flow<Map<String, List<String>>> = flow {
    emit(levelRepository.levelDao.allPalindromes())
}
