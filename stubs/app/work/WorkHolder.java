// Stand-in for a library class the callers do not name (unclear): the holder of a WorkSession, whose
// pending flag is set when the session's bounds change (MultiActionTask kind 3).
package app.work;

public class WorkHolder {
    public final androidx.compose.runtime.MutableState<Object> pending = new z1.y0_2<>(Boolean.FALSE);
}
