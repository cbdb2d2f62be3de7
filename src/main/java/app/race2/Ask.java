package app.race2;

import cb.i_2;

public final class Ask extends PrefsStore {
    public final SailMode current;
    public final SailMode requested;

    public Ask(SailMode sailMode, SailMode sailMode2) {
        super();
        i_2.f("requested", sailMode2);
        this.current = sailMode;
        this.requested = sailMode2;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Ask)) {
            return false;
        }
        Ask ask = (Ask) obj;
        // Modes are compared by identity.
        if (this.current != ask.current) {
            return false;
        }
        return this.requested == ask.requested;
    }

    public final int hashCode() {
        // current must be non-null here, because hashCode calls current.hashCode().
        return this.requested.hashCode() + (this.current.hashCode() * 31);
    }

    public final String toString() {
        return "Ask(current=" + this.current + ", requested=" + this.requested + ")";
    }
}
