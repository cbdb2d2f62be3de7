/*
 * Immutable value that wraps one int given at construction and returned by the getter. Equality,
 * hashing and the string form all depend on that int alone, so two instances built with the same
 * number are equal.
 */
package app.race2;

public final class FinishBest extends ArmCoachScreen {
    public final int s;

    public FinishBest(int s) {
        super(24);
        this.s = s;
    }

    /** The seconds the new best beat the old one by. */
    public final int getScore() {
        return s;
    }

    @Override
    public final String toString() {
        return "FinishBest(s=" + s + ")";
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(s);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // A null argument also fails this instanceof test, so equals(null) returns false.
        if (!(other instanceof FinishBest)) {
            return false;
        }
        FinishBest finishBest = (FinishBest) other;
        return s == finishBest.s;
    }
}
