/*
 * Immutable record of a code string paired with a span from fromMs to toMs, compared and hashed on
 * all three fields.
 */
package app.race2;

public final class Episode {
    public final String code;
    public final long fromMs;
    public final long toMs;

    public Episode(long fromMs, long toMs, String code) {
        // code goes through cb.i_2.f before it is stored; nothing here checks that fromMs comes
        // before toMs.
        cb.i_2.f("code", code);
        this.code = code;
        this.fromMs = fromMs;
        this.toMs = toMs;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Episode)) {
            return false;
        }
        Episode episode = (Episode) obj;
        return cb.i_2.b(this.code, episode.code) && this.fromMs == episode.fromMs && this.toMs == episode.toMs;
    }

    @Override
    public final int hashCode() {
        // Folds in code, then fromMs, then toMs with a factor of 31, the same three fields equals
        // compares.
        return Long.hashCode(this.toMs) + android.support.v4.media.session.a_2.c(this.fromMs, this.code.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        return android.support.v4.media.session.a_2.o(org.maplibre.geojson.a_2.v("Episode(code=", this.code, ", fromMs=", this.fromMs), ", toMs=", this.toMs, ")");
    }
}
