// Stand-in for Firebase Firestore's Query (not served): the documents of a collection that pass a
// filter, read at once or followed by a listener.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Query {
    final CollectionReference collection;
    final Filter filter;

    Query(CollectionReference collection, Filter filter) {
        this.collection = collection;
        this.filter = filter;
    }

    private CollectionReference owner() {
        return collection != null ? collection : (CollectionReference) this;
    }

    public Query where(Filter filter) {
        return new Query(owner(), this.filter == null ? filter : Filter.and(this.filter, filter));
    }

    QuerySnapshot snapshot() {
        List<QueryDocumentSnapshot> result = new ArrayList<>();
        CollectionReference collection = owner();
        synchronized (collection) {
            for (Map.Entry<String, Map<String, Object>> entry : collection.documents.entrySet()) {
                if (filter == null || filter.matches(entry.getValue())) {
                    result.add(new QueryDocumentSnapshot(entry.getKey(), new LinkedHashMap<>(entry.getValue())));
                }
            }
        }
        return new QuerySnapshot(result);
    }

    public Task<QuerySnapshot> get() {
        // The task is already complete here, unlike Firestore, whose get() completes later.
        return Tasks.forResult(snapshot());
    }

    /** Calls the listener now and after every write to the collection, until removed. */
    public ListenerRegistration addSnapshotListener(EventListener<QuerySnapshot> listener) {
        // This runs on every write to the collection, matching or not. Firestore calls listeners
        // asynchronously and only when the results change.
        Runnable update = () -> listener.onEvent(snapshot(), null);
        CollectionReference collection = owner();
        synchronized (collection) {
            collection.listeners.add(update);
        }
        update.run();
        return () -> {
            synchronized (collection) {
                collection.listeners.remove(update);
            }
        };
    }
}
