/*
 * Eight phases in declared order, OFF through FAILED, with their entries kept in $ENTRIES.
 */
package app.buoy;

import app.survey3.b_2;
import ua.a_2;

public enum Phase {
    OFF,
    FINDING,
    OFFLINE,
    JOINED,
    STARTED,
    ALONG,
    BLOCKED,
    FAILED;

    private static final a_2 $ENTRIES = b_2.of(values());

    Phase() {}
}
