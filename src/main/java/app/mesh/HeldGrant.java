/*
 * Value pairing an OfficerGrant with a who string; equality and hashing both cover the two fields.
 */
package app.mesh;

import java.util.Objects;

public final class HeldGrant {
    public final OfficerGrant grant;
    public final String who;

    public HeldGrant(OfficerGrant grant, String who) {
        this.grant = grant;
        this.who = who;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof HeldGrant)) {
            return false;
        }
        HeldGrant other = (HeldGrant) o;
        if (!Objects.equals(grant, other.grant)) {
            return false;
        }
        if (!Objects.equals(who, other.who)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is the grant's hash times 31 plus who's hash, built from the same two fields
        // that equals compares.
        int result = grant.hashCode() * 31;
        return who.hashCode() + result;
    }

    @Override
    public final String toString() {
        return "Held(grant=" + grant + ", who=" + who + ")";
    }
}
