/*
 * Lists three aiding reset kinds, with their entries built once from values().
 */
package app.race2;

import ua.a_2;

import app.survey3.SurveyUtils;

public enum AidingReset {
    REREGISTER,
    REREGISTER_GAP,
    RESET_POSITION_AIDING;

    private static final a_2 $ENTRIES = SurveyUtils.enumEntries(values());
}
