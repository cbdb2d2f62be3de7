/*
 * Screen value that carries a number of seconds and passes 24 to the ArmCoachScreen constructor;
 * equality, hash and text depend on seconds alone.
 */
package app.race2;

public final class FinishBehind extends ArmCoachScreen {
    public final int seconds;

    public FinishBehind(int seconds) {
        super(24);
        this.seconds = seconds;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof FinishBehind) && this.seconds == ((FinishBehind) obj).seconds;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.seconds);
    }

    @Override
    public final String toString() {
        return org.maplibre.geojson.a_2.k(this.seconds, "FinishBehind(s=", ")");
    }
}
