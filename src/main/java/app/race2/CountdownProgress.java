/*
 * Yields a 0..1 progress fraction from startMs, endMs and the clock each time b() runs.
 */
package app.race2;

import app.audio.capture.Clamp;
import cb.j;

public final class CountdownProgress extends j implements bb.a_2 {
    public final long startMs;
    public final long endMs;

    public CountdownProgress(long j, long j2) {
        super(0);
        this.startMs = j;
        this.endMs = j2;
    }

    // 1 - startMs / seconds left (at least 1), clamped to 0..1.
    @Override
    public final Object b() {
        // Example: startMs 10 and 5000 ms before endMs give 15 seconds, 10/15 = 0.67, result 0.33;
        // at endMs it gives 10, 10/10 = 1, result 0.
        float currentTimeMillis = (float) (this.startMs * 1000 + (this.endMs - System.currentTimeMillis()));
        float f = 1000;
        float f2 = currentTimeMillis / f;
        if (f2 < 1.0f) {
            f2 = 1.0f;
        }
        float f3 = ((float) this.startMs) / f2;
        Float f4 = 0.0f;
        Float f5 = 1.0f;
        return Clamp.coerceIn(1.0f - f3, f4, f5);
    }
}
