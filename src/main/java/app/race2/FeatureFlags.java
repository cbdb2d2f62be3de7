package app.race2;

/** Composable lambdas, each under its own key. */
public abstract class FeatureFlags {
    /**
     * Each integer is the key of its lambda, and the seven keys are distinct. The third argument
     * is false for all seven.
     */
    public static final h2.b_2 mapEnabled = new h2.b_2(128095411, ComposeLambdas.MAP, false);
    public static final h2.b_2 voiceEnabled = new h2.b_2(-495186191, ComposeLambdas.VOICE, false);
    public static final h2.b_2 gpsTrackEnabled = new h2.b_2(-733191156, ComposeContent.GPS_TRACK, false);
    public static final h2.b_2 meshEnabled = new h2.b_2(1102651691, ComposeContent.MESH, false);
    public static final h2.b_2 drillEnabled = new h2.b_2(-106788753, ComposeLambdas.DRILL, false);
    public static final h2.b_2 sensorLogEnabled = new h2.b_2(1338395399, ComposeContent.SENSOR_LOG, false);
    public static final h2.b_2 ratingEnabled = new h2.b_2(1342411589, ComposeLambdas.RATING, false);

    /** The one instance the home screen reads the feature state through. */
    public static final FeatureFlags INSTANCE = new FeatureFlags() {
    };

    /** Whether the fleet tiles show before the home's fleet check (app.ui2.FleetCheck) has run: off. */
    public static final boolean FLEET_DEFAULT = false;

    /** The features in force (a FeatureState); the home's fleet check switches the fleet on while FleetStatus publishes a fleet. */
    public static final ob.q0_2 state = new ob.q0_2(new FeatureState(FLEET_DEFAULT));
}
