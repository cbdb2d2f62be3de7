package app.race2;

/**
 * What the mesh server has reported for this phone's join: the name of the session it took the
 * phone into, and when that answer was received (null while none has come).
 */
public final class MeshState {
    public final String sessionName;
    public final Long receivedAt;

    public MeshState(String sessionName, Long receivedAt) {
        this.sessionName = sessionName;
        this.receivedAt = receivedAt;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MeshState)) {
            return false;
        }
        MeshState that = (MeshState) other;
        return java.util.Objects.equals(sessionName, that.sessionName) && java.util.Objects.equals(receivedAt, that.receivedAt);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(sessionName, receivedAt);
    }

    @Override
    public String toString() {
        return "MeshState(sessionName=" + sessionName + ", receivedAt=" + receivedAt + ")";
    }
}
