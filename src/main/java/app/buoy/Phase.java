package app.buoy;

import entries.EntryLists;
import enums.EntryList;

public enum Phase {
    OFF,
    FINDING,
    OFFLINE,
    JOINED,
    STARTED,
    ALONG,
    BLOCKED,
    FAILED;

    /**
     * The entries list is built from values(), so it is in declaration order.
     */
    private static final EntryList $ENTRIES = EntryLists.of(values());

    Phase() {}
}
