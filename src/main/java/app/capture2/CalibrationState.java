package app.capture2;

import app.survey3.SurveyUtils;
import app.enumerations.EnumEntries;

public enum CalibrationState {
    OK,
    STUCK,
    UNCALIBRATED,
    UNKNOWN;

    /**
     * Built once at class load from values().
     */
    private static final EnumEntries entries = SurveyUtils.enumEntries(values());
}
