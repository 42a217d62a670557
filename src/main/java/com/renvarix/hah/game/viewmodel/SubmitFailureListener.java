/*
 * Failure listener for a Play services task. It logs the exception as a warning under the view
 * model's tag and then launches SubmitUserLevelFollowUpCoroutine.
 */
package com.renvarix.hah.game.viewmodel;

import android.util.Log;

import com.google.android.gms.tasks.OnFailureListener;

import app.intrinsics.Checks;

public final class SubmitFailureListener implements OnFailureListener {
    public final GameViewModel viewModel;

    public SubmitFailureListener(GameViewModel gameViewModel) {
        this.viewModel = gameViewModel;
    }

    @Override
    public final void onFailure(Exception e) {
        Checks.checkNotNullParameter(e, "e");
        GameViewModel gameViewModel = this.viewModel;
        Log.w(gameViewModel.tag, "Error adding document", e);
        // The follow-up therefore runs when the write fails, not only after it succeeds.
        new SubmitUserLevelFollowUpCoroutine(gameViewModel).launch();
    }
}
