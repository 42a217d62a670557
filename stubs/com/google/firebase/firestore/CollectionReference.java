// Stand-in for Firebase Firestore's CollectionReference: the documents of one collection, by id.
package com.google.firebase.firestore;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class CollectionReference extends Query {
    private final String path;
    final Map<String, Map<String, Object>> documents = new LinkedHashMap<>();
    final List<Runnable> listeners = new ArrayList<>();

    CollectionReference(String path) {
        super(null, null);
        this.path = path;
    }

    public DocumentReference document(String id) {
        return new DocumentReference(this, id);
    }

    void notifyListeners() {
        List<Runnable> current;
        synchronized (this) {
            current = new ArrayList<>(listeners);
        }
        for (Runnable listener : current) listener.run();
    }
}
