/*
 * Names four calibration states, with entries built once from values().
 */
package app.capture2;

import app.survey3.SurveyUtils;
import ua.a_2;

public enum CalibrationState {
    OK,
    STUCK,
    UNCALIBRATED,
    UNKNOWN;

    private static final a_2 entries = SurveyUtils.enumEntries(values());
}
