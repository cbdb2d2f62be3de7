/*
 * Immutable record with an id, label, kind and upload stage, plus optional race, error and
 * ocsFound, compared and hashed over all seven fields.
 */
package app.race2;

public final class Line {
    public final String id;
    public final String label;
    public final String kind;
    public final UploadState2 stage;
    public final Race race;
    public final Throwable error;
    public final Integer ocsFound;

    public Line(String id, String label, String kind, UploadState2 stage, Race race, Exception error, Integer ocsFound, int i) {
        cb.i_2.f("id", id);
        cb.i_2.f("label", label);
        cb.i_2.f("stage", stage);
        // Bits 16, 32 and 64 of i force race, error and ocsFound to null whatever was passed; e.g.
        // i = 48 clears race and error and keeps ocsFound.
        Race race2 = (i & 16) != 0 ? null : race;
        Exception error2 = (i & 32) != 0 ? null : error;
        Integer ocsFound2 = (i & 64) != 0 ? null : ocsFound;
        this.id = id;
        this.label = label;
        this.kind = kind;
        this.stage = stage;
        this.race = race2;
        // error is stored as a Throwable though the constructor only accepts an Exception.
        this.error = error2;
        this.ocsFound = ocsFound2;
    }

    public final String getId() {
        return this.id;
    }

    public final String getKind() {
        return this.kind;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Line)) {
            return false;
        }
        Line line = (Line) obj;
        // stage is compared by identity; every other field goes through cb.i_2.b.
        if (!cb.i_2.b(this.id, line.id) || !cb.i_2.b(this.label, line.label) || !cb.i_2.b(this.kind, line.kind) || this.stage != line.stage || !cb.i_2.b(this.race, line.race) || !cb.i_2.b(this.error, line.error) || !cb.i_2.b(this.ocsFound, line.ocsFound)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // id.hashCode() and stage.hashCode() are called directly, so a null in either throws here;
        // race, error and ocsFound add 0 when null.
        int m = org.maplibre.geojson.a_2.e(org.maplibre.geojson.a_2.e(this.id.hashCode() * 31, 31, this.label), 31, this.kind);
        int hashCode = (this.stage.hashCode() + m) * 31;
        Race race = this.race;
        int hashCode2 = (hashCode + (race == null ? 0 : race.hashCode())) * 31;
        Throwable th = this.error;
        int hashCode3 = (hashCode2 + (th == null ? 0 : th.hashCode())) * 31;
        Integer num = this.ocsFound;
        return hashCode3 + (num != null ? num.hashCode() : 0);
    }

    public final String toString() {
        StringBuilder sb = org.maplibre.geojson.a_2.w("Line(id=", this.id, ", label=", this.label, ", kind=");
        sb.append(this.kind);
        sb.append(", stage=");
        sb.append(this.stage);
        sb.append(", race=");
        sb.append(this.race);
        sb.append(", error=");
        sb.append(this.error);
        sb.append(", ocsFound=");
        sb.append(this.ocsFound);
        sb.append(")");
        return sb.toString();
    }
}
