package app.capture2;

/** State of the compass card of the calibration screen: the rotation-vector subscription, its work arrays, the shown heading, accuracy and declination. */
public final class SensorState {
    public final z1.r0_2 accuracy = z1.o_2.M(Integer.valueOf(0));
    public final z1.r0_2 progress = accuracy;
    public final z1.r0_2 visible = z1.o_2.M(null);
    public final z1.r0_2 loading = z1.o_2.M(null);
    public final z1.r0_2 points = z1.o_2.M(null);
    public final float[] rotation = new float[9];
    public final float[] projection = new float[9];
    public final float[] vector = new float[3];
    public volatile android.hardware.SensorEventListener session;
    public double declination;
    public double lastValue;
}
