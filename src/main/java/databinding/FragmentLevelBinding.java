package databinding;

import android.view.View;

import com.renvarix.hah.R;
import com.renvarix.hah.views.CellContainer;

/**
 * The views of fragment_level that LevelFragment and its collectors use: the board container and
 * the loading indicator.
 */
public final class FragmentLevelBinding {
    private final View root;
    public final CellContainer gameFieldContainer;
    public final View progressBar;

    private FragmentLevelBinding(View root) {
        this.root = root;
        this.gameFieldContainer = root.findViewById(R.id.game_field_container);
        this.progressBar = root.findViewById(R.id.progress_bar);
    }

    public View getRoot() {
        return root;
    }

    public static FragmentLevelBinding bind(View root) {
        return new FragmentLevelBinding(root);
    }
}
