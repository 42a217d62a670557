/*
 * Packs several one-argument callbacks into one Function1 class: the constructor stores a kind and
 * an owner, and invoke casts the owner and the argument to what that kind expects. Kind 4 turns a
 * language code into a leaderboard ID string from the fragment's resources and requests the Play
 * Games leaderboard intent. Kind 5 navigates to level selection for a language. The remaining
 * kinds read a position, look up that item in the owning adapter's dataSet, and pass the item or
 * one of its components to the adapter's listener. Every path returns Unit.INSTANCE.
 */
package app.serial;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.fragment.NavHostFragment;

import com.google.android.gms.games.LeaderboardsClient;
import com.google.android.gms.games.PlayGames;
import com.renvarix.hah.R;
import com.renvarix.hah.fragments.GlobalLeaderboardsFragment;

import com.renvarix.hah.fragments.InternationalLevelsFragment;
import com.renvarix.hah.other.LevelSelectType;

import kotlin.Pair;
import kotlin.Triple;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import tasks.IndexedContinuation;
import ui.levelselect.CustomLevelAdapter;
import ui.levelselect.LanguageAdapter;
import ui.levelselect.LanguageUtils;
import ui.levelselect.LevelListAdapter;

// The kind selects which callback this instance performs for its owner.
// Kinds 0 to 3 of this merged class are in MergedCallbacks, out of the build; kind 4 is the global
// leaderboards' language tap (the language codes are the level data's).
public final class CallbackAdapter implements Function1 {
    /**
     * The kind also fixes the type that owner must have, since a mismatched owner fails its cast
     * with ClassCastException.
     */
    public final int kind;
    public final Object owner;

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 4:
                // A null code requests nothing but still returns Unit.
                String leaderboardLanguage = (String) obj;
                if (leaderboardLanguage != null) {
                    Fragment fragment = (GlobalLeaderboardsFragment) this.owner;
                    String leaderboardId;
                    // Each known code selects its own string resource, and any other code falls to
                    // the default resource.
                    switch (leaderboardLanguage) {
                        case "pt":
                            leaderboardId = fragment.getString(2132017333);
                            break;
                        case "cn":
                            leaderboardId = fragment.getString(2132017319);
                            break;
                        case "de":
                            leaderboardId = fragment.getString(2132017325);
                            break;
                        case "et":
                            leaderboardId = fragment.getString(2132017322);
                            break;
                        case "es":
                            leaderboardId = fragment.getString(2132017336);
                            break;
                        case "fi":
                            leaderboardId = fragment.getString(2132017323);
                            break;
                        case "fr":
                            leaderboardId = fragment.getString(2132017324);
                            break;
                        case "id":
                            leaderboardId = fragment.getString(2132017327);
                            break;
                        case "hi":
                            leaderboardId = fragment.getString(2132017326);
                            break;
                        case "it":
                            leaderboardId = fragment.getString(2132017328);
                            break;
                        case "ja":
                            leaderboardId = fragment.getString(2132017329);
                            break;
                        case "ko":
                            leaderboardId = fragment.getString(2132017330);
                            break;
                        case "nl":
                            leaderboardId = fragment.getString(2132017321);
                            break;
                        case "pl":
                            leaderboardId = fragment.getString(2132017332);
                            break;
                        case "ro":
                            leaderboardId = fragment.getString(2132017334);
                            break;
                        case "ru":
                            leaderboardId = fragment.getString(2132017335);
                            break;
                        case "sv":
                            leaderboardId = fragment.getString(2132017337);
                            break;
                        case "tr":
                            leaderboardId = fragment.getString(2132017338);
                            break;
                        case "uk":
                            leaderboardId = fragment.getString(2132017339);
                            break;
                        default:
                            leaderboardId = fragment.getString(2132017295);
                            break;
                    }
                    // getActivity returns null once the fragment is detached, and then no
                    // leaderboard request is made.
                    FragmentActivity activity = fragment.getActivity();
                    if (activity != null) {
                        LeaderboardsClient leaderboardsClient = PlayGames.getLeaderboardsClient(activity);
                        // The intent arrives asynchronously; continueWith hands the finished task
                        // to an IndexedContinuation built with this fragment and the value 23.
                        leaderboardsClient.getLeaderboardIntent(leaderboardId).continueWith(new IndexedContinuation(fragment, 23));
                    }
                }
                return Unit.INSTANCE;
            case 5:
                String languageCode = (String) obj;
                if (languageCode != null) {
                    // Opens level selection in LANGUAGE_LEVELS mode, with the tapped code as its
                    // argument, through the international screen's navigation action.
                    LanguageUtils.navigateToLevelSelect(NavHostFragment.findNavController((InternationalLevelsFragment) this.owner), R.id.action_navigation_international_to_navigation_level_select, LevelSelectType.LANGUAGE_LEVELS, languageCode);
                }
                return Unit.INSTANCE;
            case 6:
                // obj is an item position; the item is a Triple, and only its first component
                // reaches the listener.
                LanguageAdapter languageAdapter = (LanguageAdapter) this.owner;
                languageAdapter.listener.invoke(((Triple) languageAdapter.dataSet.get(((Integer) obj).intValue())).getFirst());
                return Unit.INSTANCE;
            case 7:
                // Here the items are Pairs, and the listener gets the second component.
                LevelListAdapter levelListAdapter = (LevelListAdapter) this.owner;
                levelListAdapter.listener.invoke(((Pair) levelListAdapter.dataSet.get(((Integer) obj).intValue())).getSecond());
                return Unit.INSTANCE;
            default:
                // Any kind without its own case lands here and passes the whole item at that
                // position to the listener.
                CustomLevelAdapter customLevelAdapter = (CustomLevelAdapter) this.owner;
                customLevelAdapter.listener.invoke(customLevelAdapter.dataSet.get(((Integer) obj).intValue()));
                return Unit.INSTANCE;
        }
    }

    /**
     * Arguments come owner first and kind second, the reverse of the field order.
     */
    public CallbackAdapter(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }
}
