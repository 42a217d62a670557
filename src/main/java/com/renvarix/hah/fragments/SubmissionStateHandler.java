/*
 * Reacts to a flow of GameOutcome values by reworking the submission screen's views. A confirmed
 * outcome moves the flipper on, shows the success layout, hides the error and input layouts and
 * starts DismissFlow. A declined outcome moves the flipper on, shows the retry layout and wires
 * the retry button. Any other value is rejected.
 */
package com.renvarix.hah.fragments;

import databinding.SubmissionBinding;

import kotlin.Unit;

import android.widget.ViewFlipper;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.google.android.material.textfield.TextInputLayout;

import app.intrinsics.Checks;

import kotlin.NoWhenBranchMatchedException;

import app.fragments.SubmissionActionListener;

import game.event.ConfirmChoice;
import game.event.GameOutcome;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Handles one submission outcome by switching the fragment's views, then cancels the scope it was
 * given.
 */
public final class SubmissionStateHandler implements FlowCollector {
    public final SubmissionFragment fragment;
    /**
     * Either branch cancels this scope after it handles an outcome, which also cancels the scope's
     * other coroutines.
     */
    public final CoroutineScope scope;

    public SubmissionStateHandler(SubmissionFragment fragment, CoroutineScope scope) {
        this.fragment = fragment;
        this.scope = scope;
    }

    @Override
    public final Object emit(Object value, kotlin.coroutines.Continuation completion) {
        // A value that is not a GameOutcome fails this cast with a ClassCastException.
        GameOutcome state = (GameOutcome) value;
        if (Checks.areEqual(state, ConfirmChoice.confirmed)) {
            // The binding is read again from the fragment before each view change rather than held
            // in a local.
            SubmissionBinding submissionBinding = this.fragment.binding;
            Checks.checkNotNull(submissionBinding);
            ((ViewFlipper) submissionBinding.viewFlipper).showNext();
            // Visibility 0 is View.VISIBLE and 8 is View.GONE, so only the success layout remains
            // shown.
            SubmissionBinding submissionBinding2 = this.fragment.binding;
            Checks.checkNotNull(submissionBinding2);
            ((LinearLayoutCompat) submissionBinding2.successLayout).setVisibility(0);
            SubmissionBinding submissionBinding3 = this.fragment.binding;
            Checks.checkNotNull(submissionBinding3);
            ((LinearLayoutCompat) submissionBinding3.errorLayout).setVisibility(8);
            SubmissionBinding submissionBinding4 = this.fragment.binding;
            Checks.checkNotNull(submissionBinding4);
            ((TextInputLayout) submissionBinding4.inputLayout).setVisibility(8);
            // DismissFlow is started before the scope is cancelled.
            new DismissFlow(this.fragment).launchWhenStarted();
            // Both branches cancel the scope right after updating the views.
            CoroutineScopeKt.cancel(this.scope, null);
            return Unit.INSTANCE;
        } else if (Checks.areEqual(state, ConfirmChoice.declined)) {
            SubmissionBinding submissionBinding5 = this.fragment.binding;
            Checks.checkNotNull(submissionBinding5);
            ((ViewFlipper) submissionBinding5.viewFlipper).showNext();
            SubmissionBinding submissionBinding6 = this.fragment.binding;
            Checks.checkNotNull(submissionBinding6);
            ((LinearLayoutCompat) submissionBinding6.retryLayout).setVisibility(0);
            SubmissionBinding submissionBinding7 = this.fragment.binding;
            // The retry click is handed to a SubmissionActionListener for this fragment, created
            // with the argument 1.
            Checks.checkNotNull(submissionBinding7);
            ((AppCompatButton) submissionBinding7.retryButton).setOnClickListener(new SubmissionActionListener(this.fragment, 1));
            CoroutineScopeKt.cancel(this.scope, null);
            return Unit.INSTANCE;
        } else {
            // Any outcome other than confirmed or declined ends up here and throws.
            throw new NoWhenBranchMatchedException();
        }
    }
}
