package app.fragments;

import android.content.Context;

import androidx.fragment.app.Fragment;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.renvarix.hah.databinding.InternationalLevelsBinding;
import com.renvarix.hah.fragments.GlobalLeaderboardsFragment;
import com.renvarix.hah.fragments.GoogleGamesFragment;
import com.renvarix.hah.general.AccountStatus;
import com.renvarix.hah.views.AnyButton;
import com.renvarix.hah.fragments.InternationalLevelsFragment;

import app.serial.CallbackAdapter;
import decoration.ItemDivider;
import kotlin.Unit;
import kotlin.Triple;
import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import lists.GlobalLeaderboardsBinding;
import scores.ScoresBinding;
import ui.levelselect.LanguageAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Receives flow values for several fragments. type picks both the branch and the fragment class: 0
 * global leaderboards, 1 games, 2 international levels, 3 level, any other submission. Each
 * emission reruns its whole branch.
 */
// Type 0 is the global leaderboards' language list, type 1 the games screen's account status.
// The other types of this merged class are in MergedFlowCollectors, out of the build until their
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
            case 0: {
                Iterable names = (List) obj;
                GlobalLeaderboardsFragment leaderboardsFragment = (GlobalLeaderboardsFragment) host;
                GlobalLeaderboardsBinding leaderboardsBinding = leaderboardsFragment.binding;
                leaderboardsBinding.list.addItemDecoration(new ItemDivider(leaderboardsFragment.getContext()));
                // Initial capacity is the collection's size when it has one, else 10.
                ArrayList rows = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(names, 10));
                for (String name : (Iterable<String>) names) {
                    // Every row gets 1 as its second value and null as its third.
                    Integer one = new Integer(1);
                    rows.add(new Triple(name, one, null));
                }
                GlobalLeaderboardsBinding leaderboardsBinding2 = leaderboardsFragment.binding;
                Context contextRequireContext = leaderboardsFragment.requireContext();
                // A new adapter replaces the previous one on each emission. The adapter flag is
                // true here and false for international levels.
                leaderboardsBinding2.list.setAdapter(new LanguageAdapter(contextRequireContext, true, rows, new CallbackAdapter(leaderboardsFragment, 4)));
                break;
            }
            case 1: {
                AccountStatus accountStatus = (AccountStatus) obj;
                // Only these two statuses count as signed in. Any other status, including null,
                // takes the signed-out path.
                boolean signedIn = SetsKt.setOf(new AccountStatus[]{AccountStatus.SIGNED_IN, AccountStatus.SIGNED_IN_WITH_FIREBASE}).contains(accountStatus);
                GoogleGamesFragment gamesFragment = (GoogleGamesFragment) host;
                // Signed out: the prompt text is set and all four buttons are hidden (8 is
                // View.GONE).
                if (!signedIn) {
                    ScoresBinding scores = gamesFragment.binding;
                    ((AppCompatTextView) ((LinearLayoutCompat) scores.signInPrompt).findViewById(2131361891)).setText(gamesFragment.getString(2132017481));
                    ScoresBinding scores2 = gamesFragment.binding;
                    ((AnyButton) scores2.achievementsButton).setVisibility(8);
                    ScoresBinding scores3 = gamesFragment.binding;
                    ((AnyButton) scores3.leaderboardButton).setVisibility(8);
                    ScoresBinding scores4 = gamesFragment.binding;
                    ((AnyButton) scores4.navigateButton).setVisibility(8);
                    ScoresBinding scores5 = gamesFragment.binding;
                    ((AnyButton) scores5.secondLeaderboardButton).setVisibility(8);
                } else {
                    // Signed in: the prompt is hidden and the buttons get listener types 0 to 3,
                    // matching the cases in GamesClickListener.
                    ScoresBinding scores6 = gamesFragment.binding;
                    // The buttons hidden while signed out come back when the player signs in here.
                    scores6.achievementsButton.setVisibility(0);
                    scores6.leaderboardButton.setVisibility(0);
                    scores6.navigateButton.setVisibility(0);
                    scores6.secondLeaderboardButton.setVisibility(0);
                    ((LinearLayoutCompat) scores6.signInPrompt).setVisibility(8);
                    ScoresBinding scores7 = gamesFragment.binding;
                    ((AnyButton) scores7.navigateButton).setOnClickListener(new GamesClickListener(gamesFragment, 0));
                    ScoresBinding scores8 = gamesFragment.binding;
                    ((AnyButton) scores8.achievementsButton).setOnClickListener(new GamesClickListener(gamesFragment, 1));
                    ScoresBinding scores9 = gamesFragment.binding;
                    ((AnyButton) scores9.leaderboardButton).setOnClickListener(new GamesClickListener(gamesFragment, 2));
                    ScoresBinding scores10 = gamesFragment.binding;
                    ((AnyButton) scores10.secondLeaderboardButton).setOnClickListener(new GamesClickListener(gamesFragment, 3));
                }
                break;
            }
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
            default:
                throw new IllegalArgumentException("FragmentFlowCollector type " + this.type);
        }
        return unit;
    }
}
