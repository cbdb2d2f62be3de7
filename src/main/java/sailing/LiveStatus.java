package sailing;

import android.content.Context;

import java.io.File;

import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * The live status the screens show: the latest coach or race snapshot. The coach snapshot is also
 * kept in files/coach-snapshot.json.
 */
public final class LiveStatus {
    private LiveStatus() {
    }

    public static final MutableStateFlow<Object> state = StateFlowKt.MutableStateFlow(null);

    /** Revision of the coach snapshot saved last; -1 before any. */
    public static volatile long lastRevision = -1L;

    /** Replaces the live status with what the block makes of the current one. */
    public static void update(Context context, Function1<Object, Object> block) {
        synchronized (state) {
            state.setValue(block.invoke(state.getValue()));
        }
    }

    /** Writes the coach snapshot to files/coach-snapshot.json. */
    public static void save(Context context, CoachSnapshot snapshot) {
        ya.c_2.W(new File(context.getFilesDir(), "coach-snapshot.json"), snapshot.body.toString());
    }
}
