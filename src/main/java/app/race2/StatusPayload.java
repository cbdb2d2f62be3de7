package app.race2;

import android.content.Context;

/** What a boat looking up its session by code tells the server about itself. */
public final class StatusPayload {
    private StatusPayload() {
    }

    /**
     * The boat's hints: its id, club, recent position (lat/lon null when there is none), stored
     * device uuid, fleet id and device id, as the boat join sends them
     * (RecordingUploader.buildPositionReport).
     */
    public static Hints build(Context context, String boat, na.i_2 location) {
        return RecordingUploader.buildPositionReport(context, boat, location);
    }
}
