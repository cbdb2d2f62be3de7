// Stands for kotlin.jvm.internal.Ref.ObjectRef (value).
package app.lang;

public final class DeviceInfoHolder implements java.io.Serializable {
    public Object value;
    public Object H;

    public DeviceInfoHolder() {}

    public DeviceInfoHolder(int kind) {}

    @Override
    public String toString() { return String.valueOf(value); }
}
