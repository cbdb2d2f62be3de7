package app.race2;

import app.enumerations.EnumEntries;
import app.survey3.SurveyUtils;

/**
 * Ordinals follow this declaration order, so new modes go after NONE.
 */
public enum CheckMode {
    OCS,
    CHECK,
    NONE;

    private static final EnumEntries $ENTRIES = SurveyUtils.enumEntries(values());

    CheckMode() {}
}
