// Stands for: unclear (new CaptureTask(recorder, 11, session) as FutureCallback for session.releasedFuture (R8-merged callback class; CameraX Recorder internals?))
// skeleton (generated from call sites)
package app.capture4;

@SuppressWarnings({"unchecked", "rawtypes"})
public class CaptureTask implements futures.RunSummary {
    public CaptureTask() {}
    public CaptureTask(Object p0, Object p1, Object p2) {}
}
