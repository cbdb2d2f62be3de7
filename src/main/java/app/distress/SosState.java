/*
 * Immutable snapshot of one SOS: phase, source, start and press times, alert id, session, boat,
 * send and delivery times, send count and closing details. Several fields repeat these values
 * under other names. countdownEndMs is derived from phase and startMs. So all of these always
 * agree with the twelve constructor values that equals, hashCode and toString use. copy and the
 * masked constructor build new states, and remainingSeconds and secondsLeft turn the countdown
 * into whole seconds.
 */
package app.distress;

import app.audio.capture.Clamp;
import app.race2.ComposeUtil;
import cb.i_2;

public final class SosState {
    public final Phase phase;
    public final String src;
    public final long startMs;
    public final long pressedMs;
    public final String id;
    public final String sid;
    public final String boat;
    public final long lastSentMs;
    public final long lastOkMs;
    public final int sent;
    public final String closedBy;
    public final long closedMs;
    /** src, sid and sent under the names the sender reads. */
    public final String source;
    public final String sessionId;
    public final int sendCount;
    /** When the countdown ends, 4000 ms after it started; null outside the countdown. */
    public final Long countdownEndMs;
    /** When the server last took the alert (lastOkMs), 0 before it did. */
    public final long deliveredAtMs;

    public SosState(Phase phase, String src, long startMs, long pressedMs, String id, String sid, String boat,
            long lastSentMs, long lastOkMs, int sent, String closedBy, long closedMs) {
        i_2.f("phase", phase);
        i_2.f("src", src);
        i_2.f("sid", sid);
        i_2.f("boat", boat);
        this.phase = phase;
        this.src = src;
        this.startMs = startMs;
        this.pressedMs = pressedMs;
        this.id = id;
        this.sid = sid;
        this.boat = boat;
        this.lastSentMs = lastSentMs;
        this.lastOkMs = lastOkMs;
        this.sent = sent;
        this.closedBy = closedBy;
        this.closedMs = closedMs;
        this.source = src;
        this.sessionId = sid;
        this.sendCount = sent;
        // Example: startMs 10000 in COUNTDOWN gives 14000, and any other phase gives null.
        this.countdownEndMs = phase == Phase.COUNTDOWN ? Long.valueOf(startMs + 4000L) : null;
        this.deliveredAtMs = lastOkMs;
        this.boatId = boat;
        this.alertId = id;
        this.attempts = sent;
        this.lastDeliveredAt = lastOkMs;
    }

    /** boat, id, sent and lastOkMs under the names the SOS sending job reads. */
    public final String boatId;
    public final String alertId;
    public final int attempts;
    public final long lastDeliveredAt;

    /**
     * Each mask bit that is set keeps the field from state and ignores the argument: 1 phase, 4
     * startMs, 16 id, 128 lastSentMs, 256 lastOkMs, 512 sent, 1024 closedBy, 2048 closedMs. src,
     * pressedMs, sid and boat always come from state. With mask 21, phase, startMs and id stay as
     * they are and the rest come from the arguments.
     */
    public static SosState copy(SosState state, Phase phase, long startMs, String id, long lastSentMs, long lastOkMs,
            int sent, String closedBy, long closedMs, int mask) {
        Phase newPhase = (mask & 1) != 0 ? state.phase : phase;
        String newSrc = state.src;
        long newStartMs = (mask & 4) != 0 ? state.startMs : startMs;
        long newPressedMs = state.pressedMs;
        String newId = (mask & 16) != 0 ? state.id : id;
        String newSid = state.sid;
        String newBoat = state.boat;
        long newLastSentMs = (mask & 128) != 0 ? state.lastSentMs : lastSentMs;
        long newLastOkMs = (mask & 256) != 0 ? state.lastOkMs : lastOkMs;
        int newSent = (mask & 512) != 0 ? state.sent : sent;
        String newClosedBy = (mask & 1024) != 0 ? state.closedBy : closedBy;
        long newClosedMs = (mask & 2048) != 0 ? state.closedMs : closedMs;
        i_2.f("phase", newPhase);
        i_2.f("src", newSrc);
        i_2.f("id", newId);
        i_2.f("sid", newSid);
        i_2.f("boat", newBoat);
        i_2.f("closedBy", newClosedBy);
        return new SosState(newPhase, newSrc, newStartMs, newPressedMs, newId, newSid, newBoat, newLastSentMs,
                newLastOkMs, newSent, newClosedBy, newClosedMs);
    }

    public final Phase getPhase() {
        return this.phase;
    }

    /** Whole seconds left in the countdown, clamped to 0..4; 0 outside COUNTDOWN. */
    public final int remainingSeconds(long nowMs) {
        if (this.phase != Phase.COUNTDOWN) {
            return 0;
        }
        // Rounds up. With startMs 10000: at now 11500, (14000 − 11500 + 999) / 1000 = 3; at 14500,
        // (−500 + 999) / 1000 = 0; at 9000 the raw 5 is clamped to 4.
        return Clamp.clamp((int) ((((this.startMs + 4000) - nowMs) + 999) / 1000), 0, 4);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SosState)) {
            return false;
        }
        SosState sosState = (SosState) obj;
        if (this.phase != sosState.phase) {
            return false;
        }
        // Only the twelve constructor values are compared; the alias and derived fields follow
        // from them.
        if (i_2.b(this.src, sosState.src) && this.startMs == sosState.startMs
                && this.pressedMs == sosState.pressedMs && i_2.b(this.id, sosState.id)
                && i_2.b(this.sid, sosState.sid) && i_2.b(this.boat, sosState.boat)
                && this.lastSentMs == sosState.lastSentMs && this.lastOkMs == sosState.lastOkMs
                && this.sent == sosState.sent && i_2.b(this.closedBy, sosState.closedBy)
                && this.closedMs == sosState.closedMs) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Hashes the same twelve fields in the order equals uses, with multiplier 31, so equal
        // states hash alike.
        int hash = android.support.v4.media.session.a_2.c(this.startMs,
                org.maplibre.geojson.a_2.e(this.phase.hashCode() * 31, 31, this.src), 31);
        return Long.hashCode(this.closedMs) + org.maplibre.geojson.a_2.e(org.maplibre.geojson.a_2.d(this.sent,
                android.support.v4.media.session.a_2.c(this.lastOkMs,
                android.support.v4.media.session.a_2.c(this.lastSentMs, org.maplibre.geojson.a_2.e(
                org.maplibre.geojson.a_2.e(org.maplibre.geojson.a_2.e(
                android.support.v4.media.session.a_2.c(this.pressedMs, hash, 31),
                31, this.id), 31, this.sid), 31, this.boat), 31), 31), 31), 31, this.closedBy);
    }

    @Override
    public final String toString() {
        // Prints as State(phase=…, src=…, …, closedMs=…) in constructor field order.
        StringBuilder sb = new StringBuilder("State(phase=");
        sb.append(this.phase);
        sb.append(", src=");
        sb.append(this.src);
        sb.append(", startMs=");
        sb.append(this.startMs);
        android.support.v4.media.session.a_2.A(sb, ", pressedMs=", this.pressedMs, ", id=");
        ComposeUtil.appendStrings(sb, this.id, ", sid=", this.sid, ", boat=");
        sb.append(this.boat);
        sb.append(", lastSentMs=");
        sb.append(this.lastSentMs);
        android.support.v4.media.session.a_2.A(sb, ", lastOkMs=", this.lastOkMs, ", sent=");
        ComposeUtil.appendIntAndStrings(sb, this.sent, ", closedBy=", this.closedBy, ", closedMs=");
        return android.support.v4.media.session.a_2.j(this.closedMs, ")", sb);
    }

    /**
     * Builds a fresh state in which each mask bit that is set replaces an argument with a default:
     * 1 phase with IDLE, 2 src with "", 4 startMs and 8 pressedMs with 0, 32 sid and 64 boat with
     * "". id and closedBy start as "", and times and count start at 0. Mask 1 with ACTIVE yields
     * an IDLE state.
     */
    public SosState(Phase phase, String src, long startMs, long pressedMs, String sid, String boat, int mask) {
        this((mask & 1) != 0 ? Phase.IDLE : phase, (mask & 2) != 0 ? "" : src, (mask & 4) != 0 ? 0L : startMs,
                (mask & 8) != 0 ? 0L : pressedMs, "", (mask & 32) != 0 ? "" : sid, (mask & 64) != 0 ? "" : boat,
                0L, 0L, 0, "", 0L);
    }

    /** Whole seconds left of the countdown at nowMs, rounded up; 0 outside it or once it ended. */
    public final long secondsLeft(long nowMs) {
        if (countdownEndMs == null) {
            return 0L;
        }
        // Counts from countdownEndMs. With end 14000: at now 12001, 1999 ms are left, giving (1999
        // + 999) / 1000 = 2; at 14000 or later the result is 0; at 9000 it is 5.
        long left = countdownEndMs.longValue() - nowMs;
        return left <= 0L ? 0L : (left + 999L) / 1000L;
    }
}
