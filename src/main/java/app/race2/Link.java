/*
 * Wraps a URL string as a Marker5. Its equality, hash code and text all come from the url alone.
 */
package app.race2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class Link implements Marker5 {
    @NonNull
    public final String url;

    public Link(@NonNull String url) {
        cb.i_2.f("url", url);
        this.url = url;
    }

    @NonNull
    @Override
    public String toString() {
        return android.support.v4.media.session.a_2.D("Link(url=", this.url, ")");
    }

    @Override
    public int hashCode() {
        // Matches equals, which compares only url, so equal links hash alike.
        return this.url.hashCode();
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Link)) {
            return false;
        }
        return cb.i_2.b(this.url, ((Link) obj).url);
    }

}
