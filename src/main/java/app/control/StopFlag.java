package app.control;

/**
 * Set when the horn is stopped by hand: a pattern being fired checks it before every blast and
 * stops sounding. It reads the horn's stopped() through the reference it is made of.
 */
public final class StopFlag {
    /** The horn's stopped() as a function reference (a zero-argument function giving a Boolean). */
    public final Object source;

    public StopFlag(Object source) {
        this.source = source;
    }

    public boolean get() {
        return Boolean.TRUE.equals(((kotlin.jvm.functions.Function0<?>) this.source).invoke());
    }
}
