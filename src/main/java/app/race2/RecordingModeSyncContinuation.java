/*
 * Reacts to a change of the value in index. When it differs from lastIndex, the new value is
 * recorded, visible is set to false, and screen moves to RECORDINGS while the screen it left is
 * kept in previousScreen. Both variants run the same steps. q copies the five holders into a fresh
 * instance, and j runs s on that instance.
 */
package app.race2;

import app.core.ResultKt;
import bb.e_2;
import lb.a0_2;
import na.q_2;
import ra.d_2;
import ta.i_2;
import z1.r0_2;

public final class RecordingModeSyncContinuation extends i_2 implements e_2 {
    public final int variant;
    /**
     * index and lastIndex must hold Numbers, because s casts them and compares their int values.
     */
    public final r0_2 index;
    public final r0_2 lastIndex;
    public final r0_2 visible;
    public final r0_2 screen;
    public final r0_2 previousScreen;

    public RecordingModeSyncContinuation(r0_2 index, r0_2 lastIndex, r0_2 visible,
                                         r0_2 screen, r0_2 previousScreen, d_2 continuation, int i) {
        super(2, continuation);
        variant = i;
        this.index = index;
        this.lastIndex = lastIndex;
        this.visible = visible;
        this.screen = screen;
        this.previousScreen = previousScreen;
    }

    @Override
    public final d_2 q(Object obj, d_2 continuation) {
        if (variant != 0)
            return new RecordingModeSyncContinuation(index, lastIndex, visible, screen, previousScreen, continuation, 1);
        return new RecordingModeSyncContinuation(index, lastIndex, visible, screen, previousScreen, continuation, 0);
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        if (variant != 0)
            return ((RecordingModeSyncContinuation) q((a0_2) obj, (d_2) obj2)).s(q_2.a);
        return ((RecordingModeSyncContinuation) q((a0_2) obj, (d_2) obj2)).s(q_2.a);
    }

    @Override
    public final Object s(Object obj) {
        if (variant != 0) {
            sa.CoroutineSingletons c2 = sa.CoroutineSingletons.COROUTINE_SUSPENDED;
            ResultKt.R(obj);
            // Writing index into lastIndex first makes each change act only once. With index 3 and
            // lastIndex 2, the block runs and sets lastIndex to 3, and a later run with index
            // still 3 changes nothing.
            if (((Number) index.getValue()).intValue() != ((Number) lastIndex.getValue()).intValue()) {
                lastIndex.setValue(((Number) index.getValue()).intValue());
                visible.setValue(false);
                Screen current = (Screen) screen.getValue();
                // previousScreen is saved before screen is overwritten, and only when the current
                // screen is not RECORDINGS, so this block never stores RECORDINGS there.
                if (current != Screen.RECORDINGS) {
                    previousScreen.setValue((Screen) screen.getValue());
                }
                screen.setValue(Screen.RECORDINGS);
            }
            return q_2.a;
        }
        sa.CoroutineSingletons c3 = sa.CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.R(obj);
        if (((Number) index.getValue()).intValue() != ((Number) lastIndex.getValue()).intValue()) {
            lastIndex.setValue(((Number) index.getValue()).intValue());
            visible.setValue(false);
            Screen current = (Screen) screen.getValue();
            if (current != Screen.RECORDINGS) {
                previousScreen.setValue((Screen) screen.getValue());
            }
            screen.setValue(Screen.RECORDINGS);
        }
        return q_2.a;
    }
}
