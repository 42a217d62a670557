/*
 * Callback whose behaviour depends on kind. Kind 0 takes a Firestore result and launches the
 * submitUserLevel follow-up coroutine for the view model. Every other kind walks a snapshot's
 * documents and stores promo data on the view model, choosing the DTO by the last segment of each
 * document's key path.
 */
package com.renvarix.hah.game.viewmodel;

import F2.DocumentSnapshotEntry;
import F2.SnapshotIterator;
import F2.SnapshotResult;

import K2.DocKey;

import U3.Unit;

import androidx.lifecycle.k_2;

import com.renvarix.hah.persistance.dto.PromoDialogData;
import com.renvarix.hah.persistance.dto.PromoMenuButtonData;

import app.fields.AssertUtil;

import h4.Callback;

import i4.Checks;

import java.util.Iterator;

public final class PromoSnapshotHandler implements Callback {
    public final int kind;
    public final GameViewModel viewModel;

    public PromoSnapshotHandler(GameViewModel gameViewModel, int kind) {
        this.kind = kind;
        this.viewModel = gameViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        // Only kind 0 has its own case, so any other value reaches the snapshot handling in
        // default.
        switch (kind) {
            case 0: {
                com.google.firebase.firestore.a_2 result = (com.google.firebase.firestore.a_2) obj;
                GameViewModel gameViewModel = this.viewModel;
                kotlinx.coroutines.a_2.f(k_2.j(gameViewModel), null, null, new LevelViewModel$submitUserLevel$2$1(gameViewModel, null), 3);
                return Unit.INSTANCE;
            }
            default: {
                SnapshotResult snapshot = (SnapshotResult) obj;
                Iterator iterator = snapshot.iterator();
                SnapshotIterator it = (SnapshotIterator) iterator;
                // Documents whose last path segment is neither "dialog" nor "menu_button" are
                // skipped. A later match overwrites an earlier one.
                while (it.delegate.hasNext()) {
                    DocumentSnapshotEntry next = (DocumentSnapshotEntry) it.next();
                    DocKey key = next.key;
                    if (Checks.areEqual(key.path.getLastSegment(), "dialog")) {
                        Object dialogData = next.toObject(PromoDialogData.class);
                        // Both checks stop on a null conversion before the cast and the assignment
                        // run.
                        AssertUtil.require(dialogData != null, "Object in a QueryDocumentSnapshot should be non-null");
                        Checks.checkNotNullExpressionValue(dialogData, "toObject(T::class.java)");
                        // The dialog data is stored first and the downloadPromos coroutine is
                        // launched after it. Menu button data is only stored, with no launch.
                        this.viewModel.promoDialogData = (PromoDialogData) dialogData;
                        kotlinx.coroutines.a_2.f(k_2.j(this.viewModel), null, null, new LevelViewModel$downloadPromos$1$1$1(this.viewModel, null), 3);
                    } else if (Checks.areEqual(key.path.getLastSegment(), "menu_button")) {
                        Object menuButtonData = next.toObject(PromoMenuButtonData.class);
                        AssertUtil.require(menuButtonData != null, "Object in a QueryDocumentSnapshot should be non-null");
                        Checks.checkNotNullExpressionValue(menuButtonData, "toObject(T::class.java)");
                        this.viewModel.promoMenuButtonData = (PromoMenuButtonData) menuButtonData;
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
