/*
 * Defines three arm states: FRESH, REFUSED and WAIT. Their entries list is built once from
 * values().
 */
package app.race2;

import app.survey3.SurveyUtils;

public enum ArmState {
    FRESH,
    REFUSED,
    WAIT;

    private static final ua.a_2 $ENTRIES = SurveyUtils.entriesOf(values());
}
