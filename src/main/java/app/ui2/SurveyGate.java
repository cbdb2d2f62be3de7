/*
 * Immutable value holding a tick count, a permission flag and an ask object, equal only when all
 * three match.
 */
package app.ui2;

public final class SurveyGate {
    public final int tick;
    public final boolean hasPermission;
    public final w8.b_2 ask;

    public SurveyGate(int tick, boolean hasPermission, e.j ask) {
        this.tick = tick;
        this.hasPermission = hasPermission;
        this.ask = ask;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SurveyGate)) {
            return false;
        }
        SurveyGate surveyGate = (SurveyGate) obj;
        if (this.tick != surveyGate.tick) {
            return false;
        }
        if (this.hasPermission != surveyGate.hasPermission) {
            return false;
        }
        // The ask fields are compared through cb.i_2.b only once tick and hasPermission have
        // matched.
        return cb.i_2.b(this.ask, surveyGate.ask);
    }

    @Override
    public final int hashCode() {
        // tick's hash times 31 and hasPermission go into a_2.b with multiplier 31, and ask's hash
        // is added to the result, so ask must be non-null when hashing.
        int combined = android.support.v4.media.session.a_2.b(Integer.hashCode(this.tick) * 31, 31, this.hasPermission);
        return this.ask.hashCode() + combined;
    }

    @Override
    public final String toString() {
        return "SurveyEngineGate(tick=" + this.tick + ", hasPerm=" + this.hasPermission + ", ask=" + this.ask + ")";
    }
}
