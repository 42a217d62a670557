// Stand-in for com.google.firebase.storage.FileDownloadTask (firebase-storage is not served): only its result type.
package com.google.firebase.storage;

public class FileDownloadTask {
    public static class TaskSnapshot {
        private final long totalByteCount;

        TaskSnapshot(long totalByteCount) {
            this.totalByteCount = totalByteCount;
        }

        public long getTotalByteCount() {
            return totalByteCount;
        }
    }
}
