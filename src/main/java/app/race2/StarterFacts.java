/*
 * Value with a starter flag and a count of others, compared and hashed on both fields.
 */
package app.race2;

public final class StarterFacts {
    public final boolean starter;
    public final int others;

    /**
     * The count comes first and the flag second, the reverse of field order.
     */
    public StarterFacts(int i, boolean z) {
        this.starter = z;
        this.others = i;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StarterFacts)) {
            return false;
        }
        StarterFacts starterFacts = (StarterFacts) obj;
        if (this.starter != starterFacts.starter) {
            return false;
        }
        return this.others == starterFacts.others;
    }

    public final int hashCode() {
        // Example: starter true and others 2 hash to 1231*31 + 2 = 38163.
        return Integer.hashCode(this.others) + (Boolean.hashCode(this.starter) * 31);
    }

    public final String toString() {
        return "Facts(starter=" + this.starter + ", others=" + this.others + ")";
    }
}
