package app.race2;

import app.survey3.SurveyUtils;

public enum SeedMode {
    NORMAL,
    HOLD,
    RESEED;

    /**
     * ENTRIES follows declaration order, so reordering the constants changes it.
     */
    private static final ua.a_2 ENTRIES = SurveyUtils.enumEntries(values());
}
