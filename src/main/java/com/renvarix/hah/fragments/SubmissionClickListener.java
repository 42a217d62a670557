/*
 * Click handler for a SubmissionFragment. Each click builds a new SubmitFlow and then a new
 * SubmitRequest for the fragment and calls launchWhenStarted on each, the flow first.
 */
package com.renvarix.hah.fragments;

import android.view.View;

public final class SubmissionClickListener implements View.OnClickListener {
  public final SubmissionFragment fragment;

  public SubmissionClickListener(SubmissionFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onClick(View view) {
    SubmissionFragment fragment = this.fragment;
    new SubmitFlow(fragment).launchWhenStarted();
    new SubmitRequest(fragment).launchWhenStarted();
  }
}
