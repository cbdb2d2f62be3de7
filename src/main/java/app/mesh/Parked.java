package app.mesh;

/**
 * Reply of FrameProcessor when a frame is held back until the grant with keyId arrives. No longer
 * built: FrameProcessor answers with NeedGrant, the reply MeshRaceManager.onFrame reads.
 */
public final class Parked implements CarryReply {
    public final byte[] keyId;

    public Parked(byte[] keyId) {
        cb.i_2.f("keyId", keyId);
        this.keyId = keyId;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof Parked && java.util.Arrays.equals(this.keyId, ((Parked) obj).keyId));
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return java.util.Arrays.hashCode(this.keyId);
    }

    @Override // java.lang.Object
    public final String toString() {
        return "Parked(keyId=" + java.util.Arrays.toString(this.keyId) + ")";
    }
}
