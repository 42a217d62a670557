// Stand-in for Play Games Services' Snapshot (play-services-games-v2, not served): one saved game and its contents.
package com.google.android.gms.games.snapshot;

public final class Snapshot {
    private final String uniqueName;
    private final SnapshotContents contents;

    public Snapshot(String uniqueName, byte[] contents) {
        this.uniqueName = uniqueName;
        this.contents = new SnapshotContents(contents);
    }

    public String getUniqueName() {
        return uniqueName;
    }

    public SnapshotContents getSnapshotContents() {
        return contents;
    }
}
