/*
 * Receives values from Kotlin flows and applies each one to the fragment it was built with. The
 * type code decides both the expected value type and the fragment class. Code 0 turns a list of
 * leaderboard names into adapter rows, 1 shows or hides the Play Games buttons by account status,
 * 2 hands language data to a list adapter, 3 spends a letter reward on the level board through its
 * CellDirector, and any other code attaches a text watcher to the submission input. emit does all
 * of its work synchronously and returns Unit without suspending, so the continuation is never
 * used.
 */
package app.fragments;

import android.content.Context;

import androidx.fragment.app.Fragment;

import android.util.Log;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.renvarix.hah.ads.RewardType;
import com.renvarix.hah.databinding.InternationalLevelsBinding;
import com.renvarix.hah.fragments.GlobalLeaderboardsFragment;
import com.renvarix.hah.fragments.GoogleGamesFragment;
import com.renvarix.hah.general.AccountStatus;
import com.renvarix.hah.views.AnyButton;
import com.renvarix.hah.fragments.InternationalLevelsFragment;
import com.renvarix.hah.fragments.LevelFragment;
import com.renvarix.hah.fragments.SubmissionFragment;
import com.renvarix.hah.other.TextInputEditTextWithError;

import app.serial.CallbackAdapter;
import databinding.SubmissionBinding;
import decoration.ItemDivider;
import director.CellDirector;
import kotlin.random.Random;
import kotlin.text.StringsKt;
import kotlin.Unit;
import kotlin.Triple;
import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import lists.GlobalLeaderboardsBinding;
import scores.ScoresBinding;
import ui.levelselect.LanguageAdapter;
import widgets.CellView;
import widgets.LetterView;
import widgets.SlotView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;

public final class FragmentFlowCollector implements FlowCollector {
    /**
     * Selects the branch in emit. The fragment must be of the class that branch casts to, or the
     * cast throws ClassCastException.
     */
    public final int type;
    public final Fragment fragment;

    public FragmentFlowCollector(Fragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override // kotlinx.coroutines.flow.FlowCollector
    public final Object emit(Object obj, Continuation continuation) {
        Unit unit = Unit.INSTANCE;
        Fragment host = this.fragment;
        switch (this.type) {
            case 0: {
                // For type 0 the emitted value is a list of strings.
                Iterable names = (List) obj;
                GlobalLeaderboardsFragment leaderboardsFragment = (GlobalLeaderboardsFragment) host;
                GlobalLeaderboardsBinding leaderboardsBinding = leaderboardsFragment.binding;
                leaderboardsBinding.list.addItemDecoration(new ItemDivider(leaderboardsFragment.getContext()));
                // The list is presized with the source's size, or with 10 when the source is not a
                // Collection.
                ArrayList rows = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(names, 10));
                for (String name : (Iterable<String>) names) {
                    Integer one = new Integer(1);
                    // Each name becomes a row of (name, 1, null), so ["alpha", "beta"] reaches the
                    // adapter as [("alpha", 1, null), ("beta", 1, null)].
                    rows.add(new Triple(name, one, null));
                }
                GlobalLeaderboardsBinding leaderboardsBinding2 = leaderboardsFragment.binding;
                Context contextRequireContext = leaderboardsFragment.requireContext();
                // The true flag and callback code 4 set this adapter apart from the one in case 2,
                // which passes false and code 5.
                leaderboardsBinding2.list.setAdapter(new LanguageAdapter(contextRequireContext, true, rows, new CallbackAdapter(leaderboardsFragment, 4)));
                break;
            }
            case 1: {
                AccountStatus accountStatus = (AccountStatus) obj;
                // Both SIGNED_IN and SIGNED_IN_WITH_FIREBASE count as signed in; every other
                // status takes the signed-out branch.
                boolean signedIn = SetsKt.setOf(new AccountStatus[]{AccountStatus.SIGNED_IN, AccountStatus.SIGNED_IN_WITH_FIREBASE}).contains(accountStatus);
                GoogleGamesFragment gamesFragment = (GoogleGamesFragment) host;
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
                    ScoresBinding scores6 = gamesFragment.binding;
                    // The buttons hidden while signed out come back when the player signs in here.
                    scores6.achievementsButton.setVisibility(0);
                    // 0 is View.VISIBLE, and the sign-in prompt is set to View.GONE in the same
                    // step.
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
                // For type 2 the list goes to the adapter unchanged, with no row conversion as in
                // case 0.
                List languageData = (List) obj;
                InternationalLevelsFragment levelsFragment = (InternationalLevelsFragment) host;
                InternationalLevelsBinding levelsBinding = levelsFragment.binding;
                levelsBinding.list.addItemDecoration(new ItemDivider(levelsFragment.getContext()));
                InternationalLevelsBinding levelsBinding2 = levelsFragment.binding;
                Context contextRequireContext = levelsFragment.requireContext();
                levelsBinding2.list.setAdapter(new LanguageAdapter(contextRequireContext, false, languageData, new CallbackAdapter(levelsFragment, 5)));
                break;
            }
            case 3:
                // Any reward other than LETTER is ignored here.
                if (((RewardType) obj) == RewardType.LETTER) {
                    LevelFragment levelFragment = (LevelFragment) host;
                    // The reward is reset to NONE before the CellDirector check, so the reset
                    // happens even when no letter ends up placed.
                    levelFragment.getGeneralViewModel().onRewardClaimed(RewardType.NONE);
                    CellDirector cellDirector = levelFragment.getCellDirector();
                    if (cellDirector != null) {
                        ArrayList letters = new ArrayList<>();
                        Iterable cells = (List) cellDirector.cells;
                        for (Object cell : cells) {
                            if (cell instanceof LetterView) {
                                letters.add(cell);
                            }
                        }
                        ArrayList arrayList = new ArrayList<>();
                        for (Object letter : letters) {
                            // Only letters not yet paired with a slot are candidates. One of them
                            // is then picked at random with Kotlin's default Random.
                            if (!((LetterView) letter).isPaired()) {
                                arrayList.add(letter);
                            }
                        }
                        if (!arrayList.isEmpty()) {
                            LetterView target = (LetterView) CollectionsKt.random(arrayList, Random.Default);
                            ArrayList slots = new ArrayList<>();
                            for (Object cell : cells) {
                                if (cell instanceof SlotView) {
                                    slots.add(cell);
                                }
                            }
                            // Slots are scanned in cell order and the first acceptable one wins.
                            // Example: the target shows 'A' and the slots' real chars are C, A, T
                            // with the A slot empty. C is skipped and the empty A slot is taken.
                            // If that slot already held a correct 'A', it would be skipped too,
                            // and with no other A slot the loop would end in the throw below.
                            for (SlotView slot : (ArrayList<SlotView>) slots) {
                                // Pick a slot for the target's letter: a free one, or one holding a wrong letter.
                                if (slot.getRealChar() != StringsKt.first(target.getText()) || slot.isPaired()) {
                                    // Reached only when the slot's char matches but the slot is
                                    // already paired. The slot is kept only if its paired letter
                                    // is missing or starts with a different character.
                                    if (slot.getRealChar() != StringsKt.first(target.getText()) || !slot.isPaired()) {
                                        continue;
                                    }
                                    AppCompatTextView slotFriend = (LetterView) slot.getPairedCell();
                                    if (slotFriend != null) {
                                        CharSequence slotFriendText = slotFriend.getText();
                                        if (slotFriendText != null && StringsKt.first(slotFriendText) == slot.getRealChar()) {
                                            continue;
                                        }
                                    }
                                }
                                // Find any occupied slot whose letter does not match it.
                                ArrayList otherSlots = new ArrayList<>();
                                for (Object cell : cells) {
                                    if (cell instanceof SlotView) {
                                        otherSlots.add(cell);
                                    }
                                }
                                // misplacedSlot stays null when every occupied slot is correct. It
                                // is read only when the target is the last unpaired letter.
                                Object misplacedSlot = null;
                                for (Object candidate : otherSlots) {
                                    SlotView otherSlot = (SlotView) candidate;
                                    if (!otherSlot.isPaired()) {
                                        continue;
                                    }
                                    AppCompatTextView otherFriend = (LetterView) otherSlot.getPairedCell();
                                    if (otherFriend != null) {
                                        CharSequence otherFriendText = otherFriend.getText();
                                        if (otherFriendText != null && StringsKt.first(otherFriendText) == otherSlot.getRealChar()) {
                                            continue;
                                        }
                                    }
                                    misplacedSlot = candidate;
                                    break;
                                }
                                CellView misplaced = (SlotView) misplacedSlot;
                                // The target is locked before whichever of the four placement
                                // paths runs.
                                target.setLocked(true);
                                // A matching slot that is occupied holds a wrong letter here, so
                                // the target swaps places with that letter instead of being
                                // placed.
                                if (slot.isPaired()) {
                                    LetterView friend = slot.getFriend();
                                    if (friend != null) {
                                        cellDirector.swapLetters(target, friend, true);
                                    }
                                    return unit;
                                }
                                // arrayList holds the unpaired letters, so a size of 1 means the
                                // target is the last one. With no misplaced letter on the board,
                                // placeLetter gets true as its last argument; the other placement
                                // paths pass false.
                                if (arrayList.size() == 1 && misplaced == null) {
                                    cellDirector.placeLetter(target, slot, true, true);
                                    return unit;
                                }
                                if (arrayList.size() == 1 && misplaced != null) {
                                    LetterView misplacedFriend = (LetterView) misplaced.getPairedCell();
                                    if (misplacedFriend != null) {
                                        // The wrong letter in the misplaced slot is released
                                        // before the target goes to the chosen slot. If that slot
                                        // reports no paired letter, nothing is released or placed.
                                        cellDirector.releaseCell(misplacedFriend, true);
                                        cellDirector.placeLetter(target, slot, true, false);
                                    }
                                    return unit;
                                }
                                // With more than one unpaired letter left, the target is placed
                                // directly.
                                cellDirector.placeLetter(target, slot, true, false);
                                return unit;
                            }
                            // Reached when no slot with the target's character is free or wrongly
                            // filled. The exception propagates out of emit to the collecting
                            // coroutine.
                            throw new NoSuchElementException("Collection contains no element matching the predicate.");
                        }
                        // Reached when every letter is already paired; the reward was still reset
                        // above.
                        Log.e("CellDirector", "Something went terribly wrong while trying to reward with letter. No letters available :(");
                    }
                }
                break;
            default: {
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
