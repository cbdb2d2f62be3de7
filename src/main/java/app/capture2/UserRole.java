package app.capture2;

import app.enumerations.EnumEntries;
import app.survey3.SurveyUtils;

/**
 * Two roles. $ENTRIES lists them in declaration order.
 */
public enum UserRole {
    SAILOR,
    RESEARCHER;

    private static final EnumEntries $ENTRIES = SurveyUtils.enumEntries(values());
}
