/*
 * Immutable description of one experiment step. It holds resource ids for title, how-to and more
 * text, a duration in seconds, kind, icon and label strings, and two requirement flags.
 * needsRadius comes from one bit of the constructor's flags argument. equals, hashCode and
 * toString cover every field except advanced, whose value is the same constant for every step.
 */
package app.race2;

public final class ExperimentStep {
    public final boolean needsRadius;
    public final String icon;
    public final String kind;
    public final boolean needsMark;
    public final String label;
    public final int durationS;
    public final int howto;
    public final int more;
    public final int title;
    /** Whether the step shows the path field; false for every step. */
    public final boolean advanced = false;

    public ExperimentStep(int title, int howto, int more, int durationS, int flags, String kind, String icon, String label, boolean needsMark) {
        // Only bit 0x100 of flags is read: when it is clear the step needs a radius. E.g. flags 0
        // gives true and 0x100 gives false, and any other bits are ignored.
        boolean needsRadius = (flags & 0x100) == 0;
        this.kind = kind;
        this.icon = icon;
        this.title = title;
        this.howto = howto;
        this.more = more;
        this.label = label;
        this.durationS = durationS;
        this.needsMark = needsMark;
        this.needsRadius = needsRadius;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (!(obj instanceof ExperimentStep)) {
            return false;
        }

        ExperimentStep expStep = (ExperimentStep) obj;
        // kind, icon and label are compared with equals on this object's own values, so these must
        // be non-null here; a null on the other side just gives false.
        if (!kind.equals(expStep.kind)) {
            return false;
        }

        if (!icon.equals(expStep.icon)) {
            return false;
        }

        if (title != expStep.title) {
            return false;
        }

        if (howto != expStep.howto) {
            return false;
        }

        if (more != expStep.more) {
            return false;
        }

        if (!label.equals(expStep.label)) {
            return false;
        }

        if (durationS != expStep.durationS) {
            return false;
        }

        if (needsMark != expStep.needsMark) {
            return false;
        }

        // advanced is left out because it is false on every instance.
        if (needsRadius == expStep.needsRadius) {
            return true;
        }

        return false;
    }

    public final int hashCode() {
        // Builds a 31-based hash over kind, icon, title, howto, more, label, durationS, needsMark
        // and needsRadius in that order, calling kind.hashCode() directly, so kind must be
        // non-null.
        int e = org.maplibre.geojson.a_2.e(kind.hashCode() * 31, 31, icon);
        int d = org.maplibre.geojson.a_2.d(title, e, 31);
        int d1 = org.maplibre.geojson.a_2.d(howto, d, 31);
        int e1 = org.maplibre.geojson.a_2.e(org.maplibre.geojson.a_2.d(more, d1, 31), 31, label);
        int b = android.support.v4.media.session.a_2.b(android.support.v4.media.session.a_2.b(
                org.maplibre.geojson.a_2.d(durationS, e1, 31), 31, needsMark), 31, needsRadius);

        // Adding Boolean.hashCode(false) adds the same constant to every hash, so it never changes
        // which steps collide.
        return Boolean.hashCode(false) + b;
    }

    public final String toString() {
        // The text lists the fields in the same order as the hash, ending with the fixed
        // advanced=false.
        StringBuilder sb = org.maplibre.geojson.a_2.w("ExpStep(kind=", kind, ", icon=", icon, ", title=");
        ComposeUtil.appendIntStringIntString(sb, title, ", howto=", howto, ", more=");
        ComposeUtil.appendIntThreeStrings(sb, more, ", label=", label, ", durationS=");
        // advanced is false for every step, so the text always reads advanced=false.
        return android.support.v4.media.session.a_2.p(sb.append(durationS).append(", needsMark=").append(needsMark).append(", needsRadius="), needsRadius, ", advanced=false)");
    }
}
