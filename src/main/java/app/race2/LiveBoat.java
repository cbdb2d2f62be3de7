/*
 * Value record for one boat: an id and a name plus five optional readings (two Doubles, two
 * Integers and a String), with equals over all seven fields, a hashCode that lets each reading be
 * null, and a toString that lists them in field order.
 */
package app.race2;

public final class LiveBoat {
    public final String boatId;
    public final String name;
    public final Double sogMps;
    public final Integer batteryPct;
    public final Integer ageS;
    public final Double accM;
    public final String phoneState;

    public LiveBoat(String str, String str2, Double d, Integer num, Integer num2, Double d2, String str3) {
        this.boatId = str;
        this.name = str2;
        this.sogMps = d;
        this.batteryPct = num;
        this.ageS = num2;
        this.accM = d2;
        this.phoneState = str3;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LiveBoat)) {
            return false;
        }
        LiveBoat liveBoat = (LiveBoat) obj;
        // All seven fields are compared in declaration order, and the first mismatch returns
        // false.
        if (!cb.i_2.b(this.boatId, liveBoat.boatId) || !cb.i_2.b(this.name, liveBoat.name) || !cb.i_2.b(this.sogMps, liveBoat.sogMps) || !cb.i_2.b(this.batteryPct, liveBoat.batteryPct) || !cb.i_2.b(this.ageS, liveBoat.ageS) || !cb.i_2.b(this.accM, liveBoat.accM) || !cb.i_2.b(this.phoneState, liveBoat.phoneState)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // boatId.hashCode() is called directly, so a null boatId throws here, unlike the readings
        // below.
        int hash = org.maplibre.geojson.a_2.e(this.boatId.hashCode() * 31, 31, this.name);
        Double d = this.sogMps;
        // Each step adds a field's hash and then multiplies by 31, and a null reading adds 0. For
        // example, with a running value h and a null sogMps, the next value is h*31, so later
        // fields still shift by position.
        int iHashCode = (hash + (d == null ? 0 : d.hashCode())) * 31;
        Integer num = this.batteryPct;
        int iHashCode2 = (iHashCode + (num == null ? 0 : num.hashCode())) * 31;
        Integer num2 = this.ageS;
        int iHashCode3 = (iHashCode2 + (num2 == null ? 0 : num2.hashCode())) * 31;
        Double d2 = this.accM;
        int iHashCode4 = (iHashCode3 + (d2 == null ? 0 : d2.hashCode())) * 31;
        String str = this.phoneState;
        return iHashCode4 + (str != null ? str.hashCode() : 0);
    }

    public final String toString() {
        StringBuilder builder = org.maplibre.geojson.a_2.w("LiveBoat(boatId=", this.boatId, ", name=", this.name, ", sogMps=");
        builder.append(this.sogMps);
        builder.append(", batteryPct=");
        builder.append(this.batteryPct);
        builder.append(", ageS=");
        builder.append(this.ageS);
        builder.append(", accM=");
        builder.append(this.accM);
        builder.append(", phoneState=");
        return ComposeUtil.appendTail(builder, this.phoneState, ")");
    }
}
