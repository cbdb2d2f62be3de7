/*
 * Holds one reply frame as a byte array. Two instances are equal, and hash alike, when their
 * arrays have the same contents, and toString shows the bytes.
 */
package app.mesh;

import android.support.v4.media.session.a_2;

import java.util.Arrays;

public final class Answer implements CarryReply {

    public final byte[] frame;

    public Answer(byte[] frame) {
        this.frame = frame;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Answer)) {
            return false;
        }
        Answer answer = (Answer) other;
        if (!Arrays.equals(this.frame, answer.frame)) {
            return false;
        }
        return true;
    }

    /**
     * The hash follows the array contents, so changing the bytes after adding the object to a hash
     * set changes this value.
     */
    @Override
    public final int hashCode() {
        return Arrays.hashCode(this.frame);
    }

    @Override
    public final String toString() {
        return a_2.D("Answer(frame=", Arrays.toString(this.frame), ")");
    }
}
