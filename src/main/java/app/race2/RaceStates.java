package app.race2;

/** The race's display state at a given time, under the names the horn timing reads. */
public final class RaceStates {
    private RaceStates() {
    }

    /** What the race display shows at nowMs (RecallRules.computeStatus), as phase and time left to the gun. */
    public static Snapshot stateAt(Race race, long nowMs, String ourNum) {
        DisplayState status = RecallRules.computeStatus(race, nowMs, ourNum);
        return new Snapshot(status.kind, status.msToGun);
    }

    /** phase = the display state; remainingMs = time to the gun, null when there is none. */
    public static final class Snapshot {
        public final RaceState phase;
        public final Long remainingMs;

        public Snapshot(RaceState phase, Long remainingMs) {
            this.phase = phase;
            this.remainingMs = remainingMs;
        }
    }
}
