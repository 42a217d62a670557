// Stand-in for Firebase Firestore's FirebaseFirestore: collections of documents kept in this process.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.LinkedHashMap;
import java.util.Map;

public class FirebaseFirestore {
    private static FirebaseFirestore instance;
    final Map<String, CollectionReference> collections = new LinkedHashMap<>();

    public static synchronized FirebaseFirestore getInstance() {
        if (instance == null) instance = new FirebaseFirestore();
        return instance;
    }

    public synchronized CollectionReference collection(String collectionPath) {
        String path = collectionPath.endsWith("/") ? collectionPath.substring(0, collectionPath.length() - 1) : collectionPath;
        return collections.computeIfAbsent(path, CollectionReference::new);
    }

    /** Runs the function, then commits its writes; a failure in the function writes nothing. */
    public <TResult> Task<TResult> runTransaction(Transaction.Function<TResult> function) {
        Transaction transaction = new Transaction();
        try {
            TResult result = function.apply(transaction);
            for (Runnable write : transaction.writes) write.run();
            return Tasks.forResult(result);
        } catch (FirebaseFirestoreException e) {
            return Tasks.forException(e);
        }
    }
}
