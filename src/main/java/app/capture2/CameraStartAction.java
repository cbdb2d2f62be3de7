package app.capture2;

// SHELL
public final class CameraStartAction {
}
