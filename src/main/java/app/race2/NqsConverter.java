/*
 * Streams a CSV sensor log into a compact binary stream. It writes a four-byte header, then one
 * record per input line, then an end byte of 255 and the record count. convert collects bytes into
 * a 1 MiB line buffer and hands each completed line, plus any final unterminated one, to
 * writeRecord. convert and writeRecord share four pieces of state: the record counter, the buffer
 * fill length, the input byte counter, and the previous ms and ns values per tag. writeRecord must
 * reset the fill length after each line. Progress is reported in input bytes every 1024 records
 * and once at the end.
 */
package app.race2;

import cb.DeviceInfoHolder;
import cb.i_2;
import cb.s_2;
import kb.j;
import kb.g_2;
import kb.j;
import kb.j;
import codec.ByteWriter;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.List;

public abstract class NqsConverter {
    /**
     * Only plain decimal notation passes this pattern, for example "-1.5e3" or ".5". Text such as
     * "NaN", "Infinity" or a value with spaces fails, so such lines are stored raw.
     */
    public static final g_2 numberPattern = new g_2("[+-]?(?:[0-9]+(?:\\.[0-9]*)?|\\.[0-9]+)(?:[eE][+-]?[0-9]+)?");
    public static final byte[] header = {78, 81, 83, 49};

    // Re-encodes a CSV sensor log line by line into the NQS1 binary format.
    public static void convert(ConcatenatedFileStream concatenatedFileStream, CompressedOutputStream compressedOutputStream, PercentMapper progressListener) throws IOException {
        BufferedInputStream bufferedInputStream = new BufferedInputStream(concatenatedFileStream, 65536);
        ByteWriter byteWriter = new ByteWriter(new BufferedOutputStream(compressedOutputStream, 65536));
        byte[] bArr = header;
        i_2.checkNotNullParameter("b", bArr);
        ((BufferedOutputStream) byteWriter.out).write(bArr);
        // Previous timestamps per sensor tag, used for delta encoding.
        Long[][] lArr = new Long[4][];
        // Row t holds [0] the last ms and [1] the last ns written for tag t. Tags run from 1 to 3,
        // so row 0 stays unused. Entries start null until the first record of that tag.
        for (int i = 0; i < 4; i++) {
            lArr[i] = new Long[2];
        }
        // Line buffer, with deviceInfoHolder.value as its fill length. A line may use the full
        // 1048576 bytes including its newline, and one more byte throws.
        byte[] bArr2 = new byte[1048576];
        final DeviceInfoHolder deviceInfoHolder = new DeviceInfoHolder(0);
        // longRef counts records written, and longRef2 counts input bytes read, which is the
        // figure reported to progressListener.
        final s_2 longRef = new s_2();
        s_2 longRef2 = new s_2();
        while (true) {
            int read = bufferedInputStream.read();
            if (read < 0) {
                break;
            }
            longRef2.value++;
            int i2 = deviceInfoHolder.value;
            if (i2 == 1048576) {
                throw new IOException("CSV line exceeds NQS1 maximum of 1 MiB");
            }
            deviceInfoHolder.value = i2 + 1;
            bArr2[i2] = (byte) read;
            // The newline byte is stored before the record is written, so writeRecord sees the
            // line ending and can record it.
            if (read == 10) {
                writeRecord(longRef, deviceInfoHolder, bArr2, byteWriter, lArr, progressListener, longRef2);
            }
        }
        // Handles a last line without a newline. Empty input yields only the header, the end byte
        // and a count of 0.
        if (deviceInfoHolder.value > 0) {
            writeRecord(longRef, deviceInfoHolder, bArr2, byteWriter, lArr, progressListener, longRef2);
        }
        // End marker followed by the record count.
        byteWriter.writeByte(255);
        byteWriter.writeLong(longRef.value);
        ((BufferedOutputStream) byteWriter.out).flush();
        progressListener.onProgress(longRef2.value);
    }

    // Encodes one buffered line: a typed sensor record when it parses, else the raw bytes.
    public static final void writeRecord(s_2 longRef, DeviceInfoHolder deviceInfoHolder, byte[] bArr, ByteWriter byteWriter, Long[][] lArr, PercentMapper progressListener, s_2 longRef2) throws IOException {
        int i;
        int i2;
        // Checked before anything is written, so at most 5,000,000 records fit and the next line
        // throws.
        if (longRef.value >= 5000000) {
            throw new IOException("NQS1 record count exceeds limit");
        }
        int i6 = deviceInfoHolder.value;
        // i2 is the content length, i the length of the line ending (0, LF or CRLF).
        if (i6 <= 0 || bArr[i6 - 1] != 10) {
            i = 0;
            i2 = i6;
        } else {
            int i7 = i6 - 1;
            if (i7 <= 0 || bArr[i7 - 1] != 13) {
                i = 1;
            } else {
                i = 2;
                i7--;
            }
            i2 = i7;
        }
        SensorRow sensorRow = null;
        parse:
        if (i2 != 0) {
            // Any byte above 127 forces raw output, so ASCII decoding never changes the bytes.
            for (int i8 = 0; i8 < i2; i8++) {
                if ((bArr[i8] & 255) > 127) {
                    break parse;
                }
            }
            Charset charset = StandardCharsets.US_ASCII;
            i_2.checkNotNullExpressionValue("US_ASCII", charset);
            List fields = j.split(new String(bArr, 0, i2, charset), new char[]{','}, 6);
            // A typed record needs a tag, a ms value, three numbers and an optional sixth ns
            // field.
            if (fields.size() != 5 && fields.size() != 6) {
                break parse;
            }
            String str = (String) fields.get(0);
            // The hash is tested first and equals confirms it, giving tags Gyro=1, Accel=2 and
            // Rot=3. Any other first field goes raw.
            int hashCode = str.hashCode();
            int i4;
            if (hashCode != 82359) {
                if (hashCode != 2235087) {
                    if (hashCode != 63076552 || !str.equals("Accel")) {
                        break parse;
                    }
                    i4 = 2;
                } else {
                    if (!str.equals("Gyro")) {
                        break parse;
                    }
                    i4 = 1;
                }
            } else {
                if (!str.equals("Rot")) {
                    break parse;
                }
                i4 = 3;
            }
            String str2 = (String) fields.get(1);
            Long l2 = j.toLongOrNull(str2);
            // The ms text must print back identically, so "007" or "+5" are stored raw. This keeps
            // the original bytes reproducible from the typed form.
            if (l2 == null || !i_2.areEqual(String.valueOf(l2.longValue()), str2)) {
                l2 = null;
            }
            if (l2 == null) {
                break parse;
            }
            int i5;
            Long l;
            // nsMask is 0 for five fields, 1 for an empty sixth field (a trailing comma), and 2
            // for a numeric ns value that obeys the same round-trip rule.
            if (fields.size() == 5) {
                i5 = 0;
                l = null;
            } else if (((CharSequence) fields.get(5)).length() != 0) {
                String str3 = (String) fields.get(5);
                l = j.toLongOrNull(str3);
                if (l == null || !i_2.areEqual(String.valueOf(l.longValue()), str3)) {
                    l = null;
                }
                if (l == null) {
                    break parse;
                }
                i5 = 2;
            } else {
                i5 = 1;
                l = null;
            }
            double[] dArr2 = new double[3];
            // Fields 2 to 4 are the three values. Rot values must also stay finite as float32,
            // since they are stored that way, so 1e39 is finite as a double but sends the line
            // raw.
            for (int i9 = 0; i9 < 3; i9++) {
                String str4 = (String) fields.get(i9 + 2);
                if (!numberPattern.matches(str4)) {
                    break parse;
                }
                Double d = j.toDoubleOrNull(str4);
                if (d == null) {
                    break parse;
                }
                double doubleValue = d.doubleValue();
                if (Double.isInfinite(doubleValue) || Double.isNaN(doubleValue)) {
                    break parse;
                }
                if (i4 == 3) {
                    float f = (float) doubleValue;
                    if (Float.isInfinite(f) || Float.isNaN(f)) {
                        break parse;
                    }
                }
                dArr2[i9] = doubleValue;
            }
            sensorRow = new SensorRow(i4, l2.longValue(), i5, l, dArr2);
        }
        if (sensorRow == null) {
            // Raw fallback: marker, little-endian length, original bytes.
            byteWriter.writeByte(0);
            // The length includes the line ending, because the raw bytes written after it carry
            // that ending themselves.
            long j = i6;
            for (int i10 = 0; i10 < 4; i10++) {
                byteWriter.writeByte((int) (j >>> (i10 * 8)));
            }
            ((BufferedOutputStream) byteWriter.out).write(bArr, 0, i6);
        } else {
            double[] dArr3 = sensorRow.values;
            Long l3 = sensorRow.ns;
            int nsMask = sensorRow.nsMask;
            long j2 = sensorRow.ms;
            int i11 = sensorRow.tag;
            // Typed layout: tag byte, ms delta, nsMask, the ns delta only when nsMask is 2, three
            // values, then the ending length.
            byteWriter.writeByte(i11);
            byteWriter.writeDelta(j2, lArr[i11][0]);
            // Updated after writing, so the next record of the same tag is encoded against this
            // one, while other tags keep their own history.
            lArr[i11][0] = Long.valueOf(j2);
            byteWriter.writeByte(nsMask);
            if (nsMask == 2) {
                i_2.checkNotNull(l3);
                byteWriter.writeDelta(l3.longValue(), lArr[i11][1]);
                lArr[i11][1] = l3;
            }
            for (int i12 = 0; i12 < 3; i12++) {
                if (i11 == 1 || i11 == 2) {
                    // Fixed-point int16, with an escape to the raw double when out of range or -0.0.
                    double d2 = i11 == 1 ? 1.0E-4d : 0.001d;
                    double d3 = dArr3[i12];
                    double rint = Math.rint(d3 / d2);
                    // Negative zero is caught through its sign bit, since rounding would lose the
                    // sign.
                    boolean z3 = d3 == 0.0d && Double.doubleToRawLongBits(d3) < 0;
                    if (!Double.isInfinite(rint) && !Double.isNaN(rint) && rint >= -32767.0d && rint <= 32767.0d && !z3) {
                        byteWriter.writeByte((int) rint);
                        byteWriter.writeByte(((int) rint) >> 8);
                    } else {
                        byteWriter.writeByte(-32768);
                        byteWriter.writeByte(-128);
                        byteWriter.writeLong(Double.doubleToRawLongBits(d3));
                    }
                } else if (i11 == 3) {
                    // The parse already required a finite float, so this throw only fires if the
                    // value changed between parse and encode.
                    float f2 = (float) dArr3[i12];
                    if (Float.isInfinite(f2) || Float.isNaN(f2)) {
                        throw new IOException("Rot float32 eligibility changed during encoding");
                    }
                    // The raw float32 bits are written in four bytes, lowest first.
                    int floatToRawIntBits = Float.floatToRawIntBits(f2);
                    for (int i13 = 0; i13 < 4; i13++) {
                        byteWriter.writeByte(floatToRawIntBits >>> (i13 * 8));
                    }
                }
            }
            // Trailing count of 0, 1 or 2 records whether the line ended in nothing, LF or CRLF,
            // so that ending can be restored.
            byteWriter.writeByte(i);
        }
        longRef.value++;
        // Resetting the fill length starts the next line at buffer index 0, and convert depends on
        // this.
        deviceInfoHolder.value = 0;
        if ((longRef.value & 1023) == 0) {
            progressListener.onProgress(longRef2.value);
        }
    }
}
