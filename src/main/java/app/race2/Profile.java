/*
 * Immutable set of nine integer settings: two batch sizes plus seven values whose names end in S.
 * Equality and hash cover all nine fields in declaration order, and toString lists each one by
 * name.
 */
package app.race2;

public final class Profile {
    public final int telemBatch;
    public final int rawBatch;
    public final int meshBeaconS;
    public final int forwardS;
    public final int muleCooldownS;
    public final int ppkLiveS;
    public final int imuLiveS;
    public final int heartbeatS;
    public final int settingsPollS;

    public Profile(
        int telemBatch, int rawBatch, int meshBeaconS, int forwardS, int muleCooldownS,
        int ppkLiveS, int imuLiveS, int heartbeatS, int settingsPollS
    ) {
        this.telemBatch = telemBatch;
        this.rawBatch = rawBatch;
        this.meshBeaconS = meshBeaconS;
        this.forwardS = forwardS;
        this.muleCooldownS = muleCooldownS;
        this.ppkLiveS = ppkLiveS;
        this.imuLiveS = imuLiveS;
        this.heartbeatS = heartbeatS;
        this.settingsPollS = settingsPollS;
    }

    @Override
    public boolean equals(Object other) {
        // tmp starts false at every level and becomes true only inside the innermost check, so the
        // first field that differs ends the comparison with false.
        boolean tmp;
        if (this == other) {
            tmp = true;
        } else if (!(other instanceof Profile)) {
            tmp = false;
        } else {
            Profile that = (Profile) other;
            tmp = false;
            if (telemBatch == that.telemBatch) {
                tmp = false;
                if (rawBatch == that.rawBatch) {
                    tmp = false;
                    if (meshBeaconS == that.meshBeaconS) {
                        tmp = false;
                        if (forwardS == that.forwardS) {
                            tmp = false;
                            if (muleCooldownS == that.muleCooldownS) {
                                tmp = false;
                                if (ppkLiveS == that.ppkLiveS) {
                                    tmp = false;
                                    if (imuLiveS == that.imuLiveS) {
                                        tmp = false;
                                        if (heartbeatS == that.heartbeatS) {
                                            tmp = false;
                                            if (settingsPollS == that.settingsPollS) {
                                                tmp = true;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        return tmp;
    }

    @Override
    public int hashCode() {
        // Integer.hashCode(x) is just x, so this is the usual polynomial with multiplier 31 over
        // the nine fields in declaration order. Example: with every field 0 the hash is 0, and
        // raising only settingsPollS to 1 gives 1. Larger values wrap around on int overflow,
        // which does no harm in a hash.
        int v9 = Integer.hashCode(telemBatch) * 31;
        int left = v9 + rawBatch;
        left = left * 31 + meshBeaconS;
        left = left * 31 + forwardS;
        left = left * 31 + muleCooldownS;
        left = left * 31 + ppkLiveS;
        left = left * 31 + imuLiveS;
        left = left * 31 + heartbeatS;
        left = left * 31 + Integer.hashCode(this.settingsPollS);
        return left;
    }

    @Override
    public String toString() {
        // Fields appear in the same order as the constructor parameters, for instance
        // "Profile(telemBatch=1, rawBatch=2, ...)".
        StringBuilder sb = new StringBuilder("Profile(");
        sb.append("telemBatch=").append(telemBatch).append(", ");
        sb.append("rawBatch=").append(rawBatch).append(", ");
        sb.append("meshBeaconS=").append(meshBeaconS).append(", ");
        sb.append("forwardS=").append(forwardS).append(", ");
        sb.append("muleCooldownS=").append(muleCooldownS).append(", ");
        sb.append("ppkLiveS=").append(ppkLiveS).append(", ");
        sb.append("imuLiveS=").append(imuLiveS).append(", ");
        sb.append("heartbeatS=").append(heartbeatS).append(", ");
        sb.append("settingsPollS=").append(settingsPollS).append(")");
        return sb.toString();
    }

}
