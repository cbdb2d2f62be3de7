/*
 * Decodes an NQS1 binary file incrementally and hands each decoded SensorRecord to a sink. Each
 * emitNew call reopens the file. It checks the 4-byte header only while nothing past it has been
 * consumed, and otherwise seeks to the saved offset. Three fields carry state between calls:
 * offset, recordCount, and lastClock, which holds the previous clock per tag as the base for
 * deltas. A record is committed by advancing offset and updating its clock bases, and only then
 * passed to the sink. An end-of-file partway through a record rewinds to that record's start.
 */
package app.race2;

import bb.c_2;
import cb.s_2;
import java.io.BufferedInputStream;
import java.io.EOFException;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.Arrays;
import kb.a_2;

// Incremental NQS1 reader. Each call reads the complete records past the saved offset;
// deltas are per-tag zigzag little-endian varints, opaque rows are raw bytes.
// A truncated tail is left in place and read again on the next call.
public final class Nqs1Reader {
    /**
     * Running total of records emitted across all calls; the trailer's stored count must equal it.
     */
    public long recordCount;
    public final File file;
    /**
     * Byte position just after the last complete record. The value 4 also means the header has not
     * yet been verified.
     */
    public long offset;
    /**
     * Indexed by tag 0..3. Slot [0] holds the last main clock and slot [1] the last optional
     * second clock; tag 0 rows carry no clocks, so its slots stay unused.
     */
    public final Long[][] lastClock;

    public Nqs1Reader(File file) {
        this.file = file;
        offset = 4L;
        Long[][] clocks = new Long[4][];
        for (int tag = 0; tag < 4; tag++) {
            clocks[tag] = new Long[2];
        }
        lastClock = clocks;
    }

    public static final long littleEndian(BufferedInputStream stream, s_2 pos, int n) throws IOException {
        long v = 0L;
        for (int i = 0; i < n; i++) {
            // Assembles n bytes with the lowest byte first. For example, bytes 0x34 then 0x12 with
            // n=2 give 0x1234.
            v |= (long) ubyte(stream, pos) << i * 8;
        }
        return v;
    }

    public static final int ubyte(BufferedInputStream stream, s_2 pos) throws IOException {
        int v = stream.read();
        if (v < 0) {
            // EOFException is kept distinct from IOException because emitNew treats it as a
            // truncated tail to retry, not as a corrupt file.
            throw new EOFException("truncated NQS1");
        }
        // pos counts every byte consumed, and emitNew uses it to know where a record ends.
        pos.element += 1L;
        return v;
    }

    // Mode 0: absolute 8-byte clock; mode 1: zigzag varint delta from the previous clock.
    public static final long clock(BufferedInputStream stream, s_2 pos, Long last) throws IOException {
        int mode = ubyte(stream, pos);
        if (mode != 0) {
            if (mode != 1) {
                throw new IOException("invalid clock mode");
            }
            if (last == null) {
                throw new IOException("first clock must be absolute");
            }
            boolean done = false;
            long v = 0L;
            // The varint holds 7 bits per byte across at most 10 bytes. After 9 bytes (63 bits)
            // only one bit is left, so the tenth byte may only be 0 or 1.
            for (int i = 0; i < 10; i++) {
                int b = ubyte(stream, pos);
                if (i == 9 && b > 1) {
                    throw new IOException("clock varint overflow");
                }
                v |= (long) (b & 0x7f) << i * 7;
                if ((b & 0x80) == 0) {
                    done = true;
                    break;
                }
            }
            if (!done) {
                throw new IOException("clock varint overflow");
            }
            try {
                // Zigzag decoding maps even v to v/2 and odd v to -(v+1)/2. For example, v=4 gives
                // +2 and v=3 gives -2. The result is added to the previous clock, with overflow
                // reported as an IOException.
                return Math.addExact(last.longValue(), v >>> 1 ^ -(v & 1L));
            } catch (ArithmeticException e) {
                throw new IOException("clock delta overflow", e);
            }
        }
        return littleEndian(stream, pos, 8);
    }

    /** emitNew under the name the archive writers use. */
    public final void readRecords(c_2 sink) throws IOException {
        emitNew(sink);
    }

    public final void emitNew(c_2 sink) throws IOException {
        Long[][] clocks = lastClock;
        File file = this.file;
        // A file shorter than the saved offset has lost bytes that were already emitted, so
        // resuming is refused.
        if (file.length() < offset) {
            throw new IOException("NQS1 file shrank");
        }
        try (FileInputStream input = new FileInputStream(file)) {
            // On the first read the header occupies bytes 0..3 and the stream ends up at offset 4.
            // Later calls seek the channel directly. The seek happens before the buffered wrapper
            // is created, so buffering starts at the right position.
            if (offset == 4L) {
                byte[] h = new byte[4];
                if (input.read(h) != 4 || !Arrays.equals(h, "NQS1".getBytes(a_2.UTF_8))) {
                    throw new IOException("invalid NQS1 header");
                }
            } else {
                input.getChannel().position(offset);
            }
            BufferedInputStream b = new BufferedInputStream(input, 65536);
            s_2 pos = new s_2();
            pos.element = offset;
            while (true) {
                // The record's first byte is remembered so that a truncated record can be read
                // again in full on the next call.
                long start = pos.element;
                try {
                    int tag = ubyte(b, pos);
                    if (tag == 255) {
                        // Tag 255 is the trailer: an 8-byte count that must match recordCount,
                        // followed by nothing. offset is not advanced, so a later call reads and
                        // checks the trailer again.
                        if (littleEndian(b, pos, 8) != recordCount) {
                            throw new IOException("NQS1 record count mismatch");
                        }
                        if (b.read() != -1) {
                            throw new IOException("trailing NQS1 data");
                        }
                        return;
                    }
                    // The cap of 5,000,000 is checked before decoding each further record, so it
                    // bounds the total emitted across calls.
                    if (recordCount >= 5000000L) {
                        throw new IOException("NQS1 record limit exceeded");
                    }
                    SensorRecord r;
                    if (tag == 0) {
                        long n = littleEndian(b, pos, 4);
                        if (n > 1048576L) {
                            throw new IOException("opaque line exceeds 1 MiB");
                        }
                        int len = (int) n;
                        byte[] raw = new byte[len];
                        int off = 0;
                        // read may return fewer bytes than requested, so the loop continues until
                        // all len bytes have arrived.
                        while (off < len) {
                            int read = b.read(raw, off, len - off);
                            if (read < 0) {
                                throw new EOFException("truncated opaque row");
                            }
                            off += read;
                            pos.element += (long) read;
                        }
                        r = new SensorRecord(raw, 0, 0L, null, 0, null, 0, 126);
                    } else {
                        if (1 > tag || tag >= 4) {
                            throw new IOException("unknown NQS1 tag");
                        }
                        // Each of tags 1..3 has its own delta base. The first clock of a tag must
                        // be absolute because its base starts null.
                        long clock = clock(b, pos, clocks[tag][0]);
                        int ns = ubyte(b, pos);
                        // The presence byte is 0, 1 or 2; only 2 carries a second clock.
                        if (ns < 0 || ns >= 3) {
                            throw new IOException("invalid ns presence");
                        }
                        Long ns2;
                        if (ns == 2) {
                            ns2 = clock(b, pos, clocks[tag][1]);
                        } else {
                            ns2 = null;
                        }
                        double[] values = new double[3];
                        for (int i = 0; i < 3; i++) {
                            double v;
                            // Tag 3 stores 4-byte floats. Tags 1 and 2 store 16-bit fixed point,
                            // scaled by 0.0001 and 0.001. For example, q=12345 on tag 1 gives
                            // 1.2345. The value -32768 is reserved to mean that a full 8-byte
                            // double follows.
                            if (tag == 3) {
                                v = Float.intBitsToFloat((int) littleEndian(b, pos, 4));
                            } else {
                                short q = (short) (int) littleEndian(b, pos, 2);
                                v = q == -32768 ? Double.longBitsToDouble(littleEndian(b, pos, 8))
                                        : q * (tag == 1 ? 0.0001 : 0.001);
                            }
                            values[i] = v;
                        }
                        // All three values are decoded before the check, so a nonfinite value
                        // rejects the whole record.
                        for (int i = 0; i < 3; i++) {
                            double v = values[i];
                            if (Double.isInfinite(v) || Double.isNaN(v)) {
                                throw new IOException("nonfinite NQS1 value");
                            }
                        }
                        int newline = ubyte(b, pos);
                        if (newline < 0 || newline >= 3) {
                            throw new IOException("invalid newline");
                        }
                        // Clock bases change only after the record has fully decoded and
                        // validated. A truncated or rejected record therefore leaves the deltas of
                        // the next attempt intact.
                        clocks[tag][0] = clock;
                        if (ns == 2) {
                            clocks[tag][1] = ns2;
                        }
                        r = new SensorRecord(null, tag, clock, ns2, ns, values, newline, 1);
                    }
                    recordCount += 1L;
                    // offset advances before the sink runs, so a record is not emitted twice by a
                    // later call.
                    offset = pos.element;
                    sink.invoke(r);
                } catch (EOFException e) {
                    // recordCount and the clocks were not touched for this partial record, so only
                    // offset has to be rewound.
                    offset = start;
                    return;
                }
            }
        }
    }
}
