package app.fragments;

import android.content.Context;
import android.util.Log;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.fragment.app.Fragment;

import com.renvarix.hah.ads.RewardType;
import com.renvarix.hah.fragments.GlobalLeaderboardsFragment;
import com.renvarix.hah.fragments.GoogleGamesFragment;
import com.renvarix.hah.fragments.LevelFragment;
import com.renvarix.hah.fragments.SubmissionFragment;
import com.renvarix.hah.general.AccountStatus;
import com.renvarix.hah.general.GeneralViewModel;
import com.renvarix.hah.other.TextInputEditTextWithError;
import com.renvarix.hah.views.AnyButton;

import async.Continuation;
import callbacks.FragmentCallback;
import cells.Cell;
import cells.ConfettiView;
import cells.LetterSlot;
import decoration.ItemDivider;
import director.CellDirector;
import forms.SubmissionBinding;
import iterables.ArrayUtils;
import iterables.IterableUtils;
import lists.GlobalLeaderboardsBinding;
import random.RandomSource;
import runtime.UnitValue;
import scores.ScoresBinding;
import ui.levelselect.LanguageAdapter;
import v4.ValueCollector;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;

import kotlin.Triple;

// Types 0, 1 and 3 of the R8-merged FragmentFlowCollector, out of the build until their screens
// join: 0 global leaderboards, 1 games, 3 level (the letter reward). FragmentFlowCollector keeps
// type 2 (international levels) and the others (submission).
public final class MergedFlowCollectors implements ValueCollector {
    public final int type;
    public final Fragment fragment;

    public MergedFlowCollectors(Fragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override // v4.ValueCollector
    public final Object emit(Object obj, Continuation continuation) {
        // Every path returns this value, including the early returns in the letter reward.
        UnitValue unit = UnitValue.INSTANCE;
        Fragment host = this.fragment;
        switch (this.type) {
            case 0: {
                Iterable names = (List) obj;
                GlobalLeaderboardsFragment leaderboardsFragment = (GlobalLeaderboardsFragment) host;
                GlobalLeaderboardsBinding leaderboardsBinding = leaderboardsFragment.binding;
                leaderboardsBinding.list.g(new ItemDivider(leaderboardsFragment.getContext()));
                // Initial capacity is the collection's size when it has one, else 10.
                ArrayList rows = new ArrayList<>(IterableUtils.collectionSizeOrDefault(names, 10));
                for (String name : (Iterable<String>) names) {
                    // Every row gets 1 as its second value and null as its third.
                    Integer one = new Integer(1);
                    rows.add(new Triple(name, one, null));
                }
                GlobalLeaderboardsBinding leaderboardsBinding2 = leaderboardsFragment.binding;
                Context contextRequireContext = leaderboardsFragment.requireContext();
                // A new adapter replaces the previous one on each emission. The adapter flag is
                // true here and false for international levels.
                leaderboardsBinding2.list.setAdapter(new LanguageAdapter(contextRequireContext, true, rows, new FragmentCallback(leaderboardsFragment, 4)));
                break;
            }
            case 1: {
                AccountStatus accountStatus = (AccountStatus) obj;
                // Only these two statuses count as signed in. Any other status, including null,
                // takes the signed-out path.
                boolean signedIn = ArrayUtils.setOf(new AccountStatus[]{AccountStatus.SIGNED_IN, AccountStatus.SIGNED_IN_WITH_FIREBASE}).contains(accountStatus);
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
        }
        return unit;
    }
}
