package app.settings;

import app.capture2.ComposableLambdas;

/**
 * Contents of the capture header's icon buttons (ComposableLambdas' icons with their descriptions): primaryLabel
 * "About and tips", secondaryLabel "My sails" (the recordings), scienceSettingsLabel "Science settings" (the capture
 * settings), homeSettingsLabel "Settings" (the app's settings).
 */
public final class SettingsButtonLabels {
    public static final h2.b_2 primaryLabel = ComposableLambdas.composableLambda8;
    public static final h2.b_2 secondaryLabel = ComposableLambdas.composableLambda9;
    public static final h2.b_2 scienceSettingsLabel = ComposableLambdas.composableLambda15;
    public static final h2.b_2 homeSettingsLabel = ComposableLambdas.composableLambda21;

    private SettingsButtonLabels() {
    }
}
