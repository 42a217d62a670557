// Stand-in for Play Games Services' SnapshotContents (play-services-games-v2, not served): the bytes of one saved game.
package com.google.android.gms.games.snapshot;

import java.io.IOException;

public final class SnapshotContents {
    private byte[] bytes;

    SnapshotContents(byte[] bytes) {
        this.bytes = bytes;
    }

    public byte[] readFully() throws IOException {
        return bytes.clone();
    }

    /** Replaces the contents; SnapshotsClient.commitAndClose keeps them. */
    public boolean writeBytes(byte[] content) {
        bytes = content.clone();
        return true;
    }

    /** The contents for SnapshotsClient.commitAndClose. */
    public byte[] bytes() {
        return bytes.clone();
    }
}
