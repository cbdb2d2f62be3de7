// Stands for: unclear (suspend await(cont) owner of ResumeWrapper continuation (capture2))
// skeleton (generated from call sites)
package support;

@SuppressWarnings({"unchecked", "rawtypes"})
public class CoroutineOwner {
    public static Object await;
    public <T> T await(Object p0) { return null; }
}
