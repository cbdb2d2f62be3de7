/*
 * Immutable pair of an int result and a long argument, compared and hashed by both fields so equal
 * pairs act as one key in hash-based collections.
 */
package app.ui2;

public final class CamState {
    public final int result;
    public final long argument;

    /**
     * The delegated constructor takes the long first, so this stores the int as result and sets
     * argument to 0.
     */
    public CamState(int i) {
        this(0, i);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof CamState) {
            CamState camState = (CamState) obj;
            if (this.result == camState.result && this.argument == camState.argument) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // For example, result 1 and argument 2 give 31 * 1 + 2 = 33.
        return Long.hashCode(this.argument) + (Integer.hashCode(this.result) * 31);
    }

    public final String toString() {
        return "CamState(res=" + this.result + ", arg=" + this.argument + ")";
    }

    public CamState(long j, int i) {
        this.result = i;
        this.argument = j;
    }
}
