/*
 * Immutable message holding an int id, its text and a millisecond timestamp, compared and hashed
 * on all three.
 */
package app.race2;

public final class Msg {
    public final int id;
    public final String text;
    public final long atMs;

    /**
     * atMs comes before text here, unlike the field order, but the two can't be swapped by mistake
     * because a String and a long don't convert into each other.
     */
    public Msg(int id, long atMs, String text) {
        this.id = id;
        this.text = text;
        this.atMs = atMs;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Msg)) {
            return false;
        }
        Msg msg = (Msg) obj;
        if (this.id != msg.id || !cb.i_2.b(this.text, msg.text) || this.atMs != msg.atMs) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // atMs is added last, outside the 31-multiplied part built from id and text.
        return Long.hashCode(this.atMs) + org.maplibre.geojson.a_2.e(Integer.hashCode(this.id) * 31, 31, this.text);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Msg(id=");
        sb.append(this.id);
        sb.append(", text=");
        sb.append(this.text);
        sb.append(", atMs=");
        return android.support.v4.media.session.a_2.j(this.atMs, ")", sb);
    }
}
