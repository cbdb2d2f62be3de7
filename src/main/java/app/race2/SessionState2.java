package app.race2;

import ua.a_2;
import app.survey3.SurveyUtils;

/**
 * Lists four session states, NO_SESSION through READING, and keeps their values() in $ENTRIES.
 */
public enum SessionState2 {
    NO_SESSION,
    RECORDING,
    NO_TRACK,
    READING;

    private static final a_2 $ENTRIES = SurveyUtils.enumEntries(values());

    SessionState2() {}
}
