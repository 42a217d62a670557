package com.renvarix.hah.persistance.level;

import androidx.annotation.Keep;

@Keep
public enum LevelProgress {
    TODO,
    IN_PROGRESS,
    REPLAY,
    INTERMEDIATE;
    private static final b4.EnumEntryList $ENTRIES;

    static {
        // Entries are built once from values(), in declaration order.
        $ENTRIES = kotlin.enums.a_2.a(values());
    }

    public static b4.EnumEntryList getEntries() {
        return $ENTRIES;
    }
}
