package app.race2;

import cache.FileHashCache;
import java.util.ArrayList;

/**
 * Records a parsed chunk into the queue: starts a new timed entry when the time gap reaches
 * 65536, keeps the newest parsed timestamp, and updates the finished flag and read offset.
 */
public final class SampleAppender extends cb.j implements bb.i_2 {

    public final ChunkQueue state;

    public final FileHashCache parser;

    public SampleAppender(ChunkQueue state, FileHashCache parser) {
        super(6);
        this.state = state;
        this.parser = parser;
    }

    @Override
    public final Object h(Object bufObj, Object offsetArg, Object endArg, Object timeObj, Object offsetObj, Object more) {
        byte[] buf = (byte[]) bufObj;
        int offset = ((Number) offsetArg).intValue();
        int end = ((Number) endArg).intValue();
        long requestTime = ((Number) timeObj).longValue();
        long requestSize = ((Number) offsetObj).longValue();
        boolean hasMore = (Boolean) more;

        ChunkQueue state = this.state;
        ArrayList<TimedFlag> chunks = state.chunks;
        // Reuse the queue's newest flag if recorded within the gap window, else start one.
        TimedFlag current = (TimedFlag) oa.m_2.v0(chunks);
        // A gap of 65535 reuses current. A gap of 65536 starts a new entry created at requestTime.
        long gap = requestTime - current.createdAt;
        FileHashCache parser = this.parser;
        // Throws NullPointerException here if parser is null, before any parsing.
        parser.getClass();
        if (gap >= 65536L) {
            current = new TimedFlag(requestTime);
            chunks.add(current);
        }

        Number newest = FileHashCache.parseTimestamp(parser, buf, offset, end);
        // When nothing parses, allowed and lastChecked keep their values.
        if (newest != null) {
            long ts = newest.longValue();
            current.allowed = true;
            long lastChecked = current.lastChecked;
            // Max keeps lastChecked from moving back when an older timestamp arrives later.
            current.lastChecked = Math.max(lastChecked, ts);
        }

        // Both are set on every call, even when no timestamp was parsed.
        state.finished = !hasMore;
        state.readOffset = requestSize;
        return na.q_2.a;
    }
}
