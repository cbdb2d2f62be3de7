package core;

/**
 * A sail as the mesh announces it: server session id (empty while offline), sail name, the code or
 * node id of the announcing phone, the sailor's nickname, the device name and when it was made.
 */
public final class SailDbEntry {
    public final String id;
    public final String sailName;
    public final String code;
    public final String nickname;
    public final String deviceName;
    public final long timeMs;

    public SailDbEntry(String id, String sailName, String code, String nickname, String deviceName, long timeMs) {
        this.id = id;
        this.sailName = sailName;
        this.code = code;
        this.nickname = nickname;
        this.deviceName = deviceName;
        this.timeMs = timeMs;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof SailDbEntry)) return false;
        SailDbEntry other = (SailDbEntry) obj;
        return cb.i_2.b(id, other.id) && cb.i_2.b(sailName, other.sailName) && cb.i_2.b(code, other.code)
                && cb.i_2.b(nickname, other.nickname) && cb.i_2.b(deviceName, other.deviceName) && timeMs == other.timeMs;
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(id, sailName, code, nickname, deviceName, timeMs);
    }

    @Override
    public String toString() {
        return "SailDbEntry(id=" + id + ", sailName=" + sailName + ", code=" + code + ", nickname=" + nickname
                + ", deviceName=" + deviceName + ", timeMs=" + timeMs + ")";
    }
}
