package app.race2;

/**
 * id, name and code are dereferenced directly in hashCode and equals, so they must not be null.
 * distanceKm may be null and then hashes as 0.
 */
public final class LiveRunInfo {
    public final String id;
    public final String name;
    public final String code;
    public final boolean canAutoSwitch;
    public final Double distanceKm;
    /** canAutoSwitch and code under the names the auto-join reads: whether it may be joined without asking, and the code it is joined with. */
    public final boolean joinable;
    public final String link;
    /** code and canAutoSwitch under the names the station resolver reads. */
    public final String joinCode;
    public final boolean eligible;
    /** name, under the name the prompt callback reads it by. */
    public final String label;

    public LiveRunInfo(String id, String name, String code, boolean canAutoSwitch, Double distanceKm) {
        this.id = id;
        this.name = name;
        this.code = code;
        this.canAutoSwitch = canAutoSwitch;
        this.distanceKm = distanceKm;
        this.joinable = canAutoSwitch;
        this.link = code;
        this.joinCode = code;
        this.eligible = canAutoSwitch;
        this.label = name;
    }

    @Override
    public final String toString() {
        StringBuilder w = org.maplibre.geojson.a_2.w("Live(id=", this.id, ", name=", this.name, ", code=");
        w.append(this.code);
        w.append(", canAutoSwitch=");
        w.append(this.canAutoSwitch);
        w.append(", distanceKm=");
        w.append(this.distanceKm);
        w.append(")");
        return w.toString();
    }

    @Override
    public final int hashCode() {
        int hash = android.support.v4.media.session.a_2.b(org.maplibre.geojson.a_2.e(org.maplibre.geojson.a_2.e(this.id.hashCode() * 31, 31, this.name), 31, this.code), 31, this.canAutoSwitch);
        Double d = this.distanceKm;
        return hash + (d == null ? 0 : d.hashCode());
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof LiveRunInfo) {
                LiveRunInfo other = (LiveRunInfo) o;
                // The three string fields are compared with equals directly. Only the nullable
                // distanceKm goes through areEqual.
                if (this.id.equals(other.id) && this.name.equals(other.name) && this.code.equals(other.code) && this.canAutoSwitch == other.canAutoSwitch && cb.i_2.areEqual(this.distanceKm, other.distanceKm)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }
}
