/*
 * Immutable card model with icon, head, sub, tone and lines, compared, hashed and printed over all
 * five fields.
 */
package app.race2;

import java.util.List;

import cb.i_2;

public final class ViewCard {
    public final String icon;
    public final String head;
    public final List lines;
    public final String sub;
    public final Status2 tone;

    /**
     * Arguments come as icon, head, sub, tone, lines; tone and lines must be non-null, while icon,
     * head and sub are not checked.
     */
    public ViewCard(String str, String str2, String str3, Status2 status2, List list) {
        i_2.checkNotNullParameter("tone", status2);
        i_2.checkNotNullParameter("lines", list);
        this.icon = str;
        this.head = str2;
        this.sub = str3;
        this.tone = status2;
        this.lines = list;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ViewCard)) {
            return false;
        }
        ViewCard viewCard = (ViewCard) obj;
        // tone is compared by reference with !=, and the other fields with null-aware equality.
        if (!i_2.areEqual(this.icon, viewCard.icon) || !i_2.areEqual(this.head, viewCard.head) || !i_2.areEqual(this.sub, viewCard.sub) || this.tone != viewCard.tone || !i_2.areEqual(this.lines, viewCard.lines)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A null icon contributes 0 to the hash.
        return this.lines.hashCode() + ((this.tone.hashCode() + org.maplibre.geojson.a_2.e(org.maplibre.geojson.a_2.e((this.icon == null ? 0 : this.icon.hashCode()) * 31, 31, this.head), 31, this.sub)) * 31);
    }

    @Override
    public final String toString() {
        // The text starts with View( rather than the class name, as in View(icon=..., head=...,
        // sub=..., tone=..., lines=...).
        StringBuilder beginViewString = org.maplibre.geojson.a_2.w("View(icon=", this.icon, ", head=", this.head, ", sub=");
        beginViewString.append(this.sub);
        beginViewString.append(", tone=");
        beginViewString.append(this.tone);
        beginViewString.append(", lines=");
        return org.maplibre.geojson.a_2.q(beginViewString, this.lines, ")");
    }
}
