package app.race2;

import app.enumerations.EnumEntries;

import app.survey3.SurveyUtils;

public enum AidingReset {
    REREGISTER,
    REREGISTER_GAP,
    RESET_POSITION_AIDING;

    /**
     * Entries follow declaration order, so reordering constants changes ordinals and positions.
     */
    private static final EnumEntries $ENTRIES = SurveyUtils.enumEntries(values());
}
