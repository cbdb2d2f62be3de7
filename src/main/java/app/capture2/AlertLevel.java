package app.capture2;

import app.survey3.SurveyUtils;
import app.enumerations.EnumEntries;

/**
 * Overall level carried by RunStats, which requires it to be non-null.
 */
public enum AlertLevel {
    CALM,
    WATCH,
    ALERT,
    UNKNOWN;

    private static final EnumEntries $ENTRIES = SurveyUtils.enumEntries(values());
}
