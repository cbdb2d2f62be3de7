// Stand-in for a CameraX settable future holder: completer = its completer.
package surface;

public class SettableResult {
    public callback.ScreenController completer;
    public SettableResult() {}
}
