/*
 * Dialog fragment that plays a scripted tutorial. The hand view moves to each of three letters and
 * drags it onto a space, then six image views fade in one after another. onCreateView binds
 * fifteen required child views. onViewCreated wires the button and starts the script once the view
 * is laid out, because each move is computed from on-screen positions. startAnimations chains
 * every step into the fragment's single AnimatorSet and starts it. onDestroyView calls
 * cancelAnimations, which stops every step, detaches listeners and clears the binding.
 */
package com.renvarix.hah.fragments;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import bindings.TutorialBinding;

import handlers.ClickHandler;

import java.util.ArrayList;

import kotlin.Pair;

import listeners.DeferredStartListener;

import app.fragments.ThemedDialogFragment;
import app.fragments.TutorialAnimatorListener;

public final class TutorialFragment extends ThemedDialogFragment {

  /**
   * Holds root plus the fifteen child views. It is set in onCreateView, cleared by
   * cancelAnimations, and reread for every step in startAnimations.
   */
  public TutorialBinding binding;

  /**
   * One set per fragment. startAnimations fills and starts it and cancelAnimations stops it, so
   * both act on the same running script.
   */
  public final AnimatorSet animatorSet = new AnimatorSet();

  /**
   * Builds and starts the whole script. Each view is reread from the binding and checked non-null,
   * so a call after cancelAnimations throws at the first check. Move offsets are measured now from
   * current screen positions, so the view must already be laid out. Chained run time: 500 ms
   * fade-in, six 1000 ms moves, a 1000 ms hand fade, two reveals of 3 × 500 ms, and a 2000 ms
   * hold, which gives 12500 ms.
   */
  public static final void startAnimations(TutorialFragment fragment) {
    TutorialBinding binding = fragment.binding;
    Checks.requireNonNull(binding);
    FrameLayout gameplay = binding.tutorialGameplay;
    Checks.requireResult(gameplay, "tutorialGameplay");
    // First step: the gameplay frame fades from alpha 0 to 1 over 500 ms.
    ObjectAnimator showTutorialGameplay = createFadeAnimator(gameplay, 0.0f, 1.0f, 500L);
    TutorialBinding binding2 = fragment.binding;
    Checks.requireNonNull(binding2);
    AppCompatImageView hand = binding2.hand;
    Checks.requireResult(hand, "hand");
    TutorialBinding binding3 = fragment.binding;
    Checks.requireNonNull(binding3);
    AppCompatTextView letter12 = binding3.letter1;
    Checks.requireResult(letter12, "letter1");
    // Each pair holds an X and a Y animator of 1000 ms that bring the first view's center onto the
    // second's.
    Pair handToLetter1 = createTranslationAnimators(hand, letter12);
    TutorialBinding binding4 = fragment.binding;
    Checks.requireNonNull(binding4);
    AppCompatTextView letter13 = binding4.letter1;
    Checks.requireResult(letter13, "letter1");
    TutorialBinding binding5 = fragment.binding;
    Checks.requireNonNull(binding5);
    AppCompatTextView space23 = binding5.space2;
    Checks.requireResult(space23, "space2");
    // letter1 goes to space2 while the hand also goes to space2, so in the drag step the letter
    // and the hand arrive together.
    Pair letter1To2 = createTranslationAnimators(letter13, space23);
    TutorialBinding binding6 = fragment.binding;
    Checks.requireNonNull(binding6);
    AppCompatImageView hand2 = binding6.hand;
    Checks.requireResult(hand2, "hand");
    TutorialBinding binding7 = fragment.binding;
    Checks.requireNonNull(binding7);
    AppCompatTextView space24 = binding7.space2;
    Checks.requireResult(space24, "space2");
    Pair handTo2 = createTranslationAnimators(hand2, space24);
    TutorialBinding binding8 = fragment.binding;
    Checks.requireNonNull(binding8);
    AppCompatImageView hand3 = binding8.hand;
    Checks.requireResult(hand3, "hand");
    TutorialBinding binding9 = fragment.binding;
    Checks.requireNonNull(binding9);
    AppCompatTextView letter22 = binding9.letter2;
    Checks.requireResult(letter22, "letter2");
    Pair handToLetter2 = createTranslationAnimators(hand3, letter22);
    TutorialBinding binding10 = fragment.binding;
    Checks.requireNonNull(binding10);
    AppCompatTextView letter23 = binding10.letter2;
    Checks.requireResult(letter23, "letter2");
    TutorialBinding binding11 = fragment.binding;
    Checks.requireNonNull(binding11);
    AppCompatTextView space14 = binding11.space1;
    Checks.requireResult(space14, "space1");
    // Drag targets: letter1 goes to space2, letter2 to space1, and letter3 to space3.
    Pair letter2To1 = createTranslationAnimators(letter23, space14);
    TutorialBinding binding12 = fragment.binding;
    Checks.requireNonNull(binding12);
    AppCompatImageView hand4 = binding12.hand;
    Checks.requireResult(hand4, "hand");
    TutorialBinding binding13 = fragment.binding;
    Checks.requireNonNull(binding13);
    AppCompatTextView space15 = binding13.space1;
    Checks.requireResult(space15, "space1");
    Pair handTo1 = createTranslationAnimators(hand4, space15);
    TutorialBinding binding14 = fragment.binding;
    Checks.requireNonNull(binding14);
    AppCompatImageView hand5 = binding14.hand;
    Checks.requireResult(hand5, "hand");
    TutorialBinding binding15 = fragment.binding;
    Checks.requireNonNull(binding15);
    AppCompatTextView letter32 = binding15.letter3;
    Checks.requireResult(letter32, "letter3");
    Pair handToLetter3 = createTranslationAnimators(hand5, letter32);
    TutorialBinding binding16 = fragment.binding;
    Checks.requireNonNull(binding16);
    AppCompatTextView letter33 = binding16.letter3;
    Checks.requireResult(letter33, "letter3");
    TutorialBinding binding17 = fragment.binding;
    Checks.requireNonNull(binding17);
    AppCompatTextView space35 = binding17.space3;
    Checks.requireResult(space35, "space3");
    Pair letter3To3 = createTranslationAnimators(letter33, space35);
    TutorialBinding binding18 = fragment.binding;
    Checks.requireNonNull(binding18);
    AppCompatImageView hand6 = binding18.hand;
    Checks.requireResult(hand6, "hand");
    TutorialBinding binding19 = fragment.binding;
    Checks.requireNonNull(binding19);
    AppCompatTextView space36 = binding19.space3;
    Checks.requireResult(space36, "space3");
    Pair handTo3 = createTranslationAnimators(hand6, space36);
    TutorialBinding binding20 = fragment.binding;
    Checks.requireNonNull(binding20);
    AppCompatImageView hand7 = binding20.hand;
    Checks.requireResult(hand7, "hand");
    // After the third drag the hand fades out over 1000 ms.
    ObjectAnimator hideHand = createFadeAnimator(hand7, 1.0f, 0.0f, 1000L);
    TutorialBinding binding21 = fragment.binding;
    Checks.requireNonNull(binding21);
    AppCompatImageView hand8 = binding21.hand;
    Checks.requireResult(hand8, "hand");
    // Alpha animates from 0 to 0, so nothing visibly changes. This gives a 2000 ms hold at the end
    // of the script, after the hand is already hidden.
    ObjectAnimator sleep = createFadeAnimator(hand8, 0.0f, 0.0f, 2000L);
    TutorialBinding binding22 = fragment.binding;
    Checks.requireNonNull(binding22);
    AppCompatImageView r12 = binding22.r1;
    Checks.requireResult(r12, "r1");
    // r1 to r3 and then l1 to l3 each fade in over 500 ms; revealR and revealL below play them in
    // order.
    ObjectAnimator showR1 = createFadeAnimator(r12, 0.0f, 1.0f, 500L);
    TutorialBinding binding23 = fragment.binding;
    Checks.requireNonNull(binding23);
    AppCompatImageView r22 = binding23.r2;
    Checks.requireResult(r22, "r2");
    ObjectAnimator showR2 = createFadeAnimator(r22, 0.0f, 1.0f, 500L);
    TutorialBinding binding24 = fragment.binding;
    Checks.requireNonNull(binding24);
    AppCompatImageView r32 = binding24.r3;
    Checks.requireResult(r32, "r3");
    ObjectAnimator showR3 = createFadeAnimator(r32, 0.0f, 1.0f, 500L);
    TutorialBinding binding25 = fragment.binding;
    Checks.requireNonNull(binding25);
    AppCompatImageView l13 = binding25.l1;
    Checks.requireResult(l13, "l1");
    ObjectAnimator showL1 = createFadeAnimator(l13, 0.0f, 1.0f, 500L);
    TutorialBinding binding26 = fragment.binding;
    Checks.requireNonNull(binding26);
    AppCompatImageView l23 = binding26.l2;
    Checks.requireResult(l23, "l2");
    ObjectAnimator showL2 = createFadeAnimator(l23, 0.0f, 1.0f, 500L);
    TutorialBinding binding27 = fragment.binding;
    Checks.requireNonNull(binding27);
    AppCompatImageView l33 = binding27.l3;
    Checks.requireResult(l33, "l3");
    ObjectAnimator showL3 = createFadeAnimator(l33, 0.0f, 1.0f, 500L);
    AnimatorSet moveToLetter1 = new AnimatorSet();
    // play(...).with(...) starts the X and Y moves together, the same effect as the playTogether
    // used for the other moves.
    moveToLetter1.play((Animator) handToLetter1.getFirst()).with((Animator) handToLetter1.getSecond());
    AnimatorSet dragLetter1 = new AnimatorSet();
    // Listener variants 5 and 4 sit on the whole drag set, so they get that set's events rather
    // than those of the individual animators.
    dragLetter1.addListener(new TutorialAnimatorListener(fragment, 5));
    dragLetter1.addListener(new TutorialAnimatorListener(fragment, 4));
    dragLetter1.playTogether((Animator) letter1To2.getFirst(), (Animator) letter1To2.getSecond(),
            (Animator) handTo2.getFirst(), (Animator) handTo2.getSecond());
    AnimatorSet moveToLetter2 = new AnimatorSet();
    moveToLetter2.playTogether((Animator) handToLetter2.getFirst(), (Animator) handToLetter2.getSecond());
    AnimatorSet dragLetter2 = new AnimatorSet();
    // Same pattern for the second drag, with variants 1 and 0.
    dragLetter2.addListener(new TutorialAnimatorListener(fragment, 1));
    dragLetter2.addListener(new TutorialAnimatorListener(fragment, 0));
    dragLetter2.playTogether((Animator) letter2To1.getFirst(), (Animator) letter2To1.getSecond(),
            (Animator) handTo1.getFirst(), (Animator) handTo1.getSecond());
    AnimatorSet moveToLetter3 = new AnimatorSet();
    moveToLetter3.playTogether((Animator) handToLetter3.getFirst(), (Animator) handToLetter3.getSecond());
    AnimatorSet dragLetter3 = new AnimatorSet();
    // Same pattern for the third drag, with variants 3 and 2.
    dragLetter3.addListener(new TutorialAnimatorListener(fragment, 3));
    dragLetter3.addListener(new TutorialAnimatorListener(fragment, 2));
    dragLetter3.playTogether((Animator) letter3To3.getFirst(), (Animator) letter3To3.getSecond(),
            (Animator) handTo3.getFirst(), (Animator) handTo3.getSecond());
    AnimatorSet revealR = new AnimatorSet();
    // Each reveal plays its three 500 ms fades one after another, 1500 ms per set.
    revealR.playSequentially(showR1, showR2, showR3);
    AnimatorSet revealL = new AnimatorSet();
    revealL.playSequentially(showL1, showL2, showL3);
    AnimatorSet play = fragment.animatorSet;
    if (play != null) {
      // Eleven steps chained so each starts when the previous one ends. A nested set counts as
      // ended once all its children end.
      play.playSequentially(showTutorialGameplay, moveToLetter1, dragLetter1, moveToLetter2, dragLetter2, moveToLetter3, dragLetter3, hideHand, revealR, revealL, sleep);
    }
    if (play != null) {
      // Starting begins with the gameplay fade-in. All translation targets were already fixed
      // above, before any step moved a view.
      play.start();
    }
  }

  /**
   * Builds an alpha animator from 'from' to 'to' over 'duration' without starting it. For example,
   * (hand, 1, 0, 1000) hides the hand in one second.
   */
  public static ObjectAnimator createFadeAnimator(View view, float from, float to, long duration) {
    ObjectAnimator animator = ObjectAnimator.ofFloat(view, View.ALPHA, from, to);
    animator.setDuration(duration);
    return animator;
  }

  /**
   * Returns X and Y animators of 1000 ms each. The end translation is the difference between the
   * two global visible rect centers; a single-value ObjectAnimator animates from the property's
   * current value. Example: a hand center of (100, 400) and a target center of (300, 250) give an
   * end translation of (200, -150). All pairs are computed before the script runs, so later moves
   * of the hand still target absolute offsets from its laid-out spot.
   */
  public static Pair createTranslationAnimators(View fromView, AppCompatTextView toLetter) {
    Rect letter1Rect = new Rect();
    toLetter.getGlobalVisibleRect(letter1Rect);
    Rect handRect = new Rect();
    fromView.getGlobalVisibleRect(handRect);
    // The center difference is an int and is widened to float for the animator.
    ObjectAnimator translationX = ObjectAnimator.ofFloat(fromView, View.TRANSLATION_X, letter1Rect.centerX() - handRect.centerX());
    translationX.setDuration(1000L);
    ObjectAnimator translationY = ObjectAnimator.ofFloat(fromView, View.TRANSLATION_Y, letter1Rect.centerY() - handRect.centerY());
    translationY.setDuration(1000L);
    return new Pair<>(translationX, translationY);
  }

  /**
   * Stops the script and drops its views. Each direct child is cancelled and then loses its
   * listeners, which removes the TutorialAnimatorListener pairs on the drag sets. The outer set is
   * then cancelled and cleared. Clearing the binding last makes any later startAnimations call
   * throw at its first binding check.
   */
  public final void cancelAnimations() {
    AnimatorSet play = animatorSet;
    if (play != null) {
      ArrayList<Animator> animators = play.getChildAnimations();
      if (animators != null) {
        for (Animator child : animators) {
          child.cancel();
          child.removeAllListeners();
        }
      }
    }
    if (play != null) {
      play.cancel();
    }
    if (play != null) {
      play.removeAllListeners();
    }
    // Releases the view references so no view is held after the fragment's view is destroyed.
    binding = null;
  }

  @Override
  public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    Checks.requireParameter(inflater, "inflater");
    View root = getLayoutInflater().inflate(2131558543, container, false);
    // id tracks each lookup, so the first missing view's id reaches the exception below. For
    // example, if space2 is absent, the lookups stop there and the message names space2's
    // resource.
    int id = 2131361959;
    Button button = (Button) AttributeResolver.findChildView(root, id);
    if (button != null) {
      id = 2131362053;
      AppCompatImageView hand = (AppCompatImageView) AttributeResolver.findChildView(root, id);
      if (hand != null) {
        id = 2131362084;
        AppCompatImageView l1 = (AppCompatImageView) AttributeResolver.findChildView(root, id);
        if (l1 != null) {
          id = 2131362085;
          AppCompatImageView l2 = (AppCompatImageView) AttributeResolver.findChildView(root, id);
          if (l2 != null) {
            id = 2131362086;
            AppCompatImageView l3 = (AppCompatImageView) AttributeResolver.findChildView(root, id);
            if (l3 != null) {
              id = 2131362098;
              AppCompatTextView letter1 = (AppCompatTextView) AttributeResolver.findChildView(root, id);
              if (letter1 != null) {
                id = 2131362099;
                AppCompatTextView letter2 = (AppCompatTextView) AttributeResolver.findChildView(root, id);
                if (letter2 != null) {
                  id = 2131362100;
                  AppCompatTextView letter3 = (AppCompatTextView) AttributeResolver.findChildView(root, id);
                  if (letter3 != null) {
                    id = 2131362270;
                    AppCompatImageView r1 = (AppCompatImageView) AttributeResolver.findChildView(root, id);
                    if (r1 != null) {
                      id = 2131362271;
                      AppCompatImageView r2 = (AppCompatImageView) AttributeResolver.findChildView(root, id);
                      if (r2 != null) {
                        id = 2131362272;
                        AppCompatImageView r3 = (AppCompatImageView) AttributeResolver.findChildView(root, id);
                        if (r3 != null) {
                          id = 2131362351;
                          AppCompatTextView space1 = (AppCompatTextView) AttributeResolver.findChildView(root, id);
                          if (space1 != null) {
                            id = 2131362352;
                            AppCompatTextView space2 = (AppCompatTextView) AttributeResolver.findChildView(root, id);
                            if (space2 != null) {
                              id = 2131362353;
                              AppCompatTextView space3 = (AppCompatTextView) AttributeResolver.findChildView(root, id);
                              if (space3 != null) {
                                id = 2131362431;
                                FrameLayout gameplay = (FrameLayout) AttributeResolver.findChildView(root, id);
                                if (gameplay != null) {
                                  // The root must be a LinearLayoutCompat. It and the fifteen
                                  // children found above make up the binding.
                                  this.binding = new TutorialBinding((LinearLayoutCompat) root, button, hand, l1, l2, l3, letter1, letter2, letter3, r1, r2, r3, space1, space2, space3, gameplay);
                                  Activity activity = getActivity();
                                  if (activity != null) {
                                    Window window = activity.getWindow();
                                    if (window != null) {
                                      window.addFlags(512);
                                    }
                                  }
                                  TutorialBinding binding = this.binding;
                                  Checks.requireNonNull(binding);
                                  LinearLayoutCompat linearLayout = binding.root;
                                  Checks.requireResult(linearLayout, "getRoot(...)");
                                  return linearLayout;
                                }
                              }
                            }
                          }
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    // Reached when any of the fifteen lookups returns null.
    String idName = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(idName));
  }

  @Override
  public final void onDestroyView() {
    // Runs before super, so animators and their listeners stop while the bound views still exist.
    cancelAnimations();
    super.onDestroyView();
  }

  @Override
  public final void onViewCreated(View view, Bundle savedInstanceState) {
    Checks.requireParameter(view, "view");
    super.onViewCreated(view, savedInstanceState);
    TutorialBinding binding = this.binding;
    Checks.requireNonNull(binding);
    ClickHandler clickHandler = new ClickHandler(this, 7);
    binding.button.setOnClickListener(clickHandler);
    // Screen positions are valid only after layout. If the view has not been laid out or a new
    // layout is pending, starting waits for a DeferredStartListener (variant 2) on layout change;
    // otherwise the script starts now.
    if (!view.isLaidOut() || view.isLayoutRequested()) {
      DeferredStartListener start = new DeferredStartListener(this, 2);
      view.addOnLayoutChangeListener(start);
    }
    else {
      startAnimations(this);
    }
  }
}
