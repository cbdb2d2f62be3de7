package app.race2;

// Backoff gate for an automatic retry loop.  The first attempt waits one
// minute from the armed moment; each later attempt doubles the gap from the
// previous attempt, capped at 5 min.
public final class RetryBackoff {
    private static final long BASE_DELAY_MS = 60_000L;
    private static final long MAX_DELAY_MS = 5L * 60L * 1000L;

    public int failureCount = 0;
    public long armedAtValueMs = 0L;
    public long lastAttemptAtMs = 0L;
    public boolean enabled = false;

    // Returns true if the caller should attempt now.  Returns false if still
    // in the back-off window.  Records the attempt moment as a side effect
    // so the next call gauges its delay against the just-finished attempt.
    /** shouldRetry under the name the capture's GPS watchdog uses: true when the listener is to be kicked now. */
    public final boolean shouldKick(long now) {
        return shouldRetry(now);
    }

    /** How many kicks (allowed attempts) there were since the watchdog was armed. */
    public final int getKickCount() {
        return failureCount;
    }

    public final boolean getActive() {
        return enabled;
    }

    /** When the watchdog was armed (elapsedRealtime ms). */
    public final long getSinceMillis() {
        return armedAtValueMs;
    }

    /** shouldRetry under the name the recorder's GPS watchdog uses. */
    public final boolean isDue(long now) {
        return shouldRetry(now);
    }

    /** When the last GPS fix armed the watchdog. */
    public final long getLostAtMs() {
        return armedAtValueMs;
    }

    public final boolean shouldRetry(long now) {
        // When disabled, this returns false and leaves all fields unchanged.
        if (enabled) {
            // Shift is bounded to avoid long overflow; the cap takes over well before that.
            long delay = (failureCount == 0) ? BASE_DELAY_MS : Math.min(MAX_DELAY_MS, BASE_DELAY_MS << Math.min(failureCount, 10));
            // Example, armed at 0 s: attempts are allowed at 60 s, 180 s, 420 s, 720 s, then every
            // 300 s. failureCount rises on every allowed attempt whatever its outcome, and nothing
            // here resets it.
            long anchor = (failureCount == 0) ? armedAtValueMs : lastAttemptAtMs;
            if ((now - anchor) >= delay) {
                failureCount += 1;
                lastAttemptAtMs = now;
                return true;
            }
        }
        return false;
    }
}
