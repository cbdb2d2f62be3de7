package app.mesh;

import app.enumerations.EnumEntries;
import app.survey3.SurveyUtils;

/**
 * Ordinals follow declaration order, so reordering constants changes their ordinal() values.
 */
public enum DeliveryOutcome {
    DELIVERED,
    NO_ANSWER,
    TOKEN,
    GONE,
    CONFLICT,
    BAD_BODY,
    NO_ROOM;

    private static final EnumEntries entries = SurveyUtils.enumEntries(values());

}
