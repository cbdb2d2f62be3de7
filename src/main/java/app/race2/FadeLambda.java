/*
 * Yields opacity falling linearly from 1 to 0 over 300 ms of elapsedMs, clamped to that range: 150
 * gives 0.5, and 400 gives 0.
 */
package app.race2;

import app.audio.capture.Clamp;

public final class FadeLambda extends cb.j implements bb.a_2 {

    public final long elapsedMs;

    public FadeLambda(long _elapsedMs) { super(0); this.elapsedMs = _elapsedMs; }

    @Override
    public Object invoke() {
        return Clamp.clamp(1.0f - elapsedMs / 300.0f, 0.0f, 1.0f);
    }
}
