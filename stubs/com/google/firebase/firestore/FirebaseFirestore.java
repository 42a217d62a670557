// Stand-in for Firebase Firestore's FirebaseFirestore: collections of documents kept in this process.
package com.google.firebase.firestore;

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
        return collections.computeIfAbsent(collectionPath, CollectionReference::new);
    }
}
