package app.race2;

import app.enumerations.EnumEntries;
import app.survey3.SurveyUtils;

/**
 * Ordinals follow this order, so new states go after READING.
 */
public enum SessionState2 {
    NO_SESSION,
    RECORDING,
    NO_TRACK,
    READING;

    private static final EnumEntries $ENTRIES = SurveyUtils.enumEntries(values());

    SessionState2() {}
}
