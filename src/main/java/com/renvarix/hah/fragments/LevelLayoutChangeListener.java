package com.renvarix.hah.fragments;

import android.view.View;

import androidx.lifecycle.k_2;

public final class LevelLayoutChangeListener implements View.OnLayoutChangeListener {
  public final LevelFragment fragment;

  public LevelLayoutChangeListener(LevelFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
    // The listener removes itself first, so collection is launched on the first layout change
    // only, never on later relayouts.
    view.removeOnLayoutChangeListener(this);
    LevelFragment fragment = this.fragment;
    kotlinx.coroutines.a_2.f(k_2.h(fragment), null, null, new LevelFragment$collectGameUpdates$1(fragment, null), 3);
  }
}
