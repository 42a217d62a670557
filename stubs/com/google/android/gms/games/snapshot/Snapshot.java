// Stand-in for Play Games Services' Snapshot (play-services-games-v2, not served): one saved game and its contents.
package com.google.android.gms.games.snapshot;

public final class Snapshot {
    private final SnapshotContents contents;

    public Snapshot(byte[] contents) {
        this.contents = new SnapshotContents(contents);
    }

    public SnapshotContents getSnapshotContents() {
        return contents;
    }
}
