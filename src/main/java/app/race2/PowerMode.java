package app.race2;

import app.enumerations.EnumEntries;
import app.survey3.SurveyUtils;

/**
 * Declaration order defines ordinals, so new modes go after PAUSE.
 */
public enum PowerMode {
    NORMAL,
    SLOW_TELEMETRY,
    DIM,
    BATCH,
    PAUSE;

    private static final EnumEntries $ENTRIES = SurveyUtils.enumEntries(values());

    PowerMode() {}
}
