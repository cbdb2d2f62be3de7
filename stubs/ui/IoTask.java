// Stands for: unclear (IoTask(String, String, null, 4) suspend lambda class)
// skeleton (generated from call sites)
package ui;

@SuppressWarnings({"unchecked", "rawtypes"})
public class IoTask {
    public IoTask() {}
    public IoTask(Object p0, Object p1, Object p2, Object p3) {}
}
