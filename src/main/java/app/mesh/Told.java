/*
 * Pairs a rev value with a phones count under value equality: two instances are equal only when
 * both fields match, and hashCode is Long.hashCode(rev) * 31 + phones.
 */
package app.mesh;

public final class Told {
    public final long rev;
    public final int phones;

    public Told(long rev, int phones) {
        this.rev = rev;
        this.phones = phones;
    }

    public final long getRev() {
        return rev;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Told)) {
            return false;
        }
        Told told = (Told) o;
        if (rev != told.rev) {
            return false;
        }
        return phones == told.phones;
    }

    @Override
    public final int hashCode() {
        int result = Long.hashCode(rev) * 31;
        return Integer.hashCode(phones) + result;
    }

    @Override
    public final String toString() {
        return "Told(rev=" + rev + ", phones=" + phones + ")";
    }
}
