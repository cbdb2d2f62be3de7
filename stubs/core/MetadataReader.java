// Stands for androidx.camera.core.MetadataImageReader: capture results wait in pendingResults (by
// timestamp) for images with the same timestamp. No camera delivers images here, so deliverMatches
// only drops results once more are pending than a reader keeps.
package core;

public class MetadataReader {
    public final Object lock = new Object();
    public boolean closed;
    public final android.util.LongSparseArray<Object> pendingResults = new android.util.LongSparseArray<>();

    public void deliverMatches() {
        synchronized (lock) {
            while (pendingResults.size() > 8) pendingResults.removeAt(0);
        }
    }
}
