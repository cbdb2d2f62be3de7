// Stands for: merged: R8 lambda group (new UsbPermissionReceiver(3, uvcSource) frame callback (app/relay/UsbPermissionReceiver.java is different))
// skeleton (generated from call sites)
package usb;

@SuppressWarnings({"unchecked", "rawtypes"})
public class UsbPermissionReceiver extends android.content.BroadcastReceiver implements Runnable, bb.a_2, bb.c_2, bb.e_2, bb.f_2 {
    public UsbPermissionReceiver() {}
    public UsbPermissionReceiver(Object p0, Object p1) {}
    // an R8 lambda group: the bodies of its kinds are not known here, so invoking it does nothing (returns Unit)
    @Override public void run() {}
    @Override public void onReceive(android.content.Context context, android.content.Intent intent) {}
    @Override public Object invoke() { return na.q_2.a; }
    @Override public Object invoke(Object p1) { return na.q_2.a; }
    @Override public Object invoke(Object p1, Object p2) { return na.q_2.a; }
    @Override public Object invoke(Object p1, Object p2, Object p3) { return na.q_2.a; }
}
