/*
 * Enumerates seven delivery outcomes, with entries built once from values().
 */
package app.mesh;

import ua.a_2;
import app.survey3.SurveyUtils;

public enum DeliveryOutcome {
    DELIVERED,
    NO_ANSWER,
    TOKEN,
    GONE,
    CONFLICT,
    BAD_BODY,
    NO_ROOM;

    private static final a_2 entries = SurveyUtils.enumEntries(values());

}
