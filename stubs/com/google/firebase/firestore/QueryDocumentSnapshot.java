// Stand-in for Firebase Firestore's QueryDocumentSnapshot: one document's id and fields.
package com.google.firebase.firestore;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Map;

public class QueryDocumentSnapshot {
    private final String id;
    private final Map<String, Object> data;

    QueryDocumentSnapshot(String id, Map<String, Object> data) {
        this.id = id;
        this.data = data;
    }

    public String getId() {
        return id;
    }

    public Long getLong(String field) {
        Object value = data.get(field);
        return value instanceof Number ? ((Number) value).longValue() : null;
    }

    public String getString(String field) {
        Object value = data.get(field);
        return value instanceof String ? (String) value : null;
    }

    /**
     * Builds the class with its no-argument constructor and sets each field named like a document
     * field.
     */
    public <T> T toObject(Class<T> valueType) {
        // Declared fields are set directly, private ones too, without type conversion. Firestore
        // maps through public fields and setters and converts numbers to the field's type.
        try {
            T value = valueType.getDeclaredConstructor().newInstance();
            for (Field field : valueType.getDeclaredFields()) {
                if (Modifier.isStatic(field.getModifiers()) || !data.containsKey(field.getName())) continue;
                field.setAccessible(true);
                field.set(value, data.get(field.getName()));
            }
            return value;
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Could not deserialize object of " + valueType, e);
        }
    }
}
