/*
 * ArmCoachScreen value holding one number n and passing 24 to the parent; equality and hash use n
 * alone, and toString prints MarkNo.
 */
package app.race2;

public final class MarkNumber extends ArmCoachScreen {
    public final int n;

    public MarkNumber(int i) {
        super(24);
        this.n = i;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof MarkNumber) && this.n == ((MarkNumber) obj).n;
    }

    public final int hashCode() {
        return Integer.hashCode(this.n);
    }

    public final String toString() {
        return org.maplibre.geojson.a_2.k(this.n, "MarkNo(n=", ")");
    }
}
