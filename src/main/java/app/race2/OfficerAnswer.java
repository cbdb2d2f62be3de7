/*
 * Immutable answer made of an allowed flag and a reason string, compared and hashed on both
 * fields.
 */
package app.race2;

public final class OfficerAnswer {
    public final boolean allowed;
    public final String reason;

    public OfficerAnswer(boolean allowed, String reason) {
        this.allowed = allowed;
        this.reason = reason;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof OfficerAnswer)) return false;
        OfficerAnswer res = (OfficerAnswer) other;
        if (this.allowed != res.allowed) return false;
        if (!cb.i_2.b(this.reason, res.reason)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // reason.hashCode() is called directly, so hashing needs a non-null reason; allowed true
        // gives 1231*31, which is 38161, plus the reason's hash.
        return (Boolean.hashCode(this.allowed) * 31) + this.reason.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("OfficerAnswer(allowed=");
        sb.append(this.allowed);
        sb.append(", reason=");
        sb.append(this.reason);
        sb.append(")");
        return sb.toString();
    }
}
