/*
 * Immutable verdict holding a TrustLevel state, an optional frozenSinceMs, newlyFrozen and
 * released flags, frozenForMs, onsetMps and a motionSeen flag. All seven fields count in equality
 * and hashing, and the text form labels the value Verdict.
 */
package app.race2;

public final class Verdict2 {
    public final TrustLevel state;
    public final Long frozenSinceMs;
    public final boolean newlyFrozen;
    public final boolean released;
    public final long frozenForMs;
    public final double onsetMps;
    public final boolean motionSeen;

    public Verdict2(TrustLevel state, Long frozenSinceMs, boolean newlyFrozen, boolean released, long frozenForMs, double onsetMps, boolean motionSeen) {
        // state is passed to cb.i_2.f with its name before assignment, and hashCode dereferences
        // it, so it must be non-null. frozenSinceMs may be null.
        cb.i_2.f("state", state);
        this.state = state;
        this.frozenSinceMs = frozenSinceMs;
        this.newlyFrozen = newlyFrozen;
        this.released = released;
        this.frozenForMs = frozenForMs;
        this.onsetMps = onsetMps;
        this.motionSeen = motionSeen;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Verdict2)) {
            return false;
        }
        Verdict2 verdict2 = (Verdict2) obj;
        // state is compared by reference with != rather than through equals.
        if (this.state != verdict2.state) {
            return false;
        }
        Long frozenSinceMs = this.frozenSinceMs;
        Long otherFrozenSinceMs = verdict2.frozenSinceMs;
        // frozenSinceMs, a possibly null Long, goes through cb.i_2.b. onsetMps uses
        // Double.compare, so NaN equals NaN and 0.0 differs from -0.0, matching Double's hashing.
        return cb.i_2.b(frozenSinceMs, otherFrozenSinceMs) && this.newlyFrozen == verdict2.newlyFrozen && this.released == verdict2.released && this.frozenForMs == verdict2.frozenForMs && Double.compare(this.onsetMps, verdict2.onsetMps) == 0 && this.motionSeen == verdict2.motionSeen;
    }

    @Override
    public final int hashCode() {
        int result = this.state.hashCode() * 31;
        Long frozenSinceMs = this.frozenSinceMs;
        // A null frozenSinceMs adds 0. The two flags, frozenForMs and onsetMps then follow through
        // helpers with 31, and motionSeen's hash is added last.
        return Boolean.hashCode(this.motionSeen) + org.maplibre.geojson.a_2.c(this.onsetMps,
                android.support.v4.media.session.a_2.c(this.frozenForMs,
                        android.support.v4.media.session.a_2.b(android.support.v4.media.session.a_2.b(
                                (result + (frozenSinceMs == null ? 0 : frozenSinceMs.hashCode())) * 31, 31,
                                this.newlyFrozen), 31, this.released), 31), 31);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("Verdict(state=");
        builder.append(this.state);
        builder.append(", frozenSinceMs=");
        builder.append(this.frozenSinceMs);
        builder.append(", newlyFrozen=");
        builder.append(this.newlyFrozen);
        builder.append(", released=");
        builder.append(this.released);
        builder.append(", frozenForMs=");
        builder.append(this.frozenForMs);
        ComposeUtil.s(builder, ", onsetMps=", this.onsetMps, ", motionSeen=");
        return android.support.v4.media.session.a_2.p(builder, this.motionSeen, ")");
    }
}
