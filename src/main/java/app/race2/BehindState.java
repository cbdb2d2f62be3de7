/*
 * Holds a whole-second count and passes the code 24 to the ArmCoachScreen base. Equality, hash and
 * text all depend on seconds alone, so two instances with the same count are equal.
 */
package app.race2;

public final class BehindState extends ArmCoachScreen {

    public final int seconds;

    public BehindState(int seconds) {
        super(24);
        this.seconds = seconds;
    }

    @Override
    public final boolean equals(Object other) {
        if(this != other) {
            if(other instanceof BehindState) {
                return this.seconds == ((BehindState)other).seconds;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.seconds);
    }

    @Override
    public final String toString() {
        return org.maplibre.geojson.a_2.k(this.seconds, "Behind(s=", ")");
    }
}
