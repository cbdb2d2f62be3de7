/*
 * Four calibration states, with an entries list built from values().
 */
package app.race2;

import ua.a_2;
import app.survey3.SurveyUtils;

public enum CalibrationState {
    COLLECTING,
    MOVED,
    DONE,
    FAILED;

    private static final a_2 $ENTRIES = SurveyUtils.enumEntries(values());
}
