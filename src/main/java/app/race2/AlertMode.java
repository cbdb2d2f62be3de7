/*
 * Three alert modes, with an entries list built once from values().
 */
package app.race2;

import app.survey3.SurveyUtils;

public enum AlertMode {
    NOTIFY,
    WAIT,
    STOP;

    private static final ua.a_2 $ENTRIES = SurveyUtils.enumEntries(values());

    AlertMode() {
    }
}
