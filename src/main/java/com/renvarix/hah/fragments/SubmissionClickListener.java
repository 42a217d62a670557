package com.renvarix.hah.fragments;

import android.view.View;

import androidx.lifecycle.k_2;

public final class SubmissionClickListener implements View.OnClickListener {
  public final SubmissionFragment fragment;

  public SubmissionClickListener(SubmissionFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onClick(View view) {
    SubmissionFragment fragment = this.fragment;
    // Every click passes both blocks, in this order, to c on k_2.h(fragment); repeated clicks pass
    // them again.
    k_2.h(fragment).c(new SubmissionFragment$onViewCreated$3$1(fragment, null));
    k_2.h(fragment).c(new SubmissionFragment$onViewCreated$3$2(fragment, null));
  }
}
