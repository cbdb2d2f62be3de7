package app.capture2;

/** Weather part of a history reading. */
public final class WeatherSnapshot {
    public final Float airTempC;
    public final Float windMs;

    public WeatherSnapshot(Float airTempC, Float windMs) {
        this.airTempC = airTempC;
        this.windMs = windMs;
    }
}
