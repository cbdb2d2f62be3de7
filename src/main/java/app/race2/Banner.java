/*
 * Holds what a banner shows: a session stage, a big text, an optional time in milliseconds and two
 * flags. Equality covers all five fields.
 */
package app.race2;

/** What the banner shows. */
public final class Banner {
    public final SessionStage title;
    public final String big;
    public final Long titleMs;
    public final boolean alarm, hot;

    /** Bits of {@code mask}: 4 drops {@code titleMs}, 8 turns the alarm off, 16 drops {@code hot}. */
    public Banner(SessionStage title, String big, Long titleMs, boolean hot, int mask) {
        cb.i_2.f("title", title);
        Long titleMsValue = (mask & 4) != 0 ? null : titleMs;
        // alarm has no parameter of its own. It is true unless bit 8 is set. For example, mask 0
        // gives alarm true, and mask 12 gives alarm false with titleMs null.
        boolean alarmValue = (mask & 8) == 0;
        // With bit 16 set, hot is false whatever was passed. With the bit clear, the hot argument
        // is kept as it is.
        boolean hotValue = (mask & 0x10) != 0 ? false : hot;
        this.title = title;
        this.big = big;
        this.titleMs = titleMsValue;
        this.alarm = alarmValue;
        this.hot = hotValue;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Banner)) {
            return false;
        }
        Banner other = (Banner) o;
        // The stage is compared by reference. Every other field must also match for two banners to
        // be equal.
        if (title != other.title) {
            return false;
        }
        if (!cb.i_2.b(big, other.big)) {
            return false;
        }
        if (!cb.i_2.b(titleMs, other.titleMs)) {
            return false;
        }
        if (alarm != other.alarm) {
            return false;
        }
        return hot == other.hot;
    }

    @Override
    public final int hashCode() {
        // Folds the five fields with factor 31 in the same order that equals checks them, so equal
        // banners hash alike. A null titleMs counts as 0.
        int result = org.maplibre.geojson.a_2.e(title.hashCode() * 31, 31, big);
        Long titleMs = this.titleMs;
        int result2 = android.support.v4.media.session.a_2.b((result + (titleMs == null ? 0 : titleMs.hashCode())) * 31, 31, alarm);
        return Boolean.hashCode(hot) + result2;
    }

    @Override
    public final String toString() {
        return android.support.v4.media.session.a_2.p(new StringBuilder("Banner(title=").append(title).append(", big=")
                .append(big).append(", titleMs=").append(titleMs).append(", alarm=").append(alarm).append(", hot="), hot, ")");
    }
}
