package app.control;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Set when the horn is stopped by hand: a pattern being fired checks it before every blast and
 * stops sounding.
 */
public final class StopFlag extends AtomicBoolean {
    public StopFlag() {
        super(false);
    }
}
