/*
 * Lists three check modes and keeps their values() in the static $ENTRIES.
 */
package app.race2;

import ua.a_2;
import app.survey3.SurveyUtils;

public enum CheckMode {
    OCS,
    CHECK,
    NONE;

    private static final a_2 $ENTRIES = SurveyUtils.enumEntries(values());

    CheckMode() {}
}
