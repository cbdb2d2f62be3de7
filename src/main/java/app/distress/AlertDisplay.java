package app.distress;

import app.enumerations.EnumEntries;

public enum AlertDisplay {
    LOUD,
    CAPSIZE,
    BANNER,
    CLOSED;

    /**
     * Entries follow declaration order, so reordering the constants changes their ordinals and
     * iteration order.
     */
    private static final EnumEntries ENTRIES = w8.b_2.x(values());
}
