/*
 * Immutable value pairing a Race with the server time in ms, an optional Integer ocsFound, a
 * Stamp2 clock and a LineSample start line, compared and hashed by value.
 */
package app.race2;

import cb.i_2;

public final class RaceAnswer {
    public final Race race;
    public final long serverNowMs;
    public final Integer ocsFound;
    public final Stamp2 clock;
    public final LineSample startLine;

    public RaceAnswer(Race race, long serverNowMs, Integer ocsFound, Stamp2 clock, LineSample startLine) {
        this.race = race;
        this.serverNowMs = serverNowMs;
        this.ocsFound = ocsFound;
        this.clock = clock;
        this.startLine = startLine;
    }

    /**
     * serverNowMs is compared with ==, and the four object fields go through i_2.b.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof RaceAnswer)) return false;
        RaceAnswer o = (RaceAnswer) other;
        return i_2.b(this.race, o.race)
                && this.serverNowMs == o.serverNowMs
                && i_2.b(this.ocsFound, o.ocsFound)
                && i_2.b(this.clock, o.clock)
                && i_2.b(this.startLine, o.startLine);
    }

    /**
     * Folds fields in declaration order. race, ocsFound, clock and startLine may each be null and
     * then add 0, while serverNowMs is mixed in through a_2.c with 31.
     */
    @Override
    public final int hashCode() {
        Race race = this.race;
        int hashCode = (race == null ? 0 : race.hashCode()) * 31;
        int withTime = android.support.v4.media.session.a_2.c(this.serverNowMs, hashCode, 31);
        Integer num = this.ocsFound;
        int withOcs = (withTime + (num == null ? 0 : num.hashCode())) * 31;
        Stamp2 stamp2 = this.clock;
        int withClock = (withOcs + (stamp2 == null ? 0 : stamp2.hashCode())) * 31;
        LineSample lineSample = this.startLine;
        return withClock + (lineSample != null ? lineSample.hashCode() : 0);
    }

    /**
     * String concatenation prints null fields as null, e.g. RaceAnswer(race=null,
     * serverNowMs=1000, ocsFound=null, ...).
     */
    @Override
    public final String toString() {
        return "RaceAnswer(race=" + this.race + ", serverNowMs=" + this.serverNowMs
                + ", ocsFound=" + this.ocsFound + ", clock=" + this.clock + ", startLine=" + this.startLine + ")";
    }
}
