/*
 * Immutable bundle of everything a session status line is built from: the join code, an optional
 * name, the send route, whether the session exists on the server, a peer count, an optional
 * carrier, a waiting time, a fix count, outbox and mule sizes as item and byte counts, an optional
 * late-join result and the current time. Because the current time is one of the fields, two
 * snapshots taken at different moments never compare equal. Carrier and lateJoin may be null and
 * then hash as 0.
 */
package app.race2;

import cb.i_2;

/**
 * Inputs for the session status line; [nowMs] is passed in.
 */
public final /* data */ class SessionInputs {
    public final String code;
    public final String name;
    public final SendRoute route;
    public final boolean sessionOnServer;
    public final int peersInCode;
    public final String carrier;
    public final long waitingMs;
    public final int fixCount;
    /**
     * Outbox and mule sizes each come as an item count paired with a byte total, and every one of
     * the four is compared and hashed on its own.
     */
    public final int outboxItems;
    public final long outboxBytes;
    public final int muleItems;
    public final long muleBytes;
    public final LateJoinOutcome lateJoin;
    /**
     * Inputs that differ only in nowMs are unequal and usually hash differently.
     */
    public final long nowMs;

    /**
     * Parameters follow field order; name, carrier and lateJoin accept null.
     */
    public SessionInputs(String str, String str2, SendRoute sendRoute, boolean z, int i, String str3, long j, int i2, int i3, long j2, int i4, long j3, LateJoinOutcome lateJoinOutcome, long j4) {
        i_2.checkNotNullParameter("code", str);
        i_2.checkNotNullParameter("route", sendRoute);
        this.code = str;
        this.name = str2;
        this.route = sendRoute;
        this.sessionOnServer = z;
        this.peersInCode = i;
        this.carrier = str3;
        this.waitingMs = j;
        this.fixCount = i2;
        this.outboxItems = i3;
        this.outboxBytes = j2;
        this.muleItems = i4;
        this.muleBytes = j3;
        this.lateJoin = lateJoinOutcome;
        this.nowMs = j4;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SessionInputs)) {
            return false;
        }
        SessionInputs sessionInputs = (SessionInputs) obj;
        // All fourteen fields take part, so any change, including a change to nowMs alone,
        // produces an unequal value.
        return i_2.areEqual(this.code, sessionInputs.code) && i_2.areEqual(this.name, sessionInputs.name) && this.route == sessionInputs.route && this.sessionOnServer == sessionInputs.sessionOnServer && this.peersInCode == sessionInputs.peersInCode && i_2.areEqual(this.carrier, sessionInputs.carrier) && this.waitingMs == sessionInputs.waitingMs && this.fixCount == sessionInputs.fixCount && this.outboxItems == sessionInputs.outboxItems && this.outboxBytes == sessionInputs.outboxBytes && this.muleItems == sessionInputs.muleItems && this.muleBytes == sessionInputs.muleBytes && i_2.areEqual(this.lateJoin, sessionInputs.lateJoin) && this.nowMs == sessionInputs.nowMs;
    }

    @Override
    public final int hashCode() {
        int hash = org.maplibre.geojson.a_2.e(this.code.hashCode() * 31, 31, this.name);
        hash = android.support.v4.media.session.a_2.b((this.route.hashCode() + hash) * 31, 31, this.sessionOnServer);
        hash = org.maplibre.geojson.a_2.d(this.peersInCode, hash, 31);
        String str = this.carrier;
        // A null carrier adds 0 before the multiply by 31.
        hash = (hash + (str == null ? 0 : str.hashCode())) * 31;
        hash = android.support.v4.media.session.a_2.c(this.waitingMs, hash, 31);
        hash = org.maplibre.geojson.a_2.d(this.fixCount, hash, 31);
        hash = org.maplibre.geojson.a_2.d(this.outboxItems, hash, 31);
        hash = android.support.v4.media.session.a_2.c(this.outboxBytes, hash, 31);
        hash = org.maplibre.geojson.a_2.d(this.muleItems, hash, 31);
        hash = android.support.v4.media.session.a_2.c(this.muleBytes, hash, 31);
        LateJoinOutcome lateJoinOutcome = this.lateJoin;
        // A null lateJoin also adds 0.
        hash = (hash + (lateJoinOutcome != null ? lateJoinOutcome.hashCode() : 0)) * 31;
        // nowMs is added last with no further multiply, so different times give different hashes
        // unless their long hashes collide.
        return Long.hashCode(this.nowMs) + hash;
    }

    @Override
    public final String toString() {
        // The text form prints every field in declaration order inside Inputs(...).
        StringBuilder builder = org.maplibre.geojson.a_2.w("Inputs(code=", this.code, ", name=", this.name, ", route=");
        builder.append(this.route);
        builder.append(", sessionOnServer=");
        builder.append(this.sessionOnServer);
        builder.append(", peersInCode=");
        ComposeUtil.appendIntThreeStrings(builder, this.peersInCode, ", carrier=", this.carrier, ", waitingMs=");
        builder.append(this.waitingMs);
        builder.append(", fixCount=");
        builder.append(this.fixCount);
        builder.append(", outboxItems=");
        builder.append(this.outboxItems);
        builder.append(", outboxBytes=");
        builder.append(this.outboxBytes);
        builder.append(", muleItems=");
        builder.append(this.muleItems);
        android.support.v4.media.session.a_2.A(builder, ", muleBytes=", this.muleBytes, ", lateJoin=");
        builder.append(this.lateJoin);
        builder.append(", nowMs=");
        builder.append(this.nowMs);
        builder.append(")");
        return builder.toString();
    }
}
