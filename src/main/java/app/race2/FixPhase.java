package app.race2;

import app.enumerations.EnumEntries;

public enum FixPhase {
    START,
    TOO_OLD,
    OVER;

    /**
     * Built from values(), so it follows declaration order.
     */
    private static final EnumEntries ENTRIES = w8.b_2.x(values());
}
