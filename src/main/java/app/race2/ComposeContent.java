package app.race2;

/**
 * The texts FeatureFlags wraps from ComposeSingletons, in ComposeSingletons' order: the horn
 * test warning's title and body and the home setting's title.
 */
public abstract class ComposeContent {
    public static final ComposeSingletons GPS_TRACK = ComposeSingletons.hornTestWarnTitle;
    public static final ComposeSingletons MESH = ComposeSingletons.hornTestWarnBody;
    public static final ComposeSingletons SENSOR_LOG = ComposeSingletons.homeSetTitle;
}
