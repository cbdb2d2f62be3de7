package app.race2;

/**
 * The battery outcome of the readiness check's rate card: a measured draw (DrawState), or a fixed
 * outcome when the phone is charging or reports no battery.
 */
public interface DrawMarker {
}
