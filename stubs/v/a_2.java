// Stands for androidx.camera.camera2.internal.compat.quirk.DeviceQuirks: a = the quirks of this device (none).
package v;

public class a_2 {
    public static final a_2 a = new a_2();

    /** get(quirkClass): no quirk applies here. */
    public Object i(Class<?> quirk) { return null; }
}
