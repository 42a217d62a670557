/*
 * Runs the reward step of a Firestore competition through two chained kinds of handler. A kind 1
 * handler gets the player's document; when its finished field is false, it queries promo_codes for
 * one code and passes the result to a new kind 0 handler. Kind 0, given exactly one code, makes
 * one write call that deletes that code, sets finished and promo_link on the player, and
 * decrements the competition's prizes_left. On success it hands the link to PromoLinkHandler.
 * Without a code, kind 0 only marks the player finished and ends the competition.
 */
package app.di;

import android.util.Log;

import base.Unit;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.Source;
import com.google.firebase.firestore.core.UserData$Source;
import com.renvarix.hah.MainActivity;

import functions.Callback;

import j$.util.DesugarCollections;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Pair;

import model.FieldRef;
import model.ValueMap;

import mutation.DeleteOp;
import mutation.FieldSet;
import mutation.PatchOp;
import mutation.WriteCondition;

import parse.ConvertOptions;
import parse.ExecutorHolder;
import parse.UpdateParser;
import parse.UpdateUtil;
import parse.ValueConverter;

import proto.ProtoValue;

import querycore.CoreQuery;
import querycore.ParseContext;
import querycore.ParsedUpdate;

import reader.DataReader;

import store.DocumentResult;
import store.FieldName;
import store.FieldSentinel;
import store.IncrementValue;
import store.QueryResult;

public final class PromoCodeHandler implements Callback {
  public final int kind;
  public final FirebaseFirestore firestore;
  /**
   * Both kinds use this as the player's document, the one whose finished field is set to true,
   * whatever the field name says.
   */
  public final com.google.firebase.firestore.a_2 promoCodeRef;
  public final MainActivity activity;

  /**
   * Kind 0 constructor. The kind 1 constructor below takes the same values with the reference
   * last, so the argument order selects the kind.
   */
  public PromoCodeHandler(FirebaseFirestore firebaseFirestore, com.google.firebase.firestore.a_2 documentReference, MainActivity mainActivity) {
    this.kind = 0;
    this.firestore = firebaseFirestore;
    this.promoCodeRef = documentReference;
    this.activity = mainActivity;
  }

  @Override
  public final Object invoke(Object obj) {
    switch (this.kind) {
      case 0:
        QueryResult queryResult = (QueryResult) obj;
        FirebaseFirestore firebaseFirestore = this.firestore;
        com.google.firebase.firestore.a_2 playerRef = this.promoCodeRef;
        MainActivity mainActivity = this.activity;
        int i = MainActivity.defaultTab;
        // The kind 1 query asks for a single document, so any other size, such as zero when no
        // codes remain, takes the else branch.
        if (queryResult.view.documents.index.size() == 1) {
          DocumentResult firstDocument = (DocumentResult) queryResult.getDocuments().get(0);
          // The link is read before the code's document is deleted; the same value goes into the
          // player update and to PromoLinkHandler.
          Object promoLink = firstDocument.getValue(FieldName.of("promo_link"));
          HashMap updates = kotlin.collections.d_2.a0(new Pair("finished", Boolean.TRUE), new Pair("promo_link", promoLink));
          // The code's document is addressed by the last segment of the result's key path, so it
          // is the same document the query returned.
          com.google.firebase.firestore.a_2 promoCodeDocument = firebaseFirestore.a("competitions/reach_level/promo_codes/").b(((DocumentResult) queryResult.getDocuments().get(0)).key.path.lastSegment());
          com.google.firebase.firestore.a_2 competitionDocument = firebaseFirestore.a("competitions/").b("reach_level");
          firebaseFirestore.b();
          // Operations are collected in order: the code deletion, the player patch, then the prize
          // decrement.
          ArrayList arrayList = new ArrayList();
          // remove the handed-out promo code
          firebaseFirestore.e(promoCodeDocument);
          arrayList.add(new DeleteOp(promoCodeDocument.a, WriteCondition.NONE));
          DataReader dataReader = firebaseFirestore.g;
          UserData$Source userData$Source = UserData$Source.Update;
          UpdateParser updateParser = new UpdateParser(userData$Source);
          ParseContext rootContext = updateParser.rootContext();
          ValueMap valueMap = new ValueMap();
          // Each update entry becomes a field path. A FieldSentinel only adds the path to the
          // mask. Any other value is converted and parsed, and only a non-null parsed value enters
          // both the mask and the value map; for example, finished=TRUE lands in both.
          for (Map.Entry entry : (Set<Map.Entry>) updates.entrySet()) {
            FieldName fieldName = FieldName.of((String) entry.getKey());
            Object value = entry.getValue();
            FieldRef fieldRef = fieldName.fieldPath;
            if (value instanceof FieldSentinel) {
              rootContext.addToMask(fieldRef);
            } else {
              ProtoValue parsedValue = dataReader.parseValue(ValueConverter.convert(value, ConvertOptions.DEFAULT), rootContext.childContext(fieldRef));
              if (parsedValue != null) {
                rootContext.addToMask(fieldRef);
                valueMap.put(fieldRef, parsedValue);
              }
            }
          }
          // The mask and the transform list are read after the loop, so they cover every field
          // added above.
          FieldSet fieldSet = new FieldSet((HashSet) updateParser.maskPaths);
          List list = DesugarCollections.unmodifiableList((ArrayList) updateParser.transformOps);
          // mark the player as finished and store the promo link
          firebaseFirestore.e(playerRef);
          WriteCondition writeCondition = new WriteCondition(null, Boolean.TRUE);
          arrayList.add(new PatchOp(playerRef.a, valueMap, fieldSet, writeCondition, list));
          // one prize less in the competition
          ParsedUpdate prizeUpdate = dataReader.parseUpdate(UpdateUtil.pairOf(new IncrementValue(-1L), "prizes_left"));
          firebaseFirestore.e(competitionDocument);
          arrayList.add(new PatchOp(competitionDocument.a, prizeUpdate.data, prizeUpdate.mask, new WriteCondition(null, Boolean.TRUE), prizeUpdate.transforms));
          // All three operations are added unconditionally above, so the list is never empty here
          // and the write branch is taken.
          Task task = arrayList.size() > 0 ? firebaseFirestore.i.write(arrayList) : Tasks.forResult(null);
          PromoLinkHandler promoLinkHandler = new PromoLinkHandler(0, mainActivity, promoLink);
          // SuccessListener kind 5 invokes PromoLinkHandler with the write's result;
          // FailureListener kind 4 logs the failure and finishes the competition.
          task.addOnSuccessListener(new SuccessListener(promoLinkHandler, 5)).addOnFailureListener(new FailureListener(mainActivity, 4));
        } else {
          // Without a code, only finished=TRUE is patched. The write's outcome is dropped through
          // continueWith, and finishCompetition runs at once without waiting for it.
          ParsedUpdate finishedUpdate = playerRef.b.g.parseUpdate(UpdateUtil.pairsOf(Boolean.TRUE, "finished", new Object[0]));
          playerRef.b.i.write(Collections.singletonList(new PatchOp(playerRef.a, finishedUpdate.data, finishedUpdate.mask, new WriteCondition(null, Boolean.TRUE), finishedUpdate.transforms))).continueWith(ExecutorHolder.DIRECT, UpdateUtil.IGNORE_RESULT);
          mainActivity.finishCompetition();
        }
        return Unit.INSTANCE;
      default:
        DocumentResult playerDocument = (DocumentResult) obj;
        FirebaseFirestore firebaseFirestore2 = this.firestore;
        MainActivity mainActivity2 = this.activity;
        com.google.firebase.firestore.a_2 playerRef2 = this.promoCodeRef;
        int i2 = MainActivity.defaultTab;
        // Boolean.FALSE.equals is false for both true and null, so a document with no finished
        // value is treated as already finished.
        if (Boolean.FALSE.equals((Boolean) playerDocument.getTyped(Boolean.class, "finished"))) {
          com.google.firebase.firestore.b_2 promoCodesQuery = firebaseFirestore2.a("competitions/reach_level/promo_codes/");
          Source source = Source.DEFAULT;
          // limit(1) fetches at most one promo code for the kind 0 handler.
          CoreQuery limitedQuery = promoCodesQuery.a.limit(1L);
          Task promoCodesTask = new com.google.firebase.firestore.b_2(limitedQuery, promoCodesQuery.b).a(source);
          PromoCodeHandler promoCodeHandler = new PromoCodeHandler(firebaseFirestore2, playerRef2, mainActivity2);
          // On query success, SuccessListener kind 3 passes the result to a new kind 0 handler
          // with the same firestore, reference and activity; on failure, FailureListener kind 1
          // only logs.
          promoCodesTask.addOnSuccessListener(new SuccessListener(promoCodeHandler, 3)).addOnFailureListener(new FailureListener(mainActivity2, 1));
        } else {
          Log.d(mainActivity2.logTag, "Player already finished!");
        }
        return Unit.INSTANCE;
    }
  }

  public PromoCodeHandler(FirebaseFirestore firebaseFirestore, MainActivity mainActivity, com.google.firebase.firestore.a_2 documentReference) {
    this.kind = 1;
    this.firestore = firebaseFirestore;
    this.activity = mainActivity;
    this.promoCodeRef = documentReference;
  }
}
