/*
 * Holds an optional coaching mode and an optional interval as one value, with equality, hashing
 * and text form all built from the pair, so two instances holding equal fields compare equal.
 */
package app.capture2;

import cb.i_2;

public final class CoachSettings {
    public final String mode;
    public final Integer intervalS;

    /**
     * The Integer interval comes first and the mode second, the reverse of the field order, so
     * callers must pass them that way round; either may be null.
     */
    public CoachSettings(Integer num, String str) {
        this.mode = str;
        this.intervalS = num;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CoachSettings)) {
            return false;
        }
        CoachSettings coachSettings = (CoachSettings) obj;
        if (!i_2.b(this.mode, coachSettings.mode)) {
            return false;
        }
        return i_2.b(this.intervalS, coachSettings.intervalS);
    }

    public final int hashCode() {
        String str = this.mode;
        // A null field adds 0, so a null mode with interval 5 hashes to 0 * 31 + 5 = 5.
        int iHashCode = (str == null ? 0 : str.hashCode()) * 31;
        Integer num = this.intervalS;
        return iHashCode + (num != null ? num.hashCode() : 0);
    }

    public final String toString() {
        return "CoachSettings(mode=" + this.mode + ", intervalS=" + this.intervalS + ")";
    }
}
