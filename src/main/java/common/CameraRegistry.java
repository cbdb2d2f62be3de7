package common;

/** Cameras the phone reported, loaded once by DeviceCameras.load. */
public final class CameraRegistry {
    public static volatile java.util.List instance;
}
