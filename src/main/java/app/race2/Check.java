/*
 * Immutable result row for one check, with value equality over label, value, pass and note; the
 * constructor mirrors pass and note into passed and detail. pass is a Boolean that may be null,
 * and hashCode maps a null pass to 0.
 */
package app.race2;

/**
 * One check row: a short [label], a [value], a nullable [pass] flag and a plain-language [note].
 */
public final class Check {
    public final String label;

    public final String value;

    public final Boolean pass;

    public final String note;

    public Check(Boolean pass, String label, String value, String note) {
        this.label = label;
        this.value = value;
        this.pass = pass;
        this.note = note;
        // passed and detail come from the same arguments, so they always match pass and note and
        // are left out of equals and hashCode.
        this.passed = pass;
        this.detail = note;
    }

    /** pass and note as the compatibility card names them. */
    public final Boolean passed;
    public final String detail;

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof Check)) {
            return false;
        }
        Check that = (Check) object;
        if (!cb.i_2.b(this.label, that.label)) {
            return false;
        }
        if (!cb.i_2.b(this.value, that.value)) {
            return false;
        }
        if (!cb.i_2.b(this.pass, that.pass)) {
            return false;
        }
        if (!cb.i_2.b(this.note, that.note)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // label is dereferenced directly here, and so is note at the end, so hashCode needs both
        // to be non-null.
        int result = org.maplibre.geojson.a_2.e(this.label.hashCode() * 31, 31, this.value);
        Boolean pass = this.pass;
        // A null pass adds 0 before the multiply by 31.
        int i = (result + (pass == null ? 0 : pass.hashCode())) * 31;
        return this.note.hashCode() + i;
    }

    @Override
    public final String toString() {
        return org.maplibre.geojson.a_2.w("Check(label=", this.label, ", value=", this.value, ", pass=")
                .append(this.pass).append(", note=").append(this.note).append(")").toString();
    }
}
