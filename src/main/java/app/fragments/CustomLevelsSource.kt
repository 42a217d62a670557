package app.fragments

import androidx.navigation.fragment.NavHostFragment
import com.renvarix.hah.R
import com.renvarix.hah.fragments.LevelSelectFragment
import com.renvarix.hah.persistance.dto.LevelData

/**
 * The tap on a level of the level select list (mode 0 game levels, 1 player levels, 2 a language
 * pack): the tapped level becomes the current one, unless it already is (levelId, null when no level
 * is loaded), and the level screen shows again.
 */
class CustomLevelsSource(
    val levelId: Int?,
    val fragment: LevelSelectFragment,
    val mode: Int,
) : (Any?) -> Unit {
    override fun invoke(level: Any?) {
        val levelData = level as LevelData
        if (levelData.levelId != levelId) {
            fragment.viewModel.changeLevel(levelData.levelId)
        }
        NavHostFragment.findNavController(fragment).popBackStack(R.id.navigation_level, false)
    }
}
