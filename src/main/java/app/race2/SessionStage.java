/*
 * Enum of the race stages from START_AT to FINISHED, with $ENTRIES built from values().
 */
package app.race2;

import ua.a_2;
import app.survey3.SurveyUtils;

public enum SessionStage {

    START_AT,
    START_IN,
    GENERAL_RECALL,
    POSTPONED,
    RACING,
    OCS,
    ABANDONED,
    FINISHED;

    private static final a_2 $ENTRIES = SurveyUtils.enumEntries(values());
}
