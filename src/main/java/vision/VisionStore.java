package vision;

import android.content.Context;

import java.util.List;

import app.capture2.VisionHelper;

/** The photo frames kept per recording (VisionHelper's frame files), as the upload backlog reads and marks them. */
public final class VisionStore {
    private VisionStore() {
    }

    /** The recording's frames (VisionHelper.loadFrames). */
    public static List list(Context context, String recordingId) {
        return VisionHelper.loadFrames(context, recordingId);
    }

    /** list under the name the file catalog counts a recording's photos by (each a VisionFrame). */
    public static List shardsOf(Context context, String recordingId) {
        return list(context, recordingId);
    }

    /** The recording's frame index file (VisionHelper.recordingFile). */
    public static java.io.File indexFile(Context context, String recordingId) {
        return VisionHelper.recordingFile(context, recordingId);
    }

    /** The recordings that have frames (VisionHelper.listRecordingIds). */
    public static List listRecordingIds(Context context) {
        return VisionHelper.listRecordingIds(context);
    }

    /** Marks the frame of time tMs as queued and/or uploaded, by the bits of VisionHelper.updateFrame. */
    public static void setStatus(int bits, long tMs, Context context, String recordingId) {
        VisionHelper.updateFrame(bits, tMs, context, recordingId);
    }
}
