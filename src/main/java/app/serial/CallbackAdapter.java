package app.serial;

import androidx.navigation.fragment.NavHostFragment;

import com.renvarix.hah.fragments.InternationalLevelsFragment;
import com.renvarix.hah.other.LevelSelectType;

import kotlin.Pair;
import kotlin.Triple;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import ui.levelselect.CustomLevelAdapter;
import ui.levelselect.LanguageAdapter;
import ui.levelselect.LanguageUtils;
import ui.levelselect.LevelListAdapter;

// The kind selects which callback this instance performs for its owner.
// Kinds 0 to 4 of this merged class are in MergedCallbacks, out of the build.
public final class CallbackAdapter implements Function1 {
    public final int kind;
    public final Object owner;

    @Override
    public final Object invoke(Object obj) {
        // Each kind casts owner and obj to a fixed pair of types, so a kind built with the wrong
        // owner fails with ClassCastException here.
        switch (this.kind) {
            case 5:
                String str2 = (String) obj;
                if (str2 != null) {
                    // A null language code opens nothing.
                    LanguageUtils.navigateToLevelSelect(NavHostFragment.findNavController((InternationalLevelsFragment) this.owner), 2131361865, LevelSelectType.LANGUAGE_LEVELS, str2);
                }
                return Unit.INSTANCE;
            case 6:
                LanguageAdapter languageAdapter = (LanguageAdapter) this.owner;
                // obj is an adapter position and must lie within dataSet. The listener receives
                // the first component of the Triple.
                languageAdapter.listener.invoke(((Triple) languageAdapter.dataSet.get(((Integer) obj).intValue())).getFirst());
                return Unit.INSTANCE;
            case 7:
                LevelListAdapter levelListAdapter = (LevelListAdapter) this.owner;
                // For this adapter the listener receives the second component of the Pair.
                levelListAdapter.listener.invoke(((Pair) levelListAdapter.dataSet.get(((Integer) obj).intValue())).getSecond());
                return Unit.INSTANCE;
            default:
                CustomLevelAdapter customLevelAdapter = (CustomLevelAdapter) this.owner;
                // Any other kind passes the whole dataSet item to the listener.
                customLevelAdapter.listener.invoke(customLevelAdapter.dataSet.get(((Integer) obj).intValue()));
                return Unit.INSTANCE;
        }
    }

    public CallbackAdapter(Object obj, int i) {
        this.kind = i;
        this.owner = obj;
    }
}
