/*
 * Receives each list emitted by a flow and shows it in the LevelSelectFragment's RecyclerView.
 * Each emission builds a fresh adapter and sets it on the list, then hides the progress indicator
 * and shows the list, so the first emission replaces the loading state. The mode fixed at
 * construction picks the adapter: 0 and 1 build a LevelListAdapter that differs only in its
 * boolean argument, and any other value builds a CustomLevelAdapter. The selected level id from
 * the fragment's view model is passed along, and the same mode number goes to the
 * CustomLevelsSource that each adapter gets.
 */
package app.fragments;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.renvarix.hah.fragments.LevelSelectFragment;
import com.renvarix.hah.persistance.dto.Level;
import com.renvarix.hah.persistance.dto.LevelData;

import app.core.LevelSelectBinding;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import ui.levelselect.CustomLevelAdapter;
import ui.levelselect.LevelListAdapter;

import java.util.List;

public final class LevelListCollector implements FlowCollector {
    public final int mode;
    public final LevelSelectFragment fragment;

    public LevelListCollector(LevelSelectFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        Integer levelId;
        LevelData levelInfo;
        Integer levelId2;
        LevelData levelInfo2;
        Integer levelId3;
        LevelData levelInfo3;
        switch (this.mode) {
            case 0:
                List list = (List) obj;
                LevelSelectFragment fragment = this.fragment;
                // Reads the view model's current value once per emission rather than observing it,
                // so a later level change has no effect until the next list arrives.
                Level level = fragment.getViewModel().getLevel().getValue();
                // levelId stays null when no level is selected or the level has no info; both
                // getRangeTitle and the adapter then receive that null.
                if (level != null && (levelInfo = level.getLevelInfo()) != null) {
                    levelId = Integer.valueOf(levelInfo.getLevelId());
                } else {
                    levelId = null;
                }
                // Passing false here and true in mode 1 is the only difference between the two
                // LevelListAdapter branches.
                LevelListAdapter levelListAdapter = new LevelListAdapter(fragment.getRangeTitle(levelId), levelId, list, false, new CustomLevelsSource(levelId, fragment, 0));
                LevelSelectBinding levelSelectBinding = fragment.binding;
                // Throws NullPointerException if an emission arrives while the fragment's binding
                // field is null.
                Intrinsics.checkNotNull(levelSelectBinding);
                ((RecyclerView) levelSelectBinding.listView).setAdapter(levelListAdapter);
                LevelSelectBinding levelSelectBinding2 = fragment.binding;
                Intrinsics.checkNotNull(levelSelectBinding2);
                ((LinearProgressIndicator) levelSelectBinding2.progressView).setVisibility(8);
                // After the progress indicator is set to GONE (8) above, the list is made VISIBLE
                // (0).
                LevelSelectBinding levelSelectBinding3 = fragment.binding;
                Intrinsics.checkNotNull(levelSelectBinding3);
                ((RecyclerView) levelSelectBinding3.listView).setVisibility(0);
                return Unit.INSTANCE;
            case 1:
                List list2 = (List) obj;
                LevelSelectFragment fragment2 = this.fragment;
                Level level2 = fragment2.getViewModel().getLevel().getValue();
                if (level2 != null && (levelInfo2 = level2.getLevelInfo()) != null) {
                    levelId2 = new Integer(levelInfo2.getLevelId());
                } else {
                    levelId2 = null;
                }
                LevelListAdapter levelListAdapter2 = new LevelListAdapter(fragment2.getRangeTitle(levelId2), levelId2, list2, true, new CustomLevelsSource(levelId2, fragment2, 1));
                LevelSelectBinding levelSelectBinding4 = fragment2.binding;
                Intrinsics.checkNotNull(levelSelectBinding4);
                ((RecyclerView) levelSelectBinding4.listView).setAdapter(levelListAdapter2);
                LevelSelectBinding levelSelectBinding5 = fragment2.binding;
                Intrinsics.checkNotNull(levelSelectBinding5);
                ((LinearProgressIndicator) levelSelectBinding5.progressView).setVisibility(8);
                LevelSelectBinding levelSelectBinding6 = fragment2.binding;
                Intrinsics.checkNotNull(levelSelectBinding6);
                ((RecyclerView) levelSelectBinding6.listView).setVisibility(0);
                return Unit.INSTANCE;
            default:
                List list3 = (List) obj;
                LevelSelectFragment fragment3 = this.fragment;
                Level level3 = fragment3.getViewModel().getLevel().getValue();
                if (level3 != null && (levelInfo3 = level3.getLevelInfo()) != null) {
                    levelId3 = new Integer(levelInfo3.getLevelId());
                } else {
                    levelId3 = null;
                }
                // The custom adapter gets neither a range title nor the level id; the selected id
                // reaches only its CustomLevelsSource.
                CustomLevelAdapter customLevelAdapter = new CustomLevelAdapter(list3, new CustomLevelsSource(levelId3, fragment3, 2));
                LevelSelectBinding levelSelectBinding7 = fragment3.binding;
                Intrinsics.checkNotNull(levelSelectBinding7);
                ((RecyclerView) levelSelectBinding7.listView).setAdapter(customLevelAdapter);
                LevelSelectBinding levelSelectBinding8 = fragment3.binding;
                Intrinsics.checkNotNull(levelSelectBinding8);
                ((LinearProgressIndicator) levelSelectBinding8.progressView).setVisibility(8);
                LevelSelectBinding levelSelectBinding9 = fragment3.binding;
                Intrinsics.checkNotNull(levelSelectBinding9);
                ((RecyclerView) levelSelectBinding9.listView).setVisibility(0);
                return Unit.INSTANCE;
        }
    }
}
