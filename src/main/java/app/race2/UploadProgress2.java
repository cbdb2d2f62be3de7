/*
 * Immutable upload progress value made of a percentage and two flags, empty and allOk. equals and
 * hashCode use all three fields, and toString prints them under the name Upload.
 */
package app.race2;

public final class UploadProgress2 {
    public final boolean allOk;
    public final boolean empty;
    public final int pct;

    /**
     * The arguments come in the order pct, empty, allOk. pct is stored as given, with no range
     * check.
     */
    public UploadProgress2(int i, boolean z, boolean z2) {
        this.empty = z;
        this.allOk = z2;
        this.pct = i;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UploadProgress2)) {
            return false;
        }
        UploadProgress2 uploadProgress2 = (UploadProgress2) obj;
        return this.empty == uploadProgress2.empty && this.allOk == uploadProgress2.allOk && this.pct == uploadProgress2.pct;
    }

    public final int hashCode() {
        int combined = android.support.v4.media.session.a_2.b(Boolean.hashCode(this.empty) * 31, 31, this.allOk);
        return Integer.hashCode(this.pct) + combined;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("Upload(empty=");
        sb.append(this.empty);
        sb.append(", allOk=");
        sb.append(this.allOk);
        sb.append(", pct=");
        return ComposeUtil.appendIntAndString(sb, this.pct, ")");
    }
}
