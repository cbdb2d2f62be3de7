/*
 * Value object pairing a text and a tone with a percent and two optional text providers, sub and
 * parts, with equality and hashing over all five fields.
 */
package app.race2;

import cb.i_2;

/** A line of text with a percentage, a tone and optional sub text and parts. */
public final class Line2 {
    public final TextProvider text;
    public final int percent;
    public final HealthStatus tone;
    public final TextProvider sub;
    public final TextProvider parts;

    /**
     * Shorthand constructor: bit 8 of the i2 mask drops the given sub text, and parts is always
     * null. Example: i2 = 8 builds a line with neither sub nor parts, while i2 = 0 keeps
     * textProvider2 as sub.
     */
    public Line2(TextProvider textProvider, int i, HealthStatus healthStatus, TextProvider textProvider2, int i2) {
        this(textProvider, i, healthStatus, (i2 & 8) != 0 ? null : textProvider2, null);
    }

    public Line2(TextProvider textProvider, int i, HealthStatus healthStatus, TextProvider textProvider2, TextProvider textProvider3) {
        i_2.f("text", textProvider);
        i_2.f("tone", healthStatus);
        this.text = textProvider;
        this.percent = i;
        this.tone = healthStatus;
        this.sub = textProvider2;
        this.parts = textProvider3;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Line2)) {
            return false;
        }
        Line2 line2 = (Line2) obj;
        if (!i_2.areEqual(this.text, line2.text)) {
            return false;
        }
        if (this.percent != line2.percent) {
            return false;
        }
        // tone is compared by reference, while the three text providers go through i_2.areEqual.
        if (this.tone != line2.tone) {
            return false;
        }
        if (!i_2.areEqual(this.sub, line2.sub)) {
            return false;
        }
        return i_2.areEqual(this.parts, line2.parts);
    }

    public final int hashCode() {
        int hashCode = (this.tone.hashCode() + org.maplibre.geojson.a_2.d(this.percent, this.text.hashCode() * 31, 31)) * 31;
        TextProvider textProvider = this.sub;
        // A null sub or parts contributes 0 before the final multiply-and-add steps.
        int hashCode2 = (hashCode + (textProvider == null ? 0 : textProvider.hashCode())) * 31;
        TextProvider textProvider2 = this.parts;
        return hashCode2 + (textProvider2 != null ? textProvider2.hashCode() : 0);
    }

    public final String toString() {
        return "Line(text=" + this.text + ", pct=" + this.percent + ", tone=" + this.tone + ", sub=" + this.sub + ", parts=" + this.parts + ")";
    }
}
