package app.race2;

import cache.FileHashCache;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;

/**
 * The tail parser of one .nqs raw segment: each call reads only the records added since the last
 * one (the reader keeps its offset) and keeps the segment's Raw lines with their times.
 */
public final class LoggerKt {
    public final Nqs1Reader reader;
    /** The segment's Raw lines read so far, oldest first. */
    public final ArrayList<TimedLine> lines = new ArrayList<>();

    public LoggerKt(File segment) {
        this.reader = new Nqs1Reader(segment);
    }

    /**
     * Writes the segment's Raw lines of windowStartMs or later to out, one a line, and returns how
     * many were written; older lines are dropped from the cache.
     */
    public final int appendSince(long windowStartMs, Appendable out) throws IOException {
        this.reader.emitNew(new bb.c_2() {
            @Override
            public Object l(Object item) {
                byte[] opaque = ((SensorRecord) item).opaque;
                if (opaque != null) {
                    Long timestamp = FileHashCache.parseTimestamp(null, opaque, 0, opaque.length);
                    if (timestamp != null) {
                        lines.add(new TimedLine(timestamp, new String(opaque, kb.a_2.UTF_8)));
                    }
                }
                return na.q_2.a;
            }
        });
        int written = 0;
        Iterator<TimedLine> it = this.lines.iterator();
        while (it.hasNext()) {
            TimedLine line = it.next();
            if (line.timestamp < windowStartMs) {
                it.remove();
            } else {
                out.append(line.line).append('\n');
                written++;
            }
        }
        return written;
    }
}
