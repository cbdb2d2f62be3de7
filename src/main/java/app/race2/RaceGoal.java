/*
 * Lists seven race goals: four speed measures and three longest or most records. Entries are built
 * once and exposed.
 */
package app.race2;

import app.survey3.SurveyUtils;

public enum RaceGoal {
    SPEED_10S, SPEED_60S, SPEED_500M, SPEED_NM,
    LONGEST_TIME, LONGEST_DIST, MOST_TURNS;

    private static final ua.a_2 $ENTRIES = SurveyUtils.entriesOf(values());

    public static ua.a_2 getEntries() {
        return $ENTRIES;
    }
}
