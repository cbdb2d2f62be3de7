/*
 * Four alert states in declared order: CALM, WATCH, ALERT, then UNKNOWN.
 */
package app.capture2;

import app.survey3.SurveyUtils;
import ua.a_2;

public enum AlertLevel {
    CALM,
    WATCH,
    ALERT,
    UNKNOWN;

    private static final a_2 $ENTRIES = SurveyUtils.enumEntries(values());
}
