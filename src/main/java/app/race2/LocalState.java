/*
 * Immutable upload-pause state: whether uploads are paused, why, when that changed and when it was
 * acknowledged, plus a loader that rebuilds it from saved settings. Only the paused flag is read
 * back, so a loaded state always has changedAtMs 0 and no acknowledgement.
 */
package app.race2;

public final class LocalState {
    public final boolean paused;
    public final Long ackedAtMs;
    public final DecisionReason reason;
    public final long changedAtMs;

    public LocalState() {
        // The default is not paused, with no reason, changedAtMs 0 and no acknowledgement; load
        // returns this when the setting is false or absent.
        this(false, null, 0L, null);
    }

    public LocalState(final boolean paused, final DecisionReason reason, final long changedAtMs, final Long ackedAtMs) {
        this.paused = paused;
        this.reason = reason;
        this.changedAtMs = changedAtMs;
        this.ackedAtMs = ackedAtMs;
    }

    /**
     * The upload pause the sailor set, as saved in the app's settings ("upl_paused" in the "nida"
     * file that PrefsStore.prefs opens): paused by the sailor, or not paused; when it changed and
     * whether it was acknowledged are not saved.
     */
    public static LocalState load(android.content.Context context) {
        // Falls back to the given context if getApplicationContext returns null.
        android.content.Context app = context.getApplicationContext();
        // Mode 0 is Context.MODE_PRIVATE; a missing key reads as false.
        boolean paused = (app != null ? app : context).getSharedPreferences("nida", 0).getBoolean("upl_paused", false);
        return paused ? new LocalState(true, DecisionReason.SAILOR, 0L, null) : new LocalState();
    }

    @Override
    public boolean equals(final Object other) {
        if (this == other) return true;
        if (!(other instanceof LocalState)) return false;
        final LocalState that = (LocalState) other;
        // All four fields must match, including a null ackedAtMs on both sides.
        if (this.paused != that.paused) return false;
        if (this.reason != that.reason) return false;
        if (this.changedAtMs != that.changedAtMs) return false;
        if (!cb.i_2.areEqual(this.ackedAtMs, that.ackedAtMs)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        int result = Boolean.hashCode(this.paused) * 31;
        result = (result + (this.reason == null ? 0 : this.reason.hashCode())) * 31;
        result = android.support.v4.media.session.a_2.c(this.changedAtMs, result, 31);
        return result + (this.ackedAtMs == null ? 0 : this.ackedAtMs.hashCode());
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("Local(paused=");
        sb.append(paused).append(", reason=").append(reason).append(", changedAtMs=").append(changedAtMs).append(", ackedAtMs=").append(ackedAtMs);
        sb.append(")");
        return sb.toString();
    }
}
