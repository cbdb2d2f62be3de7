/*
 * Marker value holding one text; equality compares the text, the hash is the text's own hash, and
 * toString labels it Other.
 */
package app.race2;

import cb.i_2;

public final class TextEvent implements Marker {
    public final String text;

    public TextEvent(String str) {
        i_2.f("text", str);
        this.text = str;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TextEvent)) {
            return false;
        }
        return i_2.b(this.text, ((TextEvent) obj).text);
    }

    public final int hashCode() {
        return this.text.hashCode();
    }

    public final String toString() {
        return android.support.v4.media.session.a_2.D("Other(text=", this.text, ")");
    }
}
