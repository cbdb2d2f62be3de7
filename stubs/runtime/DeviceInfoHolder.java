// Stands for: unclear (new DeviceInfoHolder(0); holder.value += 1 int counter (Ref$IntRef-like holder, or app class); arg of RaceUploader.startUpload)
// skeleton (generated from call sites)
package runtime;

@SuppressWarnings({"unchecked", "rawtypes"})
public class DeviceInfoHolder {
    public DeviceInfoHolder() {}
    public DeviceInfoHolder(Object p0) {}
    public Object count;
    public int value;
}
