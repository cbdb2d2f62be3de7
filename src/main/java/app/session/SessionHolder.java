package app.session;

import androidx.compose.runtime.MutableState;

/** Holds the on/off state a session toggle flips (DispatchLambda id 23). */
public final class SessionHolder {
    public final MutableState<Boolean> flag;

    public SessionHolder(MutableState<Boolean> flag) {
        this.flag = flag;
    }
}
