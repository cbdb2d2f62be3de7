package app.join2;

import ua.a_2;
import app.survey3.b_2;

public enum FeedMode {
    LIVE,
    RAW;

    /**
     * Built from values(), which lists constants in declaration order (LIVE, then RAW), so
     * reordering the constants reorders this.
     */
    private static final a_2 entries = b_2.x(values());
}
