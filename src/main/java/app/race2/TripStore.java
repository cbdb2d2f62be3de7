package app.race2;

import android.content.Context;

import java.util.List;

/**
 * The sails recorded on this phone (SailCache), as the background jobs load them: load publishes
 * the whole list in state, loadRecent finds the sail to resume.
 */
public final class TripStore {
    private TripStore() {
    }

    /** The sails last loaded, newest first; null until the first load. */
    public static final ob.q0_2 state = ob.g0_2.b(null);

    /** Loads every sail on the phone, publishes the list in state and returns it. */
    public static List<Summary> load(Context context) {
        List<Summary> sails = SailCache.loadRecent(context, Integer.MAX_VALUE);
        state.setValue(sails);
        return sails;
    }

    /** The newest sail started less than maxAgeMs ago, or null when there is none. */
    public static Summary loadRecent(Context context, long maxAgeMs) {
        long since = System.currentTimeMillis() - maxAgeMs;
        Summary newest = null;
        for (Summary sail : load(context)) {
            if (sail.startedMs >= since && (newest == null || sail.startedMs > newest.startedMs)) {
                newest = sail;
            }
        }
        return newest;
    }
}
