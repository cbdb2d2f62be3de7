/*
 * Seven reasons a horn result can give for failing; Result stores one as its why.
 */
package app.horn;

import app.survey3.SurveyUtils;

public enum HornFailReason {
    NO_PERMISSION,
    NO_MIC,
    NOT_AUDIO,
    OUTPUT_DOWN,
    BUSY,
    NOT_HEARD,
    UNSTEADY;

    private static final ua.a_2 $ENTRIES = SurveyUtils.enumEntries(values());

    HornFailReason() {
    }
}
