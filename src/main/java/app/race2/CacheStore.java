package app.race2;

import android.content.Context;

/** The sail cache (SailCache) as the background refresh job reloads it. */
public final class CacheStore {
    public static final CacheStore INSTANCE = new CacheStore();

    private CacheStore() {
    }

    /** Reads the recorded sails again from the recordings folder (SailCache.update). */
    public final void refresh(Context context) {
        SailCache.update(context);
    }
}
