package app.race2;

import android.content.Context;

/** The recorded tracks on this phone (SailCache), as the turn summary picks one. */
public final class WalkStore {
    private WalkStore() {
    }

    /** The track with the most fixes (corrected or raw, whichever is longer); null when there is none. */
    public static Walk mostCompleteWalk(Context context) {
        Walk best = null;
        int bestCount = 0;
        for (Object sail : SailCache.loadRecent(context, Integer.MAX_VALUE)) {
            LocalSession session = ArmCoachScreen.loadRecord(context, ((Summary) sail).id);
            if (session == null) {
                continue;
            }
            Walk walk = new Walk(session);
            int count = Math.max(walk.fixes.size(), walk.rawFixes.size());
            if (count > bestCount) {
                best = walk;
                bestCount = count;
            }
        }
        return best;
    }
}
