/*
 * Immutable record of a late join's result: a timestamp in milliseconds, a session name and code,
 * backfilled and spooled counts, and a registeredByUs flag. equals compares all six fields one
 * after another, hashCode folds them in that same order, and toString lists them in that order.
 */
package app.race2;

public final class LateJoinOutcome {
    public final long atMs;
    public final boolean registeredByUs;
    public final int spooled;
    public final int backfilled;
    public final String code;
    public final String sessionName;

    /**
     * Arguments follow the equals and toString order, not the order the fields are declared in.
     * backfilled and spooled are both int, so swapping them still compiles.
     */
    public LateJoinOutcome(long atMs, String sessionName, String code, int backfilled, int spooled, boolean registeredByUs) {
        cb.i_2.f("sessionName", sessionName);
        cb.i_2.f("code", code);
        this.atMs = atMs;
        this.sessionName = sessionName;
        this.code = code;
        this.backfilled = backfilled;
        this.spooled = spooled;
        this.registeredByUs = registeredByUs;
    }

    public final long getAtMs() {
        return this.atMs;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LateJoinOutcome)) {
            return false;
        }
        LateJoinOutcome lateJoinOutcome = (LateJoinOutcome) other;
        if (this.atMs != lateJoinOutcome.atMs) {
            return false;
        }
        if (!cb.i_2.b(this.sessionName, lateJoinOutcome.sessionName)) {
            return false;
        }
        if (!cb.i_2.b(this.code, lateJoinOutcome.code)) {
            return false;
        }
        if (this.backfilled != lateJoinOutcome.backfilled) {
            return false;
        }
        if (this.spooled != lateJoinOutcome.spooled) {
            return false;
        }
        return this.registeredByUs == lateJoinOutcome.registeredByUs;
    }

    @Override
    public int hashCode() {
        // Starts from Long.hashCode(atMs) times 31, then folds in sessionName, code, backfilled
        // and spooled, each with factor 31. The boolean's hash is added last without a further
        // multiply.
        int id = org.maplibre.geojson.a_2.d(this.spooled, org.maplibre.geojson.a_2.d(this.backfilled, org.maplibre.geojson.a_2.e(org.maplibre.geojson.a_2.e(Long.hashCode(this.atMs) * 31, 31, this.sessionName), 31, this.code), 31), 31);
        return Boolean.hashCode(this.registeredByUs) + id;
    }

    @Override
    public String toString() {
        long atMs = this.atMs;
        String sessionName = this.sessionName;
        String code = this.code;
        int backfilled = this.backfilled;
        int spooled = this.spooled;
        boolean registeredByUs = this.registeredByUs;
        // The builder starts with the atMs and sessionName parts; the remaining fields are
        // appended below in equals order.
        StringBuilder builder = org.maplibre.geojson.a_2.u("LateJoinOutcome(atMs=", atMs, ", sessionName=", sessionName);
        builder.append(", code=");
        builder.append(code);
        builder.append(", backfilled=");
        builder.append(backfilled);
        builder.append(", spooled=");
        builder.append(spooled);
        builder.append(", registeredByUs=");
        builder.append(registeredByUs);
        builder.append(")");
        return builder.toString();
    }
}
