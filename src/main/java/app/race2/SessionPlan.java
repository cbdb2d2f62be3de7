/*
 * Holds the state of six per-row actions (replay, share, highlights, stats, map and delete) plus
 * the sendData and resend flags. Only delete, resend and sendData have getters. equals compares
 * the six states by reference and the flags by value, and hashCode folds them in the same order,
 * using 0 for a null state.
 */
package app.race2;

/** Per-action state for one session row, plus the send and resend flags. */
public final class SessionPlan {

    public final SessionState2 replay;

    public final SessionState2 share;

    public final SessionState2 highlights;

    public final SessionState2 stats;

    public final SessionState2 map;

    public final SessionState2 delete;

    /**
     * Read through getSendData.
     */
    public final boolean sendData;

    /**
     * Read through getResend.
     */
    public final boolean resend;

    public SessionPlan(SessionState2 replay, SessionState2 share, SessionState2 highlights, SessionState2 stats, SessionState2 map, SessionState2 delete, boolean sendData, boolean resend) {
        this.replay = replay;
        this.share = share;
        this.highlights = highlights;
        this.stats = stats;
        this.map = map;
        this.delete = delete;
        this.sendData = sendData;
        this.resend = resend;
    }

    public final SessionState2 getDelete() {
        return this.delete;
    }

    public final boolean getResend() {
        return this.resend;
    }

    public final boolean getSendData() {
        return this.sendData;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof SessionPlan)) {
            return false;
        } else {
            SessionPlan that = (SessionPlan) other;
            // != compares references, so two plans are equal only when they hold the very same
            // SessionState2 instances, not merely equal ones.
            if (this.replay != that.replay) {
                return false;
            } else if (this.share != that.share) {
                return false;
            } else if (this.highlights != that.highlights) {
                return false;
            } else if (this.stats != that.stats) {
                return false;
            } else if (this.map != that.map) {
                return false;
            } else if (this.delete != that.delete) {
                return false;
            } else if (this.sendData != that.sendData) {
                return false;
            } else {
                return this.resend == that.resend;
            }
        }
    }

    @Override
    public int hashCode() {
        SessionState2 replay = this.replay;
        // Each state contributes 0 when null, so a plan whose states are all null hashes from the
        // flags alone.
        int result = (replay == null ? 0 : replay.hashCode()) * 31;
        SessionState2 share = this.share;
        result = (result + (share == null ? 0 : share.hashCode())) * 31;
        SessionState2 highlights = this.highlights;
        result = (result + (highlights == null ? 0 : highlights.hashCode())) * 31;
        SessionState2 stats = this.stats;
        result = (result + (stats == null ? 0 : stats.hashCode())) * 31;
        SessionState2 map = this.map;
        result = (result + (map == null ? 0 : map.hashCode())) * 31;
        SessionState2 delete = this.delete;
        result = android.support.v4.media.session.a_2.b((result + (delete != null ? delete.hashCode() : 0)) * 31, 31, this.sendData);
        // resend is added last without a further multiplier.
        return Boolean.hashCode(this.resend) + result;
    }

    @Override
    public String toString() {
        // The text starts with "Plan(", not the class name.
        return "Plan(replay=" + this.replay + ", share=" + this.share + ", highlights=" + this.highlights + ", stats=" + this.stats + ", map=" + this.map + ", delete=" + this.delete + ", sendData=" + this.sendData + ", resend=" + this.resend + ")";
    }
}
