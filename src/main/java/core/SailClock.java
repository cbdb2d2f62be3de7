package core;

/** Clock the start-sail job hands on to the sail it enters. */
public interface SailClock {
}
