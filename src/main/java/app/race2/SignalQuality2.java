/*
 * Four signal quality levels declared from EXCELLENT down to FAILED, with the entries list built
 * once from values().
 */
package app.race2;

import app.survey3.SurveyUtils;
import kotlin.enums.EnumEntries;

public enum SignalQuality2 {
    EXCELLENT,
    GOOD,
    WARNING,
    FAILED;

    private static final EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());
}
