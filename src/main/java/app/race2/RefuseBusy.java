/*
 * Refusal value built from the current and the requested SailMode, with the code always set to
 * "busy_recording". It compares and hashes all three fields and prints itself as
 * "Refuse(current=…, requested=…, code=…)".
 */
package app.race2;

import cb.i_2;

public final class RefuseBusy extends PrefsStore {
    public final SailMode current;
    public final SailMode requested;
    public final String code;

    public RefuseBusy(SailMode current, SailMode requested) {
        // Only requested is checked for null. current may be null when stored, but hashCode then
        // throws because it calls current.hashCode().
        i_2.checkNotNullParameter("requested", requested);
        this.current = current;
        this.requested = requested;
        this.code = "busy_recording";
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RefuseBusy)) {
            return false;
        }
        RefuseBusy refuseBusy = (RefuseBusy) obj;
        // The modes are compared with ==, and code is the same constant in every instance, so
        // equality in practice depends on the two modes.
        return this.current == refuseBusy.current && this.requested == refuseBusy.requested && i_2.areEqual(this.code, refuseBusy.code);
    }

    @Override
    public final int hashCode() {
        // Example of the folding: the hash is (current's hash × 31 + requested's hash) × 31 +
        // code's hash.
        return this.code.hashCode() + ((this.requested.hashCode() + (this.current.hashCode() * 31)) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Refuse(current=");
        sb.append(this.current);
        sb.append(", requested=");
        sb.append(this.requested);
        sb.append(", code=");
        return android.support.v4.media.session.StringHelpers.appendAndBuild(sb, this.code, ")");
    }
}
