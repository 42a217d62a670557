/*
 * One-shot layout listener. On the first layout change it detaches itself, then tells its
 * LevelFragment to collect game updates, so later layouts never trigger the collection again.
 */
package com.renvarix.hah.fragments;

import android.view.View;

public final class LevelLayoutChangeListener implements View.OnLayoutChangeListener {
  public final LevelFragment fragment;

  public LevelLayoutChangeListener(LevelFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
    view.removeOnLayoutChangeListener(this);
    LevelFragment fragment = this.fragment;
    fragment.collectGameUpdates();
  }
}
