/*
 * Immutable row describing one boat: an id, a display name, an optional server label, an optional
 * number of seconds since the boat was last heard, and a flag for the local boat. Equality,
 * hashing and the text form cover all five fields, so two rows are equal only when every field
 * matches. copy builds a new row and uses a bitmask to choose which of the two nullable fields to
 * keep.
 */
package app.race2;

import cb.i_2;
import org.maplibre.geojson.ComposeHelpers;

public final class BoatRow2 {
    public final String boat;
    public final String name;
    public final String serverLabel;
    public final Long heardAgoS;
    public final boolean me;

    /**
     * boat and name must be non-null; serverLabel and heardAgoS may be null.
     */
    public BoatRow2(String boat, String name, String serverLabel, Long heardAgoS, boolean me) {
        i_2.checkNotNullParameter("boat", boat);
        i_2.checkNotNullParameter("name", name);
        this.boat = boat;
        this.name = name;
        this.serverLabel = serverLabel;
        this.heardAgoS = heardAgoS;
        this.me = me;
    }

    /**
     * A set bit keeps the row's own value and ignores the argument: bit 4 keeps serverLabel and
     * bit 8 keeps heardAgoS. boat, name and me always come from row. Example: mask 4 with
     * heardAgoS 12 gives the old label and heardAgoS 12, and mask 12 returns a row equal to the
     * original.
     */
    public static BoatRow2 copy(BoatRow2 row, String serverLabel, Long heardAgoS, int mask) {
        String boat = row.boat;
        String name = row.name;
        if ((mask & 4) != 0) {
            serverLabel = row.serverLabel;
        }
        if ((mask & 8) != 0) {
            heardAgoS = row.heardAgoS;
        }
        boolean me = row.me;
        i_2.checkNotNullParameter("boat", boat);
        i_2.checkNotNullParameter("name", name);
        return new BoatRow2(boat, name, serverLabel, heardAgoS, me);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BoatRow2)) {
            return false;
        }
        BoatRow2 boatRow2 = (BoatRow2) obj;
        if (i_2.areEqual(this.boat, boatRow2.boat) && i_2.areEqual(this.name, boatRow2.name) && i_2.areEqual(this.serverLabel, boatRow2.serverLabel) && i_2.areEqual(this.heardAgoS, boatRow2.heardAgoS) && this.me == boatRow2.me) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        // Builds a 31-multiplier chain in field order boat, name, serverLabel, heardAgoS, me. A
        // null serverLabel or heardAgoS adds 0, so nulls and matching rows hash the same way
        // equals treats them.
        int e = ComposeUtil.mixStringHash(this.boat.hashCode() * 31, 31, this.name);
        String str = this.serverLabel;
        int hash = (e + (str == null ? 0 : str.hashCode())) * 31;
        Long l = this.heardAgoS;
        return Boolean.hashCode(this.me) + ((hash + (l != null ? l.hashCode() : 0)) * 31);
    }

    public final String toString() {
        // The text starts with "Row(", not the class name.
        StringBuilder stringBuilder = ComposeUtil.startBuilder("Row(boat=", this.boat, ", name=", this.name, ", serverLabel=");
        stringBuilder.append(this.serverLabel);
        stringBuilder.append(", heardAgoS=");
        stringBuilder.append(this.heardAgoS);
        stringBuilder.append(", me=");
        stringBuilder.append(this.me);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }
}
