/*
 * Holds one int, others, on top of ArmCoachScreen with the code 16. Its equals and hashCode use
 * only that int, so any two instances with the same count are equal and hash alike.
 */
package app.race2;

public final class AskOthers extends ArmCoachScreen {
    public final int others;

    public AskOthers(int others) {
        super(16);
        this.others = others;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // A null argument fails this instanceof test and gets false.
        if (!(other instanceof AskOthers)) {
            return false;
        }
        AskOthers ask = (AskOthers) other;
        return this.others == ask.others;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.others);
    }

    @Override
    public final String toString() {
        return org.maplibre.geojson.a_2.k(this.others, "Ask(others=", ")");
    }
}
