package app.race2;

import kotlin.jvm.functions.Function0;

/** Callbacks run once a raw GNSS log run has stopped, one per kind of stop. */
public final class StopKind {
    /** A stop the user asked for: only logged. */
    public static final Function0 MANUAL = () -> {
        AppLog.info("rawgnss", "raw log stopped by hand");
        return kotlin.Unit.INSTANCE;
    };

    private StopKind() {
    }
}
