/*
 * Holds one remote filming command as an immutable value: id, clip seconds, quality, millisecond
 * times, stop and ask flags, and coach name. equals, hashCode and toString cover all nine fields,
 * so commands with the same values compare equal. UUID_PATTERN is a shared static built from a
 * lowercase UUID expression.
 */
package app.film;

import android.support.v4.media.session.a_2;

public final class RemoteFilmCmd {
    /**
     * The expression is anchored at both ends and lists only 0-9 and a-f, so an uppercase UUID or
     * one with braces would not match.
     */
    public static final kb.g_2 UUID_PATTERN = new kb.g_2("^[0-9a-f]{8}-[0-9a-f]{4}-[0-9a-f]{4}-[0-9a-f]{4}-[0-9a-f]{12}$");
    public final boolean ask;
    public final long askUntilMs;
    public final String coachName;
    public final int durS;
    public final long expMs;
    public final String id;
    public final FilmQuality quality;
    public final long atMs;
    public final boolean stop;

    public RemoteFilmCmd(String id, int durS, FilmQuality quality, long atMs, long expMs, boolean stop, long askUntilMs, boolean ask, String coachName) {
        // quality is handed to cb.i_2.f with its parameter name before any field is set; id and
        // coachName are not checked.
        cb.i_2.f("quality", quality);
        this.id = id;
        this.durS = durS;
        this.quality = quality;
        this.atMs = atMs;
        this.expMs = expMs;
        this.stop = stop;
        this.askUntilMs = askUntilMs;
        this.ask = ask;
        this.coachName = coachName;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RemoteFilmCmd)) {
            return false;
        }
        RemoteFilmCmd remoteFilmCmd = (RemoteFilmCmd) obj;
        // id and coachName are compared through cb.i_2.b; the other fields use ==, including the
        // quality enum.
        if (!cb.i_2.b(this.id, remoteFilmCmd.id) || this.durS != remoteFilmCmd.durS || this.quality != remoteFilmCmd.quality || this.atMs != remoteFilmCmd.atMs || this.expMs != remoteFilmCmd.expMs || this.stop != remoteFilmCmd.stop || this.askUntilMs != remoteFilmCmd.askUntilMs || this.ask != remoteFilmCmd.ask || !cb.i_2.b(this.coachName, remoteFilmCmd.coachName)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Folds the fields in constructor order with the factor 31, matching the fields equals
        // compares; hashCode is called directly on id and coachName.
        return this.coachName.hashCode() + a_2.b(a_2.c(this.askUntilMs, a_2.b(a_2.c(this.expMs, a_2.c(this.atMs, (this.quality.hashCode() + org.maplibre.geojson.a_2.d(this.durS, this.id.hashCode() * 31, 31)) * 31, 31), 31), 31, this.stop), 31), 31, this.ask);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("RemoteFilmCmd(id=");
        sb.append(this.id);
        sb.append(", durS=");
        sb.append(this.durS);
        sb.append(", quality=");
        sb.append(this.quality);
        sb.append(", atMs=");
        sb.append(this.atMs);
        a_2.A(sb, ", expMs=", this.expMs, ", stop=");
        return sb.append(this.stop).append(", askUntilMs=").append(this.askUntilMs).append(", ask=").append(this.ask)
                .append(", coachName=").append(this.coachName).append(")").toString();
    }
}
