// Stand-in for androidx.camera.core.ImmutableImageInfo: tags, timestamp, rotation, sensor matrix.
package app.audio.capture;

public class FrameInfo {
    public final androidx.camera.core.impl.v2_2 tags;
    public final long timestamp;
    public final int rotationDegrees;
    public final android.graphics.Matrix matrix;
    public FrameInfo(androidx.camera.core.impl.v2_2 tags, long timestamp, int rotationDegrees, android.graphics.Matrix matrix) {
        this.tags = tags; this.timestamp = timestamp; this.rotationDegrees = rotationDegrees; this.matrix = matrix;
    }
    public androidx.camera.core.impl.v2_2 tags() { return tags; }
    public long timestamp() { return timestamp; }
}
