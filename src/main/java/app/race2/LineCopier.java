/*
 * Copies timestamped lines from a byte buffer to an Appendable. Each callback gets a slice given
 * by data, offset and length, and FileHashCache.parseTimestamp reads a timestamp from that slice.
 * A line is written, with a trailing newline, only when it has a timestamp no earlier than
 * minTimeMs. Each written line increments parser.H.
 */
package app.race2;

import bb.i_2;
import cb.DeviceInfoHolder;
import cb.j;
import cache.FileHashCache;
import kb.a_2;
import na.q_2;

public final class LineCopier extends j implements i_2 {
    public final FileHashCache cache;
    public final long minTimeMs;
    public final Appendable output;
    public final DeviceInfoHolder parser;

    public LineCopier(FileHashCache cache, long minTimeMs, Appendable output, DeviceInfoHolder parser) {
        super(6);
        this.cache = cache;
        this.minTimeMs = minTimeMs;
        this.output = output;
        this.parser = parser;
    }

    @Override
    public final Object invoke(Object bytes, Object offset, Object length, Object startPos, Object endPos, Object isLast) {
        try {
            byte[] data = (byte[]) bytes;
            int intValue = ((Number) offset).intValue();
            int intValue2 = ((Number) length).intValue();
            ((Number) startPos).longValue();
            ((Number) endPos).longValue();
            Boolean last = (Boolean) isLast;
            Long timestamp = FileHashCache.parseTimestamp(this.cache, data, intValue, intValue2);
            // Lines with no parsable timestamp are dropped. Lines exactly at minTimeMs are kept:
            // with minTimeMs 1000, a timestamp of 1000 is copied and 999 is not.
            if (timestamp != null && timestamp.longValue() >= this.minTimeMs) {
                // Only the length bytes starting at offset are decoded, not the whole array.
                this.output.append(new String(data, intValue, intValue2, a_2.a)).append('\n');
                this.parser.H++;
            }
            return q_2.a;
        } catch (Throwable thrown) {
            // Appendable.append can throw IOException. The exception is rethrown as it is, so
            // callers see the original type rather than a wrapper.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions from Appendable without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased at runtime, so this cast never fails and the original Throwable is thrown
        // unchanged.
        throw (T) thrown;
    }
}
