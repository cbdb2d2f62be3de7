package app.capture2;

/**
 * Health of a sensor collector or sink (ClearedState, QueuedState, ReadyState), shown in the
 * capture dashboard's health rows.
 */
public abstract class WaterBase {
}
