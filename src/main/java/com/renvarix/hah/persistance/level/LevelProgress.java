/*
 * Progress states of a level. @Keep stops shrinking tools from removing or renaming the enum, and
 * getEntries returns the entry list built once from values().
 */
package com.renvarix.hah.persistance.level;

import androidx.annotation.Keep;

@Keep
public enum LevelProgress {
    TODO,
    IN_PROGRESS,
    REPLAY,
    INTERMEDIATE;
    private static final kotlin.enums.EnumEntries $ENTRIES;

    static {
        $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());
    }

    public static kotlin.enums.EnumEntries getEntries() {
        return $ENTRIES;
    }
}
