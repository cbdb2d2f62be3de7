package lt.velroren.app.screens;

import app.race2.SessionState2;

/**
 * Switch map of the sail card's stats line over the stats status (SessionState2, which the
 * callers name StatsStatus): NO_TRACK is 1 ("no track"), RECORDING is 2 ("live numbers"); the
 * others are 0 ("reading").
 */
public final class WhenMappings {
    public static final int[] $SwitchMap$app$race2$StatsStatus;

    static {
        int[] map = new int[SessionState2.values().length];
        map[SessionState2.NO_TRACK.ordinal()] = 1;
        map[SessionState2.RECORDING.ordinal()] = 2;
        $SwitchMap$app$race2$StatsStatus = map;
    }

    private WhenMappings() {
    }
}
