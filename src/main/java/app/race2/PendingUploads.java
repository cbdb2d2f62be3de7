/*
 * Holds three counts, runs, readings and unsent, with field-by-field equality, a matching hash and
 * a readable toString.
 */
package app.race2;

public final class PendingUploads {
    public final int runs;
    public final int readings;
    public final int unsent;

    public PendingUploads(int runs, int readings, int unsent) {
        this.runs = runs;
        this.readings = readings;
        this.unsent = unsent;
    }

    @Override
    public final String toString() {
        return ComposeUtil.appendIntAndString(org.maplibre.geojson.a_2.t(this.runs, this.readings, "Pending(runs=", ", readings=", ", unsent="), this.unsent, ")");
    }

    @Override
    public final int hashCode() {
        // Each count feeds the hash in the same order equals compares them, so equal objects
        // always give equal hashes.
        int result = Integer.hashCode(this.runs) * 31;
        int readingsHash = org.maplibre.geojson.a_2.d(this.readings, result, 31);
        return Integer.hashCode(this.unsent) + readingsHash;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PendingUploads)) {
            return false;
        }
        PendingUploads other = (PendingUploads) o;
        if (this.runs != other.runs) {
            return false;
        }
        if (this.readings != other.readings) {
            return false;
        }
        return this.unsent == other.unsent;
    }
}
