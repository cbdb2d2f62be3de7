package app.race2;

import android.hardware.SensorManager;

/**
 * Sensor state for the compass heading.
 */
public abstract class SensorState2 {
    public static SensorManager sensorManager;
    public static SensorLogListener sensorListener;
    public static final z1.y0_2 headingState = z1.o_2.L(null, z1.m0_2.T);
    /** headingState under the name the sensor effect reads. */
    public static final z1.y0_2 state = headingState;
    /**
     * A 3x3 matrix as SensorManager.getRotationMatrix fills it. Shared static, so it is reused on
     * every update.
     */
    public static final float[] rotationMatrix = new float[9];
    /**
     * Three values, the size SensorManager.getOrientation writes.
     */
    public static final float[] orientationValues = new float[3];

    /**
     * May return null.
     */
    public static Float getHeading() {
        return (Float) headingState.getValue();
    }
}
