/*
 * Sends the stages screen onward by action code. Code 0 opens level select for built-in game
 * levels and 1 for player levels; any other code goes to the game packs screen with no level
 * select type. Every branch goes through LanguageUtils with the fragment's nav controller, which
 * NavHostFragment only finds while the fragment sits inside a navigation host.
 */
package app.fragments;

import android.view.View;

import com.renvarix.hah.R;
import com.renvarix.hah.fragments.StagesFragment;
import com.renvarix.hah.other.LevelSelectType;

import ui.levelselect.LanguageUtils;
import androidx.navigation.fragment.NavHostFragment;

/**
 * Listens for when the view is clicked
 *
 * @param context Fragment's context
 * @param action  Which click action this listener handles
 */
public record StageSelectListener(StagesFragment context, int action) implements View.OnClickListener {

    @Override
    public void onClick(View view) {
        switch (action) {
            case 0 -> LanguageUtils.navigateToLevelSelectDefault(NavHostFragment.findNavController(context),
                    R.id.action_stagesFragment_to_levelSelectFragment, LevelSelectType.GAME_LEVELS, 4);
            case 1 -> LanguageUtils.navigateToLevelSelectDefault(NavHostFragment.findNavController(context),
                    R.id.action_stagesFragment_to_levelSelectFragment, LevelSelectType.PLAYER_LEVELS, 4);
            default -> LanguageUtils.navigateToLevelSelectDefault(NavHostFragment.findNavController(context),
                    R.id.action_stagesFragment_to_gamePacksFragment, null, 6);
        }
    }
}
