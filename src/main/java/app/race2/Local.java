/*
 * A local track presented as a TimedLabel: its label is the main session's id and its time is that
 * session's start. parts holds the segment sessions and toMs the end time, and equality and
 * hashing use sess, parts and toMs.
 */
package app.race2;

import java.util.ArrayList;
import java.util.Iterator;

/** A local track: its session, all segment sessions and the end time. */
public final class Local extends TimedLabel {
    public final LocalSession sess;
    public final ArrayList parts;   // ArrayList<LocalSession>
    public final long toMs;
    /** The session, under the name the dispatch lambdas read it by: sess. */
    public final LocalSession session;

    public Local(LocalSession sess, ArrayList parts, long toMs) {
        this.sess = sess; this.parts = parts; this.toMs = toMs;
        // session and sess always refer to the same object.
        this.session = sess;
    }
    @Override public final String getLabel() { return this.sess.id; }
    @Override public final long getTimeMs() { return this.sess.startedMs; }
    /**
     * Returns the ids of the parts in list order; an empty parts list gives an empty list.
     */
    public final ArrayList partNames() {
        ArrayList out = new ArrayList(this.parts.size());
        Iterator it = this.parts.iterator();
        while (it.hasNext()) {
            out.add(((LocalSession) it.next()).id);
        }
        return out;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof Local) {
                Local other = (Local) o;
                // parts are compared as lists, so the order of segments matters for equality.
                if (sess.equals(other.sess) && parts.equals(other.parts) && toMs == other.toMs) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int i = sess.hashCode() * 31;
        int i1 = (parts.hashCode() + i) * 31;
        return Long.hashCode(toMs) + i1;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("Local(s=").append(sess).append(", parts=").append(parts).append(", toMs=");
        return android.support.v4.media.session.a_2.j(toMs, ")", builder);
    }
}
