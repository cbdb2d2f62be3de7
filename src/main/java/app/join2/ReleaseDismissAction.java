package app.join2;

import android.content.SharedPreferences;

import app.race2.LatestRelease;

/**
 * The update banner's close button: the banner is dismissed, and the dismissed release's version
 * code is kept under DISMISSED_KEY. kind is kept as the caller gives it.
 */
public final class ReleaseDismissAction extends cb.j implements bb.a_2 {
    /** Settings key of the last dismissed release (a guess: no caller reads it yet). */
    public static final String DISMISSED_KEY = "update_dismissed_code";

    public final SharedPreferences prefs;
    public final LatestRelease release;
    public final z1.r0_2 dismissed;
    public final int kind;

    public ReleaseDismissAction(SharedPreferences prefs, LatestRelease release, z1.r0_2 dismissed, int kind) {
        super(0);
        this.prefs = prefs;
        this.release = release;
        this.dismissed = dismissed;
        this.kind = kind;
    }

    @Override
    public final Object b() {
        dismissed.setValue(Boolean.TRUE);
        prefs.edit().putLong(DISMISSED_KEY, release.versionCode).apply();
        return na.q_2.a;
    }
}
