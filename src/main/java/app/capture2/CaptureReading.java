package app.capture2;

/** One stored capture reading as the history screens show it. */
public final class CaptureReading {
    public final long timestampMs;
    public final Double fusedLat;
    public final Double fusedLon;
    public final Double rawLat;
    public final Double rawLon;
    public final Float accuracyM;
    public final Float speedMs;
    public final Float courseDeg;
    public final Float heelDeg;
    public final Float pitchDeg;
    public final Float pressureHpa;
    public final Integer satellites;
    public final Integer carrierSats;
    public final Integer dualBand;
    public final Integer fixTier;
    public final java.util.Map sensors;
    public final BatteryState battery;
    public final WeatherSnapshot weather;
    public final WifiSignal wifi;
    /** The stored record it was read from (the run's CSV share, app.actions.ActionLambda 9, writes these). */
    public final Record record;

    public CaptureReading(long timestampMs, Double fusedLat, Double fusedLon, Double rawLat, Double rawLon, Float accuracyM, Float speedMs, Float courseDeg, Float heelDeg, Float pitchDeg, Float pressureHpa, Integer satellites, Integer carrierSats, Integer dualBand, Integer fixTier, java.util.Map sensors, BatteryState battery, WeatherSnapshot weather, WifiSignal wifi, Record record) {
        this.timestampMs = timestampMs;
        this.fusedLat = fusedLat;
        this.fusedLon = fusedLon;
        this.rawLat = rawLat;
        this.rawLon = rawLon;
        this.accuracyM = accuracyM;
        this.speedMs = speedMs;
        this.courseDeg = courseDeg;
        this.heelDeg = heelDeg;
        this.pitchDeg = pitchDeg;
        this.pressureHpa = pressureHpa;
        this.satellites = satellites;
        this.carrierSats = carrierSats;
        this.dualBand = dualBand;
        this.fixTier = fixTier;
        this.sensors = sensors;
        this.battery = battery;
        this.weather = weather;
        this.wifi = wifi;
        this.record = record;
    }
}
