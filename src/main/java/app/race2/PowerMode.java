/*
 * Lists five power modes, NORMAL through PAUSE, and keeps their values() in $ENTRIES.
 */
package app.race2;

import ua.a_2;
import app.survey3.SurveyUtils;

public enum PowerMode {
    NORMAL,
    SLOW_TELEMETRY,
    DIM,
    BATCH,
    PAUSE;

    private static final a_2 $ENTRIES = SurveyUtils.enumEntries(values());

    PowerMode() {}
}
