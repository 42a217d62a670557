// Stand-in for com.google.firebase.storage.StorageReference (firebase-storage is not served): reads the process-local objects of FirebaseStorage.
package com.google.firebase.storage;

import android.net.Uri;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class StorageReference {
    private final FirebaseStorage storage;
    private final String url;

    StorageReference(FirebaseStorage storage, String url) {
        this.storage = storage;
        this.url = url;
    }

    /** Writes the object to the file at destinationUri; fails when no such object is stored. */
    public Task<FileDownloadTask.TaskSnapshot> getFile(Uri destinationUri) {
        byte[] bytes = storage.objects.get(url);
        if (bytes == null) {
            return Tasks.forException(new FileNotFoundException("Object does not exist at location: " + url));
        }
        try (FileOutputStream out = new FileOutputStream(destinationUri.getPath())) {
            out.write(bytes);
        } catch (IOException e) {
            return Tasks.forException(e);
        }
        return Tasks.forResult(new FileDownloadTask.TaskSnapshot(bytes.length));
    }
}
