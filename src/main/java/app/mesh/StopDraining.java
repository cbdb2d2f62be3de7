/*
 * Stateless marker value shared through INSTANCE.
 */
package app.mesh;

import app.codec.Base64Codec;

public final class StopDraining extends Base64Codec {
    public static final StopDraining INSTANCE = new StopDraining();

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof StopDraining)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Every StopDraining equals every other, so a fixed hash keeps equals and hashCode
        // consistent.
        return 947544353;
    }

    @Override
    public final String toString() {
        return "StopDraining";
    }
}
