/*
 * Decides when a race horn blast may sound. timingFor sorts a scheduled time against a reference
 * time into Wait, OnTime, TooLate or TooFarAhead. The two race checks report whether the race was
 * started immediately and whether it is clear of its countdown.
 */
package app.horn;

import java.util.List;
import java.util.ListIterator;

import app.race2.Race;
import app.race2.RaceState;
import app.race2.RaceStates;
import app.race2.Signal;

public abstract class BlastTiming {
    private static final long MAX_BAND_MS = 3000;
    public static final List RETRY_DELAYS = oa.m_2.V(new Long[]{1000L, 2000L, 3000L, 5000L});

    // True when the race is started and its latest start-type signal was an immediate start.
    public static boolean startedNow(Race race) {
        if (cb.i_2.b(race != null ? race.state : null, "started")) {
            List signals = race.signals;
            // Iterates backward from the end, so the first matching kind found is the latest one,
            // and other kinds are skipped. For example, gun after start_now gives gun, so the
            // result is false.
            ListIterator iterator = signals.listIterator(signals.size());
            Signal last = null;
            while (iterator.hasPrevious()) {
                Signal signal = (Signal) iterator.previous();
                String kind = signal.kind;
                if (kind.equals("start_now") || kind.equals("schedule") || kind.equals("resume")
                        || kind.equals("general_recall") || kind.equals("gun")) {
                    last = signal;
                    break;
                }
            }
            return cb.i_2.b(last != null ? last.kind : null, "start_now");
        }
        return false;
    }

    // False while a countdown or general recall is within its length plus one minute of the start.
    public static boolean outsideCountdown(Race race, long now) {
        RaceStates.Snapshot state = RaceStates.stateAt(race, now, null);
        RaceState phase = state.phase;
        if (phase == RaceState.COUNTDOWN || phase == RaceState.GENERAL_RECALL) {
            Long remaining = state.remainingMs;
            // A null remaining time counts as 0, and a null race counts as 5 minutes. The limit is
            // then (5+1)*60000 = 360000 ms, so 400000 ms left returns true.
            if ((remaining != null ? remaining.longValue() : 0L) <= ((race != null ? race.seqMin : 5) + 1) * 60000L) {
                return false;
            }
        }
        return true;
    }

    public static TimingResult timingFor(long fireAt, long gunTime) {
        long delta = fireAt - gunTime;
        if (delta > 60000) {
            return new TooFarAhead(delta);
        }
        if (delta > 0) {
            return new Wait(delta);
        }
        // fireAt 10000 with gunTime 4000 gives Wait(6000), and fireAt 4000 with gunTime 6500 gives
        // OnTime(2500). A delta of exactly 0 is OnTime(0), 60000 ahead is still Wait, and 3001 ms
        // late is TooLate.
        long lateMs = -delta;
        if (lateMs <= MAX_BAND_MS) {
            return new OnTime(lateMs);
        }
        return new TooLate(lateMs);
    }
}
