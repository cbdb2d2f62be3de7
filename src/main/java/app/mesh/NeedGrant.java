/*
 * Holds a key id as a reply, with equality and hash computed from the array's contents rather than
 * its identity, so two replies with the same bytes match. The array is stored as given, and
 * changing it later changes equality and hash.
 */
package app.mesh;

import android.support.v4.media.session.a_2;
import cb.i_2;
import java.util.Arrays;

public final class NeedGrant implements CarryReply {
    public final byte[] keyId;

    public NeedGrant(byte[] keyId) {
        this.keyId = keyId;
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || other instanceof NeedGrant && Arrays.equals(this.keyId, ((NeedGrant)other).keyId);
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(this.keyId);
    }

    @Override
    public final String toString() {
        return a_2.D("NeedGrant(keyId=", Arrays.toString(this.keyId), ")");
    }
}
