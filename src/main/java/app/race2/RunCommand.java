/*
 * Three run commands, STOP, PAUSE and RESUME, with ENTRIES built from values().
 */
package app.race2;

import app.survey3.SurveyUtils;

public enum RunCommand {
    STOP,
    PAUSE,
    RESUME;

    private static final ua.a_2 ENTRIES = SurveyUtils.enumEntries(values());
}
