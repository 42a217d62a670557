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

// Types 3 and the others of the R8-merged FragmentFlowCollector, out of the build until their
// screens join: 0 global leaderboards, 1 games, 3 level (the letter reward), any other submission.
// FragmentFlowCollector keeps type 2 (international levels).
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
            case 3:
                // Reward types other than LETTER are ignored.
                if (((RewardType) obj) == RewardType.LETTER) {
                    LevelFragment levelFragment = (LevelFragment) host;
                    ((GeneralViewModel) levelFragment.generalViewModel.getValue()).setRewardType(RewardType.NONE);
                    CellDirector cellDirector = levelFragment.injector;
                    if (cellDirector != null) {
                        // Candidates are the ConfettiView cells that are not yet paired. If there
                        // are none, an error is only logged.
                        ArrayList letters = new ArrayList<>();
                        Iterable cells = (List) cellDirector.cells;
                        for (Object cell : cells) {
                            if (cell instanceof ConfettiView) {
                                letters.add(cell);
                            }
                        }
                        ArrayList arrayList = new ArrayList<>();
                        for (Object letter : letters) {
                            if (!((ConfettiView) letter).isPaired()) {
                                arrayList.add(letter);
                            }
                        }
                        if (!arrayList.isEmpty()) {
                            // The letter to reveal is drawn from the unpaired candidates using
                            // RandomSource.
                            ConfettiView target = (ConfettiView) kotlin.collections.c_2.t0(arrayList, RandomSource.INSTANCE);
                            ArrayList slots = new ArrayList<>();
                            for (Object cell : cells) {
                                if (cell instanceof LetterSlot) {
                                    slots.add(cell);
                                }
                            }
                            // Slots are scanned in cell order and the first match wins. If no slot
                            // fits, NoSuchElementException is thrown below, before target is
                            // locked.
                            for (LetterSlot slot : (ArrayList<LetterSlot>) slots) {
                                // Pick a slot for the target's letter: a free one, or one holding a wrong letter.
                                if (slot.getRealChar() != kotlin.text.b_2.h(target.getText()) || slot.isPaired()) {
                                    if (slot.getRealChar() != kotlin.text.b_2.h(target.getText()) || !slot.isPaired()) {
                                        continue;
                                    }
                                    AppCompatTextView slotFriend = (ConfettiView) slot.getTheFriend();
                                    if (slotFriend != null) {
                                        CharSequence slotFriendText = slotFriend.getText();
                                        if (slotFriendText != null && kotlin.text.b_2.h(slotFriendText) == slot.getRealChar()) {
                                            continue;
                                        }
                                    }
                                }
                                // Find any occupied slot whose letter does not match it.
                                ArrayList otherSlots = new ArrayList<>();
                                for (Object cell : cells) {
                                    if (cell instanceof LetterSlot) {
                                        otherSlots.add(cell);
                                    }
                                }
                                // This may be the selected slot itself. A paired slot whose friend
                                // is null also counts as misplaced.
                                Object misplacedSlot = null;
                                for (Object candidate : otherSlots) {
                                    LetterSlot otherSlot = (LetterSlot) candidate;
                                    if (!otherSlot.isPaired()) {
                                        continue;
                                    }
                                    AppCompatTextView otherFriend = (ConfettiView) otherSlot.getTheFriend();
                                    if (otherFriend != null) {
                                        CharSequence otherFriendText = otherFriend.getText();
                                        if (otherFriendText != null && kotlin.text.b_2.h(otherFriendText) == otherSlot.getRealChar()) {
                                            continue;
                                        }
                                    }
                                    misplacedSlot = candidate;
                                    break;
                                }
                                Cell misplaced = (LetterSlot) misplacedSlot;
                                // The target is locked before every placement path below.
                                target.setLocked(true);
                                // A paired slot reaching here holds a wrong letter. The target is
                                // linked with that slot's current friend instead of being placed.
                                if (slot.isPaired()) {
                                    ConfettiView friend = (ConfettiView) slot.getFriend();
                                    if (friend != null) {
                                        cellDirector.linkCells(target, friend, true);
                                    }
                                    return unit;
                                }
                                // This is the last unpaired letter and no slot is wrong. Only here
                                // does placeLetter get true as its fourth argument.
                                if (arrayList.size() == 1 && misplaced == null) {
                                    cellDirector.placeLetter(target, slot, true, true);
                                    return unit;
                                }
                                // This is the last letter but some slot holds a wrong one. That
                                // letter is released before the target is placed. If that slot has
                                // no friend, the target stays locked and is not placed.
                                if (arrayList.size() == 1 && misplaced != null) {
                                    ConfettiView misplacedFriend = (ConfettiView) misplaced.getTheFriend();
                                    if (misplacedFriend != null) {
                                        cellDirector.releaseCell(misplacedFriend, true);
                                        cellDirector.placeLetter(target, slot, true, false);
                                    }
                                    return unit;
                                }
                                // More unpaired letters remain, so the target is placed with the
                                // fourth argument false.
                                cellDirector.placeLetter(target, slot, true, false);
                                return unit;
                            }
                            throw new NoSuchElementException("Collection contains no element matching the predicate.");
                        }
                        Log.e("CellDirector", "Something went terribly wrong while trying to reward with letter. No letters available :(");
                    }
                }
                break;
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
