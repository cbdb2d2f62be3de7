/*
 * Declares three modes, GHOST, YOU and LEVEL, with a cached entry list.
 */
package app.race2;

import app.survey3.SurveyUtils;

public enum GhostMode {
    GHOST,
    YOU,
    LEVEL;

    private static final ua.a_2 ENTRIES = SurveyUtils.enumEntries(values());
}
