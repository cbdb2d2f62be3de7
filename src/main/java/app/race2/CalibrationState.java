package app.race2;

import app.enumerations.EnumEntries;
import app.survey3.SurveyUtils;

/**
 * $ENTRIES caches values(); entry order is declaration order.
 */
public enum CalibrationState {
    COLLECTING,
    MOVED,
    DONE,
    FAILED;

    private static final EnumEntries $ENTRIES = SurveyUtils.enumEntries(values());
}
