/*
 * Mutable holder for motion readings and counters. The last latitude and longitude stay NaN until
 * they are assigned.
 */
package app.race2;

public final class Kinematics {
    public int status;
    public double speed, heading, accelX, accelY, accelZ, pitch, roll, magnitude;
    public double gyroX, gyroY;
    public int flags;
    public int sampleCount;
    public double lastLatitude = Double.NaN;
    public double lastLongitude = Double.NaN;
}
