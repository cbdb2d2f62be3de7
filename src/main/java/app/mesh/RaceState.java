/*
 * Immutable CarryReply that bundles a race, a boat count, an officer grant, a frame of bytes and a
 * take flag. It compares field by field, and the byte frame is compared by its contents.
 */
package app.mesh;

import app.race2.Race;

import java.util.Arrays;

public final class RaceState implements CarryReply {

    public final Race race;
    public final int boats;
    public final OfficerGrant grant;
    /**
     * The constructor keeps the caller's array itself. Writing to that array later changes this
     * state's equality and hash.
     */
    public final byte[] frame;
    public final boolean take;

    public RaceState(Race race, int boats, OfficerGrant grant, byte[] frame, boolean take) {
        this.race = race;
        this.boats = boats;
        this.grant = grant;
        this.frame = frame;
        this.take = take;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof RaceState)) {
            return false;
        }
        RaceState other = (RaceState) o;
        if (!cb.i_2.b(race, other.race)) {
            return false;
        }
        if (boats != other.boats) {
            return false;
        }
        if (!cb.i_2.b(grant, other.grant)) {
            return false;
        }
        // Arrays.equals compares the bytes, so two states whose separate arrays hold equal bytes
        // are equal; a null frame only equals another null frame.
        if (!Arrays.equals(frame, other.frame)) {
            return false;
        }
        return take == other.take;
    }

    @Override
    public final int hashCode() {
        // hashCode calls race.hashCode() and grant.hashCode() directly, so both must be non-null.
        // The fields are folded in the same order that equals checks them.
        int result = race.hashCode() * 31;
        int withBoats = org.maplibre.geojson.a_2.d(boats, result, 31);
        int withGrant = (grant.hashCode() + withBoats) * 31;
        int withFrame = (Arrays.hashCode(frame) + withGrant) * 31;
        return Boolean.hashCode(take) + withFrame;
    }

    @Override
    public final String toString() {
        String frameText = Arrays.toString(frame);
        return android.support.v4.media.session.a_2.p(new StringBuilder("State(race=").append(race).append(", boats=")
                .append(boats).append(", grant=").append(grant).append(", frame=").append(frameText).append(", take="), take, ")");
    }
}
