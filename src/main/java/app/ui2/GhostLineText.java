/*
 * Immutable value holding a main text, a long color, an optional follow-up text and an optional
 * arrow angle, with equals, hashCode and toString all built from the same four fields so that
 * equal instances hash alike.
 */
package app.ui2;

public final class GhostLineText {

    public final String text;
    public final long color;
    public final String nextText;
    /**
     * Boxed so that it can be null; a null angle contributes 0 to the hash.
     */
    public final Float arrowDegrees;

    public GhostLineText(String text, long color, String nextText, Float arrowDegrees) {
        cb.i_2.f("big", text);
        this.text = text;
        this.color = color;
        this.nextText = nextText;
        this.arrowDegrees = arrowDegrees;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof GhostLineText)) return false;
        GhostLineText that = (GhostLineText) other;
        if (!cb.i_2.b(this.text, that.text)) return false;
        if (!r2.q_2.c(this.color, that.color)) return false;
        if (!cb.i_2.b(this.nextText, that.nextText)) return false;
        if (!cb.i_2.b(this.arrowDegrees, that.arrowDegrees)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Each field is folded in with a multiply by 31; text is dereferenced without a null
        // check, while nextText and arrowDegrees count as 0 when null.
        int i = this.text.hashCode() * 31;
        long colorBits = this.color;
        int hashSeed = r2.q_2.h;
        int hash = android.support.v4.media.session.a_2.c(colorBits, i, 31);
        String nextText = this.nextText;
        int c = (hash + (nextText == null ? 0 : nextText.hashCode())) * 31;
        Float floatValue = this.arrowDegrees;
        return c + (floatValue != null ? floatValue.hashCode() : 0);
    }

    @Override
    public final String toString() {
        String text = this.text;
        String colorStr = r2.q_2.i(this.color);
        String nextText = this.nextText;
        Float floatValue = this.arrowDegrees;
        // Yields for example GhostLineText(big=Go, color=..., next=null, arrowDeg=45.0), with null
        // fields printed as null.
        StringBuilder sb = new StringBuilder("GhostLineText(big=");
        sb.append(text);
        sb.append(", color=");
        sb.append(colorStr);
        sb.append(", next=");
        sb.append(nextText);
        sb.append(", arrowDeg=");
        sb.append(floatValue);
        sb.append(")");
        return sb.toString();
    }
}
