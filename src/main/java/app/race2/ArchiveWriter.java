/*
 * Writes an NQS1 archive as a stream of counted records into a sink whose IOException field is
 * checked and rethrown before each record and on close. The constructor wraps the stream in the
 * sink, then a 64 KiB buffer, then a ByteWriter, and can write a header first. Characters passed
 * to write build up in lineBuffer, and each completed line becomes a type 0 record. writeSample
 * encodes one type 1 to 3 record, each delta-chained per type through lastValues. close adds any
 * partial line, then the trailer, and marks the writer closed; countRecord gates every record.
 */
package app.race2;

import cb.i_2;
import codec.ByteWriter;
import java.io.BufferedOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.Writer;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Iterator;
import java.util.List;

/**
 * NQS1 archive writer. Text written through {@link Writer} is split into opaque line
 * records, {@link #writeSample} appends one binary sample record, and {@link #close}
 * writes the trailer with the record count.
 */
public class ArchiveWriter extends Writer {

    public final synchronized void writeSample(int type, long microsBetweenEpochs, Long runningTimer, double[] values, int dataSpread, int qualityId) throws IOException {
        // Type must be 1 to 3, dataSpread and qualityId 0 to 2, and values needs at least three
        // entries because exactly three are written.
        if (1 > type || type >= 4 || !(values.length >= 3) || dataSpread < 0 || dataSpread >= 3 || qualityId < 0 || qualityId >= 3) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        // The running timer is written only for dataSpread 2, so it is required there and ignored
        // otherwise.
        if (dataSpread == 2 && runningTimer == null) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        // Every value must be finite, for type 3 also as a float.
        List list = oa.k_2.o0(values);
        if (!list.isEmpty()) {
            Iterator iterator = list.iterator();
            while (iterator.hasNext()) {
                double val = ((Number) iterator.next()).doubleValue();
                // For type 3 a finite double can still fail: 1e39 is finite as a double but
                // becomes float Infinity, so it is rejected.
                if (!Double.isInfinite(val) && !Double.isNaN(val)) {
                    if (type != 3) {
                        continue;
                    }
                    float asFloat = (float) val;
                    if (!Float.isInfinite(asFloat) && !Float.isNaN(asFloat)) {
                        continue;
                    }
                }
                throw new IllegalArgumentException("Failed requirement.");
            }
        }

        // Counting comes before any byte is written, so a closed writer, a sink error or the
        // record limit throws without leaving a partial record.
        this.countRecord();
        this.out.writeByte(type);
        // Each type keeps its own previous time; the first sample of a type is written against a
        // null slot.
        this.out.writeDelta(microsBetweenEpochs, this.lastValues[type][0]);
        this.lastValues[type][0] = microsBetweenEpochs;
        this.out.writeByte(dataSpread);
        if (dataSpread == 2) {
            i_2.c(runningTimer);
            this.out.writeDelta(runningTimer, this.lastValues[type][1]);
            this.lastValues[type][1] = runningTimer;
        }

        // Only indices 0 to 2 are encoded; extra entries are checked above but never written.
        for (int index = 0; index < 3; index++) {
            double v = values[index];
            if (type == 3) {
                // Type 3 stores each value as four float bytes, least significant first.
                int bits = Float.floatToRawIntBits((float) v);
                for (int shift = 0; shift < 4; shift++) {
                    this.out.writeByte(bits >>> shift * 8);
                }
            } else {
                // Values beyond ±32767 at this scale, non-finite values and -0.0 are written as
                // the escape 0x8000 (little-endian) followed by the raw bits of the double.
                double rounded = Math.rint(v / (type == 1 ? 0.0001 : 0.001));
                // -32768 is left out of the short range so that 0x8000 stays free as the escape; a
                // zero with the sign bit set has negative raw bits and escapes, keeping -0.0
                // exact.
                if (!Double.isInfinite(rounded) && !Double.isNaN(rounded) && !(rounded < -32767.0) && !(rounded > 32767.0)
                        && (v != 0.0 || Double.doubleToRawLongBits(v) >= 0L)) {
                    int scaled = (int) rounded;
                    // Low byte first, then high byte.
                    this.out.writeByte(scaled);
                    this.out.writeByte(scaled >> 8);
                } else {
                    this.out.writeByte(-32768);
                    this.out.writeByte(-128);
                    this.out.writeLong(Double.doubleToRawLongBits(v));
                }
            }
        }

        // The quality byte closes every sample record.
        this.out.writeByte(qualityId);
    }

    public static final int VERSION;

    public final StringBuilder lineBuffer;

    public final StickyErrorOutputStream sink;

    public final ByteWriter out;

    /**
     * Starts at startCount, grows by one per record, and is written in the trailer.
     */
    public long recordCount;

    // Previous values per record type, used for delta encoding.
    public final Long[][] lastValues;

    /**
     * Set in a finally block, so a close that throws still leaves the writer closed and a second
     * close returns at once.
     */
    public boolean closed;

    static {
        VERSION = 0;
    }

    /**
     * The trailer count includes startCount: starting at 10 and writing three records gives a
     * trailer of 13.
     */
    public ArchiveWriter(OutputStream out, long startCount, boolean writeHeader) throws IOException {
        this.sink = new StickyErrorOutputStream(out);
        this.out = new ByteWriter(new BufferedOutputStream(this.sink, 65536));

        Long[][] values = new Long[4][];
        for (int i = 0; i < 4; ++i) {
            values[i] = new Long[2];
        }
        this.lastValues = values;
        this.lineBuffer = new StringBuilder();
        this.recordCount = startCount;
        if (writeHeader) {
            ((BufferedOutputStream) this.out.stream).write(NqsHeader.bytes);
        }
    }

    @Override
    public synchronized void close() {
        try {
            if (this.closed) {
                return;
            }
            try {
                // A recorded sink error is rethrown before anything is written, yet the finally
                // block still marks the writer closed.
                if (this.sink.error != null) {
                    IOException error = this.sink.error;
                    throw error;
                }
                // A last line with no newline still becomes one record before the trailer.
                if (this.lineBuffer.length() > 0) {
                    String str = this.lineBuffer.toString();
                    i_2.e("toString(...)", str);
                    Charset charset = StandardCharsets.UTF_8;
                    i_2.e("UTF_8", charset);
                    byte[] bytes = str.getBytes(charset);
                    i_2.e("getBytes(...)", bytes);
                    writeRecord(bytes);
                    this.lineBuffer.setLength(0);
                }
                // Trailer: marker 0xFF, then the record count.
                this.out.writeByte(255);
                this.out.writeLong(this.recordCount);
                ((BufferedOutputStream) this.out.stream).flush();
            } finally {
                this.closed = true;
            }
        } catch (Throwable thrown) {
            // Lets the checked IOException leave close, which declares no exceptions.
            throw sneakyThrow(thrown);
        }
    }

    public final void countRecord() {
        try {
            if (this.closed) {
                throw new IllegalStateException("archive writer closed");
            }
            if (this.sink.error != null) {
                IOException error = this.sink.error;
                throw error;
            }
            // The limit is checked before incrementing, so once the count reaches 5,000,000 every
            // further record throws, including when startCount is already that high.
            if (this.recordCount < 5000000L) {
                this.recordCount += 1L;
                return;
            }
            throw new IOException("NQS1 record count exceeds limit");
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public final synchronized void writeRecord(byte[] b) throws IOException {
        i_2.f("bytes", b);
        // The limit is on UTF-8 bytes: a buffered line of many two-byte characters can pass the
        // character check in write and still fail here.
        if (b.length > 1048576) {
            throw new IOException("NQS1 opaque line exceeds 1 MiB");
        }

        this.countRecord();
        ByteWriter target = this.out;
        // Record type 0, then the length as 4 bytes little-endian.
        target.writeByte(0);
        // The length goes out in four bytes, least significant first, then the raw bytes follow.
        long value = b.length;
        for (int i = 0; i < 4; i++) {
            target.writeByte((int) (value >>> i * 8));
        }
        ((BufferedOutputStream) this.out.stream).write(b);
    }

    @Override
    public final synchronized void write(char[] cbuf, int off, int len) {
        try {
            i_2.f("chars", cbuf);
            if (this.closed) {
                throw new IllegalStateException("Check failed.");
            }
            if (this.sink.error != null) {
                IOException error = this.sink.error;
                throw error;
            }

            // Characters are appended one at a time so that a newline anywhere in the slice ends a
            // record right there.
            int i = off;
            int var5 = len + off;
            while (i < var5) {
                this.lineBuffer.append(cbuf[i]);
                if (this.lineBuffer.length() > 1048576) {
                    throw new IOException("NQS1 opaque line exceeds 1 MiB");
                }
                // The newline stays in the record's bytes; a line without one waits in lineBuffer
                // for the next write or for close.
                if (cbuf[i] == '\n') {
                    String str = this.lineBuffer.toString();
                    i_2.e("toString(...)", str);
                    Charset charset = StandardCharsets.UTF_8;
                    i_2.e("UTF_8", charset);
                    byte[] bytes = str.getBytes(charset);
                    i_2.e("getBytes(...)", bytes);
                    writeRecord(bytes);
                    this.lineBuffer.setLength(0);
                }
                i++;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Flushes the buffered bytes to the sink.
     */
    @Override
    public final synchronized void flush() throws IOException {
        ((BufferedOutputStream) this.out.stream).flush();
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
