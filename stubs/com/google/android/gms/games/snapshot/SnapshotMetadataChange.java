// Stand-in for Play Games Services' SnapshotMetadataChange (play-services-games-v2, not served): no metadata is kept.
package com.google.android.gms.games.snapshot;

public final class SnapshotMetadataChange {
    public static final SnapshotMetadataChange EMPTY_CHANGE = new SnapshotMetadataChange();

    private SnapshotMetadataChange() {
    }
}
