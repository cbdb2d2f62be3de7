/*
 * Four sync outcomes, DONE, RETRY, LEGACY and TOKEN, with ENTRIES built from values().
 */
package app.race2;

import app.survey3.SurveyUtils;

public enum SyncOutcome {
    DONE,
    RETRY,
    LEGACY,
    TOKEN;

    private static final ua.a_2 ENTRIES = SurveyUtils.enumEntries(values());
}
