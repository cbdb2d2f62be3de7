package app.race2;

/** The app features switched on for this phone, as the home screen gates its tiles on them. */
public final class FeatureState {
    /** The fleet and buoy tiles. */
    public final boolean fleetEnabled;

    public FeatureState(boolean fleetEnabled) {
        this.fleetEnabled = fleetEnabled;
    }

    public final boolean isFleetEnabled() {
        return fleetEnabled;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof FeatureState && ((FeatureState) other).fleetEnabled == fleetEnabled;
    }

    @Override
    public int hashCode() {
        return Boolean.hashCode(fleetEnabled);
    }

    @Override
    public String toString() {
        return "FeatureState(fleetEnabled=" + fleetEnabled + ")";
    }
}
