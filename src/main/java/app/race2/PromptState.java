/*
 * Three prompt states; a static block caches their entries via b_2.x.
 */
package app.race2;

import ua.a_2;
import app.survey3.b_2;

public enum PromptState {
    HIDDEN,
    ASK,
    WAITING;

    private static final a_2 $ENTRIES;

    static {
        $ENTRIES = b_2.x(PromptState.values());
    }
}
