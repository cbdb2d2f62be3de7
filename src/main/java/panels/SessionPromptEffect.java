package panels;

import android.content.SharedPreferences;

import app.race2.LiveRunInfo;

/**
 * Effect of the session banner, started again when the live run, recording or on-shore changes:
 * a live run that was not offered yet becomes the pending one (shown as the "join live" dialog)
 * while the boat neither records nor is on shore; without a live run nothing is pending.
 */
public final class SessionPromptEffect extends ta.i_2 implements bb.e_2 {
    public final boolean recording;
    public final SharedPreferences prefs;
    public final bb.f_2 onJoin;
    public final z1.r0_2 liveRunState;
    public final z1.r0_2 onShoreState;
    public final z1.r0_2 promptedState;
    public final z1.r0_2 pendingState;

    public SessionPromptEffect(boolean recording, SharedPreferences prefs, bb.f_2 onJoin, z1.r0_2 liveRunState,
            z1.r0_2 onShoreState, z1.r0_2 promptedState, z1.r0_2 pendingState, ra.d_2 continuation) {
        super(2, continuation);
        this.recording = recording;
        this.prefs = prefs;
        this.onJoin = onJoin;
        this.liveRunState = liveRunState;
        this.onShoreState = onShoreState;
        this.promptedState = promptedState;
        this.pendingState = pendingState;
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        return ((SessionPromptEffect) q(obj, (ra.d_2) obj2)).s(na.q_2.a);
    }

    @Override
    public final ra.d_2 q(Object obj, ra.d_2 continuation) {
        return new SessionPromptEffect(this.recording, this.prefs, this.onJoin, this.liveRunState, this.onShoreState,
                this.promptedState, this.pendingState, continuation);
    }

    @Override
    public final Object s(Object result) {
        a.a_2.R(result);
        LiveRunInfo live = (LiveRunInfo) this.liveRunState.getValue();
        if (live == null) {
            this.pendingState.setValue(null);
            return na.q_2.a;
        }
        if (live.id.equals(this.promptedState.getValue())) {
            return na.q_2.a;
        }
        if (!this.recording && !(Boolean) this.onShoreState.getValue()) {
            this.pendingState.setValue(live);
        }
        return na.q_2.a;
    }
}
