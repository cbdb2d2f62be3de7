/*
 * Value holding one reason string, stored twice under the fields why and reason.
 */
package app.mesh;

import java.util.Objects;

import app.codec.Base64Codec;

public final class SetAside extends Base64Codec {
    public final String why;
    /** why under the name the outbox reads. */
    public final String reason;

    public SetAside(String why) {
        this.why = why;
        this.reason = why;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SetAside)) {
            return false;
        }
        SetAside other = (SetAside) o;
        // Only why is compared and hashed. reason is a final field set to the same string in the
        // constructor, so it never differs from why.
        if (!Objects.equals(why, other.why)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return why.hashCode();
    }

    @Override
    public final String toString() {
        return "SetAside(why=" + why + ")";
    }
}
