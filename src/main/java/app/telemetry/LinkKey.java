package app.telemetry;

/**
 * The robot buoy's link credentials: a pairing id and key (CacheKey) or, in account mode, a buoy
 * name with a vehicle token read on each use (SessionToken).
 */
public sealed interface LinkKey permits CacheKey, SessionToken {
}
