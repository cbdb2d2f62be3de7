/*
 * Pairs an officer grant with a list named waiting as one CarryReply. equals and hashCode defer to
 * both fields, so the list's content decides equality.
 */
package app.mesh;

import java.util.ArrayList;

public final class GrantOk implements CarryReply {
    public final OfficerGrant grant;
    public final ArrayList waiting;

    public GrantOk(OfficerGrant grant, ArrayList waiting) {
        this.grant = grant;
        this.waiting = waiting;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof GrantOk) && this.grant.equals(((GrantOk) obj).grant) && this.waiting.equals(((GrantOk) obj).waiting);
    }

    @Override
    public final int hashCode() {
        // ArrayList.hashCode depends on its elements, so changing the list after this object is
        // put in a hash set changes its hash.
        return this.waiting.hashCode() + (this.grant.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "GrantOk(grant=" + this.grant + ", waiting=" + this.waiting + ")";
    }
}
