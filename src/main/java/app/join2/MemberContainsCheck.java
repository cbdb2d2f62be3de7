/*
 * Zero-argument function that reports whether the subject string is in the dimmed collection of
 * the HUD frame currently held in state, returning a boxed Boolean.
 */
package app.join2;

import androidx.compose.runtime.State;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class MemberContainsCheck extends Lambda implements Function0 {
    public final int mode;
    public final State frameState;
    public final String subject;

    public MemberContainsCheck(State state, String str, int i) {
        super(0);
        this.mode = i;
        this.frameState = state;
        this.subject = str;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                // The frame is read on every call, so the answer follows the latest frame rather
                // than the one present at construction.
                return Boolean.valueOf(((HudFrame) this.frameState.getValue()).dimmed.contains(this.subject));
            default:
                return Boolean.valueOf(((HudFrame) this.frameState.getValue()).dimmed.contains(this.subject));
        }
    }
}
