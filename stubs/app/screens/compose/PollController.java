// Stands for: unclear (host of continuations ResumeContinuationA/B for loadValue/emitValue suspend funs)
// skeleton (generated from call sites)
package app.screens.compose;

@SuppressWarnings({"unchecked", "rawtypes"})
public class PollController {
    public static Object emitValue;
    public static Object loadValue;
    public <T> T emitValue(Object p0) { return null; }
    public <T> T loadValue(Object p0) { return null; }
}
