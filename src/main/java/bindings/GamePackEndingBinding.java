package bindings;

import android.widget.Button;

import androidx.appcompat.widget.LinearLayoutCompat;

/**
 * View binding of the game pack and players pack endings (game_pack_ending_fragment,
 * players_pack_ending_fragment): the root, which dismisses on a tap, and the continue button.
 */
public final class GamePackEndingBinding {
    public final LinearLayoutCompat root;
    public final Button button;

    public GamePackEndingBinding(LinearLayoutCompat root, Button button) {
        this.root = root;
        this.button = button;
    }
}
