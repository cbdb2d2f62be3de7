/*
 * One sensor sample that can be turned into a line of bytes: either prebuilt bytes in opaque, or a
 * line built from tag, ms, values, an optional trailing field and a line ending. The constructor's
 * defaults bitmask fills omitted arguments, and toBytes does the formatting; equality, hash and
 * text form cover every field.
 */
package app.race2;

import app.ui.state.SwitchLambda;
import cb.i_2;
import java.util.Arrays;
import oa.ByteArrays;

public final class SensorRecord {
    public final byte[] opaque;
    public final int tag;
    public final long ms;
    public final Long ns;
    public final int mask;
    public final double[] values;
    public final int newline;

    // Each set bit of `defaults` replaces the matching argument with its default value.
    public SensorRecord(byte[] opaque, int tag, long ms, Long ns, int mask, double[] values, int newline, int defaults) {
        double[] valuesOrDefault;
        // Bits are 1 opaque to null, 2 tag to 0, 4 ms to 0, 8 ns to null, 16 mask to 0, 32 values
        // to an empty array, 64 newline to 1; defaults 104 (8+32+64) keeps opaque, tag, ms and
        // mask but sets ns null, values empty and newline 1.
        if ((defaults & 32) != 0) {
            valuesOrDefault = new double[0];
        } else {
            valuesOrDefault = values;
        }
        byte[] opaqueOrDefault = (defaults & 1) != 0 ? null : opaque;
        int tagOrDefault = (defaults & 2) != 0 ? 0 : tag;
        long msOrDefault = (defaults & 4) != 0 ? 0 : ms;
        Long nsOrDefault = (defaults & 8) != 0 ? null : ns;
        int maskOrDefault = (defaults & 16) != 0 ? 0 : mask;
        int newlineOrDefault = (defaults & 64) != 0 ? 1 : newline;
        this.opaque = opaqueOrDefault;
        this.tag = tagOrDefault;
        this.ms = msOrDefault;
        this.ns = nsOrDefault;
        this.mask = maskOrDefault;
        this.values = valuesOrDefault;
        this.newline = newlineOrDefault;
    }

    public final byte[] toBytes() {
        byte[] bArr = this.opaque;
        // Non-null opaque bytes are returned as they are, skipping all the formatting below.
        if (bArr != null) {
            return bArr;
        }
        // tag indexes the label table, so only 0 to 3 are valid; 0 gives an empty label and any
        // other value throws ArrayIndexOutOfBoundsException.
        String label = new String[]{"", "Gyro", "Accel", "Rot"}[this.tag];
        SwitchLambda transform = new SwitchLambda(21, this);
        String joined = ByteArrays.join(this.values, ",", transform, 30);
        String str = "";
        int i = this.mask;
        // mask 1 adds a lone comma, 2 adds a comma and ns (the text null when ns is null), and any
        // other value adds nothing.
        if (i == 1) {
            str = ",";
        } else if (i == 2) {
            str = "," + this.ns;
        }
        // newline 0 ends the line with nothing, 1 with LF, 2 with CRLF; other values throw.
        String lineEnd = new String[]{"", "\n", "\r\n"}[this.newline];
        StringBuilder sb = new StringBuilder();
        sb.append(label);
        sb.append(",");
        // sb now holds the label, a comma, ms and a comma, and is handed to a_2.p with the joined
        // values, the mask suffix and the line end.
        sb.append(this.ms);
        sb.append(",");
        String p = org.maplibre.geojson.a_2.p(sb, joined, str, lineEnd);
        return p.getBytes(kb.a_2.a);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SensorRecord)) {
            return false;
        }
        SensorRecord sensorRecord = (SensorRecord) obj;
        if (!i_2.b(this.opaque, sensorRecord.opaque)) {
            return false;
        }
        if (this.tag != sensorRecord.tag) {
            return false;
        }
        if (this.ms != sensorRecord.ms) {
            return false;
        }
        if (!i_2.b(this.ns, sensorRecord.ns)) {
            return false;
        }
        if (this.mask != sensorRecord.mask) {
            return false;
        }
        if (!i_2.b(this.values, sensorRecord.values)) {
            return false;
        }
        return this.newline == sensorRecord.newline;
    }

    public final int hashCode() {
        byte[] bArr = this.opaque;
        // The byte and double arrays are hashed by content through Arrays.hashCode, and a null
        // opaque adds 0.
        int hashCode = bArr == null ? 0 : Arrays.hashCode(bArr);
        int d = org.maplibre.geojson.a_2.d(this.tag, hashCode * 31, 31);
        int c = android.support.v4.media.session.a_2.c(this.ms, d, 31);
        Long l = this.ns;
        return Integer.hashCode(this.newline) + ((Arrays.hashCode(this.values) + org.maplibre.geojson.a_2.d(this.mask, (c + (l != null ? l.hashCode() : 0)) * 31, 31)) * 31);
    }

    public final String toString() {
        String arrays = Arrays.toString(this.opaque);
        int i = this.tag;
        long j = this.ms;
        Long l = this.ns;
        int i2 = this.mask;
        String arrays2 = Arrays.toString(this.values);
        int i3 = this.newline;
        StringBuilder sb = new StringBuilder();
        sb.append("Record(opaque=");
        sb.append(arrays);
        sb.append(", tag=");
        sb.append(i);
        sb.append(", ms=");
        sb.append(j);
        sb.append(", ns=");
        sb.append(l);
        sb.append(", mask=");
        sb.append(i2);
        sb.append(", values=");
        sb.append(arrays2);
        sb.append(", newline=");
        sb.append(i3);
        sb.append(")");
        return sb.toString();
    }
}
