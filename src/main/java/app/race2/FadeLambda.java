package app.race2;

import app.audio.capture.Clamp;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FadeLambda extends Lambda implements Function0 {

    public final long elapsedMs;

    public FadeLambda(long _elapsedMs) { super(0); this.elapsedMs = _elapsedMs; }

    @Override
    public Object invoke() {
        // A linear fade over 300 ms: 0 ms gives 1, 150 ms gives 0.5, and 300 ms or later gives 0.
        // A negative elapsed time clamps to 1.
        return Clamp.clamp(1.0f - elapsedMs / 300.0f, 0.0f, 1.0f);
    }
}
