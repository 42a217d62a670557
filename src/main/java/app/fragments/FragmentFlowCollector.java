package app.fragments;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.renvarix.hah.databinding.InternationalLevelsBinding;
import com.renvarix.hah.fragments.InternationalLevelsFragment;
import com.renvarix.hah.fragments.SubmissionFragment;
import com.renvarix.hah.other.TextInputEditTextWithError;

import app.serial.CallbackAdapter;
import databinding.SubmissionBinding;
import decoration.ItemDivider;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import ui.levelselect.LanguageAdapter;

import java.util.List;
import java.util.Map;

/**
 * Receives flow values for several fragments. type picks both the branch and the fragment class: 0
 * global leaderboards, 1 games, 2 international levels, 3 level, any other submission. Each
 * emission reruns its whole branch.
 */
// Types 0, 1 and 3 of this merged class are in MergedFlowCollectors, out of the build until their
// screens join.
public final class FragmentFlowCollector implements FlowCollector {
    public final int type;
    public final Fragment fragment;

    public FragmentFlowCollector(Fragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override // v4.ValueCollector
    public final Object emit(Object obj, Continuation continuation) {
        // Every path returns this value, including the early returns in the letter reward.
        Unit unit = Unit.INSTANCE;
        Fragment host = this.fragment;
        switch (this.type) {
            case 2: {
                List languageData = (List) obj;
                InternationalLevelsFragment levelsFragment = (InternationalLevelsFragment) host;
                InternationalLevelsBinding levelsBinding = levelsFragment.binding;
                levelsBinding.list.addItemDecoration(new ItemDivider(levelsFragment.getContext()));
                InternationalLevelsBinding levelsBinding2 = levelsFragment.binding;
                Context contextRequireContext = levelsFragment.requireContext();
                // The emitted list goes to the adapter unchanged.
                levelsBinding2.list.setAdapter(new LanguageAdapter(contextRequireContext, false, languageData, new CallbackAdapter(levelsFragment, 5)));
                break;
            }
            default: {
                // Each emission adds one more watcher. Watchers from earlier emissions stay
                // attached to the input.
                Map treasureMap = (Map) obj;
                SubmissionFragment submissionFragment = (SubmissionFragment) host;
                SubmissionBinding submissionBinding = submissionFragment.binding;
                ((TextInputEditTextWithError) submissionBinding.textInput).addTextChangedListener(new SubmissionTextWatcher(submissionFragment, treasureMap));
                break;
            }
        }
        return unit;
    }
}
