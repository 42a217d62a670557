/*
 * Fragment that shows a label and a button and drives confetti on MainActivity's KonfettiView.
 * onCreateView inflates the layout, requires both children and keeps a binding of root and button.
 * onViewCreated attaches click listeners to both and starts confetti. onDestroyView resets that
 * confetti and gives a newly populated confetti layout to a listener that starts it after a layout
 * change. Confetti steps run only when the host is a MainActivity, and both lifecycle methods
 * throw if animations is unset.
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

import app.fragments.GamePackEndingClickListener;
import app.fragments.GamePackEndingHiltBase;
import app.fragments.LayoutAnimationStarter;

public final class GamePackEndingFragment extends GamePackEndingHiltBase {

  /**
   * Set in onCreateView and read in onViewCreated. The label lookup only confirms that the label
   * exists; the binding keeps only root and button.
   */
  public GamePackEndingBinding binding;

  public ObjectAnimator animator;

  /**
   * Not assigned in this class. Both lifecycle methods below stop with an uninitialized-property
   * error if it is still null.
   */
  public ConfettiAnimator animations;

  @Override
  public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    Checks.requireParameter(inflater, "inflater");
    View root = getLayoutInflater().inflate(2131558453, container, false);
    // id always holds the resource being looked up, so a failed lookup reports that view. For
    // example, if the label is found but the button is missing, the message names the second id's
    // resource.
    int id = 2131362041;
    AppCompatTextView label = (AppCompatTextView) AttributeResolver.findChildView(root, id);
    if (label != null) {
      id = 2131362042;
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
    // Reached only when a required child is missing. getResourceName turns the integer id into its
    // resource name for the message.
    String idName = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(idName));
  }

  @Override
  public final void onDestroyView() {
    Activity activity = getActivity();
    MainActivity mainActivity = (activity instanceof MainActivity)? (MainActivity) activity : null;
    if (mainActivity != null) {
      KonfettiView konfettiView = ((KonfettiView) mainActivity.getBinding().konfettiView);
      // Clears the confetti started in onViewCreated before the follow-up layout is prepared.
      konfettiView.reset();
      ConfettiAnimator animations = this.animations;
      if (animations == null) {
        Checks.throwUninitialized("animations");
        // throw null makes sure this branch ends with a NullPointerException even if
        // throwUninitialized were to return.
        throw null;
      }
      // Populates the follow-up layout with arguments 10 and true. LayoutAnimationStarter variant
      // 0 starts it only once the layout reports a change.
      LinearLayoutCompat confettiLayout = animations.populateConfettiLayout(10, true);
      confettiLayout.addOnLayoutChangeListener(new LayoutAnimationStarter(this, confettiLayout, 0));
    }
    super.onDestroyView();
  }

  @Override
  public final void onViewCreated(View view, Bundle savedInstanceState) {
    Checks.requireParameter(view, "view");
    super.onViewCreated(view, savedInstanceState);
    GamePackEndingBinding binding = this.binding;
    Checks.requireNonNull(binding);
    // Root and button get the same listener class with variants 0 and 1, so a tap on the
    // background and a tap on the button can act differently.
    GamePackEndingClickListener clickListener = new GamePackEndingClickListener(this, 0);
    binding.root.setOnClickListener(clickListener);
    GamePackEndingBinding binding2 = this.binding;
    Checks.requireNonNull(binding2);
    GamePackEndingClickListener clickListener2 = new GamePackEndingClickListener(this, 1);
    binding2.button.setOnClickListener(clickListener2);
    Activity activity = getActivity();
    MainActivity mainActivity = (activity instanceof MainActivity)? (MainActivity) activity : null;
    if (mainActivity != null) {
      // Checked before confetti starts, so a missing animations field fails at view creation, not
      // only on destroy.
      if (animations == null) {
        Checks.throwUninitialized("animations");
        throw null;
      }
      List confettiConfigs = ConfettiAnimator.createConfettiConfigs();
      KonfettiView konfettiView = ((KonfettiView) mainActivity.getBinding().konfettiView);
      // The KonfettiView belongs to the activity's binding rather than this fragment's, which is
      // why onDestroyView has to reset it.
      konfettiView.start(confettiConfigs);
    }
  }
}
