package app.race2;

/**
 * What the home screen hands to its calibrate page (ScreenContent kind 3, the CALIBRATE screen)
 * for the page to calibrate with. The page passes it on as it is and reads none of its members;
 * the home screen is built without one (null) until a calibration is under way.
 */
public final class Calibrator {
}
