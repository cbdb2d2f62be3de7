package app.base;

/**
 * One sample of a position correction: its time (ms) and the shift east (de) and north (dn) in
 * metres at that time.
 */
public final class Cue {
    public final long t;
    public final double de;
    public final double dn;

    public Cue(long t, double de, double dn) {
        this.t = t;
        this.de = de;
        this.dn = dn;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Cue)) return false;
        Cue cue = (Cue) other;
        return t == cue.t && Double.compare(de, cue.de) == 0 && Double.compare(dn, cue.dn) == 0;
    }

    @Override
    public int hashCode() {
        return (Long.hashCode(t) * 31 + Double.hashCode(de)) * 31 + Double.hashCode(dn);
    }

    @Override
    public String toString() {
        return "Cue(t=" + t + ", de=" + de + ", dn=" + dn + ")";
    }
}
