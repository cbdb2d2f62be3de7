/*
 * Three send outcomes, with ordinals RETRYING 0, SENT 1, REFUSED 2.
 */
package app.race2;

import ua.a_2;
import app.survey3.b_2;

public enum SendStatus {
    RETRYING,
    SENT,
    REFUSED;

    private static final a_2 $ENTRIES = b_2.x(values());
}
