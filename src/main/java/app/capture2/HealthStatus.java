package app.capture2;

/** Health states that carry details (Degraded); shown in the same rows as the other WaterBase states. */
public abstract class HealthStatus extends WaterBase {
}
