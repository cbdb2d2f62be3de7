/*
 * PrefsStore value pairing a possibly null current SailMode with the requested one; equality and
 * hash use both fields, and toString prints them.
 */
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
        // Both modes are compared with == and !=, by reference, so a null current equals only
        // another null current.
        if (this.current != ask.current) {
            return false;
        }
        return this.requested == ask.requested;
    }

    public final int hashCode() {
        // current may be null; a null current contributes 0 to the hash.
        return this.requested.hashCode() + ((this.current == null ? 0 : this.current.hashCode()) * 31);
    }

    public final String toString() {
        return "Ask(current=" + this.current + ", requested=" + this.requested + ")";
    }
}
