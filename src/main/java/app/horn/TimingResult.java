package app.horn;

/**
 * Where a blast's fire time stands against the race clock: Wait, OnTime, TooLate or TooFarAhead,
 * as BlastTiming.timingFor works it out.
 */
public interface TimingResult {
}
