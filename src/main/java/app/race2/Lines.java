/*
 * Holds a session id and a list of lines, and exposes the list under two fields, lines and items.
 * equals, hashCode and toString use only sessionId and lines.
 */
package app.race2;

import java.util.List;

public final class Lines {

    public final String sessionId;
    public final List lines;
    /** lines under the name the race uploader reads. */
    public final List items;

    public Lines(String str, List list) {
        cb.i_2.f("sessionId", str);
        this.sessionId = str;
        this.lines = list;
        // items is the same list reference as lines, so any change made through one is seen
        // through the other.
        this.items = list;
    }

    public final List getLines() {
        return this.lines;
    }

    public final String getSessionId() {
        return this.sessionId;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Lines)) {
            return false;
        }
        Lines other = (Lines) obj;
        if (!cb.i_2.b(this.sessionId, other.sessionId) || !cb.i_2.b(this.lines, other.lines)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // The hash is sessionId's hash times 31 plus the list's hash, so a null sessionId or list
        // throws here.
        return this.lines.hashCode() + (this.sessionId.hashCode() * 31);
    }

    public final String toString() {
        return "Lines(sessionId=" + this.sessionId + ", lines=" + this.lines + ")";
    }
}
