package app.race2;

import cb.i_2;

/** Die serverseitigen Einstellungen. */
public final class Remote {

    public final ClockPrefs prefs;
    /** Der Server hat noch nie Einstellungen gespeichert. */
    public final boolean neverSaved;

    public Remote(ClockPrefs prefs, boolean neverSaved) {
        this.prefs = prefs;
        this.neverSaved = neverSaved;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Remote)) return false;
        Remote that = (Remote) other;
        if (!i_2.areEqual(prefs, that.prefs)) return false;
        return neverSaved == that.neverSaved;
    }

    @Override
    public int hashCode() {
        // hashCode dereferences prefs, so prefs must be non-null here even though equals can
        // compare a null prefs.
        int i = prefs.hashCode() * 31;
        return Boolean.hashCode(neverSaved) + i;
    }

    @Override
    public String toString() {
        return "Remote(prefs=" + prefs + ", neverSaved=" + neverSaved + ")";
    }
}
