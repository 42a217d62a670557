// Stand-in for Firebase Firestore's Filter (not served): a test on a document's fields.
package com.google.firebase.firestore;

import java.util.Map;
import java.util.Objects;

/**
 * Only equality, greater-than, less-than, and `and` and `or` exist here. Firestore's Filter also
 * offers not-equal, or-equal, array-contains and in filters.
 */
public abstract class Filter {
    abstract boolean matches(Map<String, Object> document);

    private static Filter of(java.util.function.Predicate<Map<String, Object>> test) {
        return new Filter() {
            @Override
            boolean matches(Map<String, Object> document) {
                return test.test(document);
            }
        };
    }

    private static int compare(Object field, Object value) {
        return field instanceof Number && value instanceof Number
                ? Double.compare(((Number) field).doubleValue(), ((Number) value).doubleValue())
                : field instanceof String && value instanceof String ? ((String) field).compareTo((String) value) : 0;
    }

    public static Filter equalTo(String field, Object value) {
        return of(document -> document.containsKey(field) && (Objects.equals(document.get(field), value)
                || (document.get(field) instanceof Number && value instanceof Number && compare(document.get(field), value) == 0)));
    }

    public static Filter greaterThan(String field, Object value) {
        return of(document -> document.get(field) != null && compare(document.get(field), value) > 0);
    }

    public static Filter lessThan(String field, Object value) {
        return of(document -> document.get(field) != null && compare(document.get(field), value) < 0);
    }

    public static Filter and(Filter... filters) {
        return of(document -> {
            for (Filter filter : filters) if (!filter.matches(document)) return false;
            return true;
        });
    }

    public static Filter or(Filter... filters) {
        return of(document -> {
            for (Filter filter : filters) if (filter.matches(document)) return true;
            return false;
        });
    }
}
