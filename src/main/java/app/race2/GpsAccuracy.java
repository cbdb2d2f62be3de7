package app.race2;

/** What ArmCoachScreen.rememberLocationState gives the GPS status lights: the fix accuracy in metres, or null. */
public final class GpsAccuracy {
    public final Double value;

    public GpsAccuracy(Double value) {
        this.value = value;
    }
}
