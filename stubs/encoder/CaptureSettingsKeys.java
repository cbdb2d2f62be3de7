// Stands for the video encoder's settings as applied when the encoder is installed (apply()).
package encoder;

public class CaptureSettingsKeys {
    public boolean applied;

    public CaptureSettingsKeys() {}

    public void apply() { applied = true; }
}
