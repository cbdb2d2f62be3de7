// Stand-in for the DataOutputStream-like writer of the NQS1 archive: writeByte, writeLong
// (8 bytes little-endian) and writeDelta (mode 0 + absolute clock when there is no previous value,
// else mode 1 + the zigzag varint of the difference, as app.race2.Nqs1Reader reads it).
package codec;

import java.io.IOException;
import java.io.OutputStream;

public class ByteWriter {
    public final OutputStream stream;
    public final OutputStream out;

    public ByteWriter(OutputStream stream) { this.stream = stream; this.out = stream; }

    public void writeByte(int v) throws IOException { stream.write(v & 0xff); }

    public void writeLong(long v) throws IOException {
        for (int i = 0; i < 8; i++) stream.write((int) (v >>> (8 * i)) & 0xff);
    }

    public void writeDelta(long value, Long previous) throws IOException {
        if (previous == null) {
            writeByte(0);
            writeLong(value);
            return;
        }
        writeByte(1);
        long delta = value - previous;
        long z = (delta << 1) ^ (delta >> 63);
        while ((z & ~0x7fL) != 0) {
            stream.write((int) ((z & 0x7f) | 0x80));
            z >>>= 7;
        }
        stream.write((int) z);
    }
}
