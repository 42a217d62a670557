/*
 * Fragment that shows a label and a button, plays confetti on MainActivity's KonfettiView while
 * visible, and prepares follow-up confetti when its view is torn down. onCreateView inflates its
 * own layout, requires both children and stores them in the shared GamePackEndingBinding type.
 * onViewCreated attaches DismissClickListener variants to root and button and starts confetti.
 * onDestroyView resets the confetti and defers the next animation to LayoutAnimationStarter
 * variant 3. Confetti steps run only under a MainActivity host and need the animations field set.
 */
package com.renvarix.hah.fragments;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import bindings.GamePackEndingBinding;

import com.renvarix.hah.MainActivity;

import app.confetti.ConfettiAnimator;

import java.util.List;

import nl.dionsegijn.konfetti.xml.KonfettiView;

import app.fragments.DismissClickListener;
import app.fragments.HiltPlayersPackEndingFragment;
import app.fragments.LayoutAnimationStarter;

public final class PlayersPackEndingFragment extends HiltPlayersPackEndingFragment {

  /**
   * Set in onCreateView. The label lookup only confirms the view exists; the binding keeps root
   * and button.
   */
  public GamePackEndingBinding binding;

  public ObjectAnimator animator;

  /**
   * Assigned outside this class. onViewCreated and onDestroyView go through
   * Checks.throwUninitialized if it is null.
   */
  public ConfettiAnimator animations;

  @Override
  public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    Checks.requireParameter(inflater, "inflater");
    View root = getLayoutInflater().inflate(2131558527, container, false);
    // id is updated before each lookup, so a failure names the view being sought. For example,
    // with the label found and the button missing, the message names the second id's resource.
    int id = 2131362243;
    AppCompatTextView label = (AppCompatTextView) AttributeResolver.findChildView(root, id);
    if (label != null) {
      id = 2131362244;
      Button button = (Button) AttributeResolver.findChildView(root, id);
      if (button != null) {
        this.binding = new GamePackEndingBinding((LinearLayoutCompat) root, button);
        Activity activity = getActivity();
        if (activity != null) {
          Window window = activity.getWindow();
          if (window != null) {
            window.addFlags(512);
          }
        }
        GamePackEndingBinding binding = this.binding;
        Checks.requireNonNull(binding);
        LinearLayoutCompat linearLayout = binding.root;
        Checks.requireResult(linearLayout, "getRoot(...)");
        return linearLayout;
      }
    }
    // Reached only when a required child is missing; the integer id becomes its resource name in
    // the error text.
    String idName = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(idName));
  }

  @Override
  public final void onDestroyView() {
    Activity activity = getActivity();
    MainActivity mainActivity = (activity instanceof MainActivity)? (MainActivity) activity : null;
    if (mainActivity != null) {
      KonfettiView konfettiView = ((KonfettiView) mainActivity.getBinding().konfettiView);
      konfettiView.reset();
      ConfettiAnimator animations = this.animations;
      if (animations == null) {
        Checks.throwUninitialized("animations");
        // throw null guarantees this branch ends with a NullPointerException even if
        // throwUninitialized returned.
        throw null;
      }
      // Populates the follow-up layout with arguments 10 and true. The listener uses variant 3
      // here and starts the layout's animation after it reports a layout change.
      LinearLayoutCompat confettiLayout = animations.populateConfettiLayout(10, true);
      confettiLayout.addOnLayoutChangeListener(new LayoutAnimationStarter(this, confettiLayout, 3));
    }
    super.onDestroyView();
  }

  @Override
  public final void onViewCreated(View view, Bundle savedInstanceState) {
    Checks.requireParameter(view, "view");
    super.onViewCreated(view, savedInstanceState);
    GamePackEndingBinding binding = this.binding;
    Checks.requireNonNull(binding);
    // The background uses DismissClickListener variant 0 and the button uses variant 1.
    DismissClickListener clickListener = new DismissClickListener(this, 0);
    binding.root.setOnClickListener(clickListener);
    GamePackEndingBinding binding2 = this.binding;
    Checks.requireNonNull(binding2);
    DismissClickListener clickListener2 = new DismissClickListener(this, 1);
    binding2.button.setOnClickListener(clickListener2);
    Activity activity = getActivity();
    MainActivity mainActivity = (activity instanceof MainActivity)? (MainActivity) activity : null;
    if (mainActivity != null) {
      if (animations == null) {
        Checks.throwUninitialized("animations");
        throw null;
      }
      // Fresh configs are built on each view creation and started on the activity-wide
      // KonfettiView, which is why onDestroyView resets that view.
      List confettiConfigs = ConfettiAnimator.createConfettiConfigs();
      KonfettiView konfettiView = ((KonfettiView) mainActivity.getBinding().konfettiView);
      konfettiView.start(confettiConfigs);
    }
  }
}
