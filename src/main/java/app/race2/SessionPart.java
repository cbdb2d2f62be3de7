/*
 * Immutable description of one recorded part of a session: a rec string, a span from fromMs to
 * toMs, the session id, two optional names and a flag for ending without a stop. equals, hashCode
 * and toString use all seven fields.
 */
package app.race2;

public final class SessionPart {
    public final boolean endedWithoutStop;
    public final long fromMs;
    public final String localName;
    public final String rec;
    public final String rememberedName;
    public final String sessionId;
    public final long toMs;

    public SessionPart(final String rec, final long fromMs, final long toMs, final String sessionId, final String localName, final String rememberedName, final boolean endedWithoutStop) {
        // rec and sessionId are required, while localName and rememberedName may be null. fromMs
        // and toMs are stored as given, with no check on their order.
        cb.i_2.checkNotNullParameter("rec", rec);
        cb.i_2.checkNotNullParameter("sessionId", sessionId);
        this.rec = rec;
        this.fromMs = fromMs;
        this.toMs = toMs;
        this.sessionId = sessionId;
        this.localName = localName;
        this.rememberedName = rememberedName;
        this.endedWithoutStop = endedWithoutStop;
    }

    @Override
    public boolean equals(final Object other) {
        if (this == other) return true;
        if (!(other instanceof SessionPart)) return false;
        final SessionPart that = (SessionPart) other;
        if (!cb.i_2.areEqual(this.rec, that.rec)) return false;
        // Fields are compared in constructor order, and any single difference, even only in
        // endedWithoutStop, makes the parts unequal.
        if (this.fromMs != that.fromMs) return false;
        if (this.toMs != that.toMs) return false;
        if (!cb.i_2.areEqual(this.sessionId, that.sessionId)) return false;
        if (!cb.i_2.areEqual(this.localName, that.localName)) return false;
        if (!cb.i_2.areEqual(this.rememberedName, that.rememberedName)) return false;
        return this.endedWithoutStop == that.endedWithoutStop;
    }

    @Override
    public int hashCode() {
        // Starts from rec's hash and folds in the remaining fields in equals order; a null name
        // counts as 0 and the flag is added last.
        int result = this.rec.hashCode() * 31;
        result = android.support.v4.media.session.a_2.c(this.fromMs, result, 31);
        result = org.maplibre.geojson.a_2.e(android.support.v4.media.session.a_2.c(this.toMs, result, 31), 31, this.sessionId);
        result = (result + (this.localName == null ? 0 : this.localName.hashCode())) * 31;
        result = (result + (this.rememberedName == null ? 0 : this.rememberedName.hashCode())) * 31;
        return Boolean.hashCode(this.endedWithoutStop) + result;
    }

    @Override
    public String toString() {
        final StringBuilder sb = org.maplibre.geojson.a_2.v("Part(rec=", this.rec, ", fromMs=", this.fromMs);
        android.support.v4.media.session.a_2.A(sb, ", toMs=", this.toMs, ", sessionId=");
        ComposeUtil.appendFourStrings(sb, this.sessionId, ", localName=", this.localName, ", rememberedName=");
        sb.append(this.rememberedName).append(", endedWithoutStop=").append(this.endedWithoutStop).append(")");
        return sb.toString();
    }
}
