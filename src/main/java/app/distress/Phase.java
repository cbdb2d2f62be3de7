package app.distress;

import app.enumerations.EnumEntries;
import app.survey3.SurveyUtils;

public enum Phase {
    IDLE,
    COUNTDOWN,
    ACTIVE,
    CLOSED;

    /**
     * Built once from values(), so entries keep declaration order.
     */
    private static final EnumEntries $ENTRIES = SurveyUtils.enumEntries(values());
}
