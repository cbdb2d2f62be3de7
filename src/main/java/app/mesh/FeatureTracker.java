package app.mesh;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.camera.QuadDetector;
import app.camera.Roi;
import app.camera.RudderAngleSample;
import app.heartbeat.FrameData;

/**
 * Keeps the rudder markers found in the last frames: holder maps marker index to its last
 * RudderAngleSample, payload is the QuadDetector, timestamp the wall time marker 0 was last seen.
 */
public final class FeatureTracker {
    public final Object holder = new HashMap();
    public final Object payload = new QuadDetector();
    public long timestamp;

    /** The argument selects the (only) detector set-up in use. */
    public FeatureTracker(int kind) {
    }

    /**
     * Searches the whole frame, keeps the largest quad per marker index, remembers them, and
     * returns the samples found.
     */
    public final List trackFeatures(FrameData frame, long wallTime) {
        List found = ((QuadDetector) this.payload).detectQuads(frame, new Roi(0, 0, frame.width, frame.height), 0.0d);
        HashMap best = new HashMap();
        for (Object o : found) {
            RudderAngleSample sample = (RudderAngleSample) o;
            RudderAngleSample current = (RudderAngleSample) best.get(sample.index);
            if (current == null || sample.centreX > current.centreX) {
                best.put(sample.index, sample);
            }
        }
        HashMap markers = (HashMap) this.holder;
        markers.clear();
        markers.putAll(best);
        if (best.containsKey(0)) {
            this.timestamp = wallTime;
        }
        return new ArrayList(best.values());
    }
}
