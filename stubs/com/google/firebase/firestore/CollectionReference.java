// Stand-in for Firebase Firestore's CollectionReference: the documents of one collection, by id.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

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

    /** Writes the data as a new document under a generated id. */
    public Task<DocumentReference> add(Map<String, Object> data) {
        // Ids here are 20 hex characters cut from a random UUID; Firestore's own ids take 20
        // letters and digits.
        DocumentReference document = document(UUID.randomUUID().toString().replace("-", "").substring(0, 20));
        document.write(data, false);
        return Tasks.forResult(document);
    }

    void notifyListeners() {
        List<Runnable> current;
        synchronized (this) {
            current = new ArrayList<>(listeners);
        }
        for (Runnable listener : current) listener.run();
    }
}
