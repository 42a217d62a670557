// Stand-in for Firebase Firestore's DocumentReference (not served): one document of a collection.
package com.google.firebase.firestore;

import java.util.LinkedHashMap;
import java.util.Map;

public class DocumentReference {
    final CollectionReference collection;
    final String id;

    DocumentReference(CollectionReference collection, String id) {
        this.collection = collection;
        this.id = id;
    }

    public String getId() {
        return id;
    }

    /** Writes data over the document; field values resolve FieldValue increments. */
    void write(Map<String, Object> data, boolean merge) {
        synchronized (collection) {
            Map<String, Object> document = merge && collection.documents.containsKey(id)
                    ? new LinkedHashMap<>(collection.documents.get(id)) : new LinkedHashMap<>();
            for (Map.Entry<String, Object> field : data.entrySet()) {
                Object value = field.getValue();
                document.put(field.getKey(), value instanceof FieldValue ? ((FieldValue) value).applyTo(document.get(field.getKey())) : value);
            }
            collection.documents.put(id, document);
        }
        // Listeners run at once on the writing thread here, whereas Firestore delivers snapshot
        // events asynchronously.
        collection.notifyListeners();
    }
}
