// Stand-in for androidx.camera.core.InitializationException.
package app.audio.capture;

public class t0 extends Exception {
    public t0(Throwable cause) { super(cause); }
    public t0(String message) { super(message); }
}
