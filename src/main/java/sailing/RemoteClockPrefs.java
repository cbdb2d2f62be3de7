package sailing;

import app.race2.ClockPrefs;

/**
 * The clock preferences the server holds for this account (GET /v1/me/prefs), and whether they were
 * never changed there (no update time and neither value set).
 */
public final class RemoteClockPrefs {
    public final ClockPrefs prefs;
    public final boolean untouched;

    public RemoteClockPrefs(ClockPrefs prefs, boolean untouched) {
        this.prefs = prefs;
        this.untouched = untouched;
    }
}
