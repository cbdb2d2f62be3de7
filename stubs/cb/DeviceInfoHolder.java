// Stands for kotlin.jvm.internal.Ref.IntRef (the app reads the element under the names: H value element).
package cb;

public final class DeviceInfoHolder implements java.io.Serializable {
    public int H;
    public int value;
    public int element;

    public DeviceInfoHolder() {}

    /** R8's shared Ref constructor; the int picks nothing here. */
    public DeviceInfoHolder(int kind) {}

    @Override
    public String toString() { return String.valueOf(H); }
}
