/*
 * TrackingEvent carrying one failure message; equality compares the messages, the hash is the
 * message's own hash code, and toString labels it Failed.
 */
package app.race2;

import cb.i_2;

public final class Failure extends TrackingEvent {
    public final String message;

    public Failure(String str) {
        this.message = str;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Failure)) {
            return false;
        }
        return i_2.b(this.message, ((Failure) obj).message);
    }

    public final int hashCode() {
        return this.message.hashCode();
    }

    public final String toString() {
        return android.support.v4.media.session.a_2.D("Failed(message=", this.message, ")");
    }
}
