/*
 * Holds a network signal reading: a name, cellular and Wi-Fi levels as nullable integers, a
 * technology string, and four optional network details. The four-argument constructor leaves those
 * details null. Equality, hashing and toString use only name, cellDbm, tech and wifiDbm, so two
 * snapshots that differ only in the network details compare equal.
 */
package app.race2;

public final class SignalSnapshot {
    public final String name;
    public final Integer cellDbm;
    public final String tech;
    public final Integer wifiDbm;

    /**
     * The network part the raw GNSS statistics write in their Net rows: the data network type
     * (TelephonyManager's code), the SIM's carrier name, the network operator's name and the
     * signal level (0 to 4); each null when unknown.
     */
    public final Integer networkType;
    public final String carrierName;
    public final String operator;
    public final Integer signalLevel;

    public SignalSnapshot(String name, Integer cellDbm, String tech, Integer wifiDbm) {
        // Delegating here keeps all field assignment in the full constructor.
        this(name, cellDbm, tech, wifiDbm, null, null, null, null);
    }

    public SignalSnapshot(String name, Integer cellDbm, String tech, Integer wifiDbm, Integer networkType, String carrierName,
            String operator, Integer signalLevel) {
        this.name = name;
        this.cellDbm = cellDbm;
        this.tech = tech;
        this.wifiDbm = wifiDbm;
        this.networkType = networkType;
        this.carrierName = carrierName;
        this.operator = operator;
        this.signalLevel = signalLevel;
    }

    public final Integer getCellDbm() {
        return this.cellDbm;
    }

    public final String getTech() {
        return this.tech;
    }

    public final Integer getWifiDbm() {
        return this.wifiDbm;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SignalSnapshot)) {
            return false;
        }
        SignalSnapshot o = (SignalSnapshot) other;
        if (!cb.i_2.areEqual(this.name, o.name)) {
            return false;
        }
        if (!cb.i_2.areEqual(this.cellDbm, o.cellDbm)) {
            return false;
        }
        if (!cb.i_2.areEqual(this.tech, o.tech)) {
            return false;
        }
        if (!cb.i_2.areEqual(this.wifiDbm, o.wifiDbm)) {
            return false;
        }
        // networkType, carrierName, operator and signalLevel are not compared, and hashCode leaves
        // them out too, which keeps the two consistent.
        return true;
    }

    @Override
    public final int hashCode() {
        String str = this.name;
        // Null fields count as 0. For example, all four fields null give ((0*31+0)*31+0)*31+0 = 0.
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        Integer num = this.cellDbm;
        int iHashCode = (hashCode + (num == null ? 0 : num.hashCode())) * 31;
        String str2 = this.tech;
        int iHashCode2 = (iHashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
        Integer num2 = this.wifiDbm;
        return iHashCode2 + (num2 != null ? num2.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // The network details are not printed, and the value is labelled Snap.
        return "Snap(name=" + this.name + ", cellDbm=" + this.cellDbm + ", tech=" + this.tech + ", wifiDbm=" + this.wifiDbm + ")";
    }
}
