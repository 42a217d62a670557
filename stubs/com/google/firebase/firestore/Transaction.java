// Stand-in for Firebase Firestore's Transaction (not served): collects writes and commits them
// together when the function returns.
package com.google.firebase.firestore;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class Transaction {
    final List<Runnable> writes = new ArrayList<>();

    @SuppressWarnings("unchecked")
    public Transaction set(DocumentReference document, Object data) {
        writes.add(() -> document.write((Map<String, Object>) data, false));
        return this;
    }

    /** Fails the transaction when the document does not exist. */
    public Transaction update(DocumentReference document, String field, Object value) throws FirebaseFirestoreException {
        if (!document.collection.documents.containsKey(document.id)) {
            throw new FirebaseFirestoreException("No document to update: " + document.id);
        }
        writes.add(() -> document.write(Collections.singletonMap(field, value), true));
        return this;
    }

    public interface Function<TResult> {
        TResult apply(Transaction transaction) throws FirebaseFirestoreException;
    }
}
