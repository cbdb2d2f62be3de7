package app.race2;

/**
 * What ArmCoachScreen.rememberLocationState gives the GPS status lights (a location state, BaseLocationState): the fix
 * accuracy in metres, or null.
 */
public final class GpsAccuracy extends BaseLocationState {
    public final Double value;

    public GpsAccuracy(Double value) {
        this.value = value;
    }
}
