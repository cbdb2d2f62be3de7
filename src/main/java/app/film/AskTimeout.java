package app.film;

import java.util.List;

public final class AskTimeout {
    public Long startedAt;
    public final long baseDurationMs;
    public final long maxDurationMs;
    public long durationMs;

    /** durationMs under the name the recording timer reads. */
    public final long getDurationMillis() {
        return durationMs;
    }

    public AskTimeout(long timeoutMs, int i) {
        // If bit 0 of i is set, the passed timeoutMs is replaced by 20000.
        if ((i & 1) != 0) {
            timeoutMs = 20000;
        }
        List options = FilmClipDurations.clipOptionsSeconds;
        // This truncates, so 20999 ms looks up 20. With 30000 ms and 30 listed, the interval is
        // 90000 ms; if 30 is not listed, it is 60000 ms.
        int seconds = (int) (timeoutMs / 1000L);
        Integer clipSeconds = seconds;
        if (!FilmClipDurations.clipOptionsSeconds.contains(seconds)) {
            clipSeconds = null;
        }
        // Three clip lengths (20 s when the timeout is no known option), at least one minute.
        long interval = Math.max(60, (clipSeconds != null ? clipSeconds.intValue() : 20) * 3) * 1000L;
        this.baseDurationMs = timeoutMs;
        this.maxDurationMs = interval;
        // The countdown starts full, and startedAt stays null here.
        this.durationMs = timeoutMs;
    }
}
