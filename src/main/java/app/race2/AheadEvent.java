package app.race2;

/** The ghost phrase "ahead by seconds" (a mark rounded before the best did). */
public final class AheadEvent extends ArmCoachScreen {
    public final int seconds;

    public AheadEvent(int seconds) {
        super(seconds);
        this.seconds = seconds;
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || (other instanceof AheadEvent && ((AheadEvent) other).seconds == seconds);
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(seconds);
    }

    @Override
    public final String toString() {
        return "Ahead(seconds=" + seconds + ")";
    }
}
