/*
 * ArmCoachScreen subclass with a fixed radius of 16; both shared instances are built identically.
 */
package app.race2;

public final class CornerShape16 extends ArmCoachScreen {

    public static final CornerShape16 small = new CornerShape16(16);
    public static final CornerShape16 medium = new CornerShape16(16);

    public CornerShape16(int radius) {
        super(radius);
    }
}
