/*
 * The four phases an SosState can be in; only COUNTDOWN gets an end time.
 */
package app.distress;

import ua.a_2;
import app.survey3.SurveyUtils;

public enum Phase {
    IDLE,
    COUNTDOWN,
    ACTIVE,
    CLOSED;

    private static final ua.a_2 $ENTRIES = SurveyUtils.enumEntries(values());
}
