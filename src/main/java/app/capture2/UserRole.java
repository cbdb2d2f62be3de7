package app.capture2;

import ua.a_2;
import app.survey3.SurveyUtils;

/**
 * Two roles. $ENTRIES lists them in declaration order.
 */
public enum UserRole {
    SAILOR,
    RESEARCHER;

    private static final a_2 $ENTRIES = SurveyUtils.enumEntries(values());
}
