package app.mesh;

import android.content.Context;
import android.content.SharedPreferences;

import app.race2.AppLog;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.DelayKt;

/**
 * The mesh's two loops, launched by MeshRelay.start and ended with its scope. Kind 0 is the relay
 * tick: every 5 s it spools or carries what the boat heard (MeshRelay.relayTick), without
 * signal, asks a peer to carry its bundles (MeshCarrier.startCarry) and, in a session, refreshes
 * and advertises the officer's grant (MeshRaceManager.broadcast). Kind 1 keeps the beacon fresh:
 * every 5 s it republishes the own boat's state, and it stops the mesh when the fleetMesh setting
 * is turned off.
 */
public final class MeshLoop extends ta.i_2 implements bb.e_2 {
    public final SharedPreferences prefs;
    public final Context context;
    public final int kind;
    public int label;

    public MeshLoop(SharedPreferences prefs, Context context, ra.d_2 completion, int kind) {
        super(2, completion);
        this.prefs = prefs;
        this.context = context;
        this.kind = kind;
    }

    @Override
    public final Object j(Object scope, Object completion) {
        return ((MeshLoop) q(scope, (ra.d_2) completion)).s(na.q_2.a);
    }

    @Override
    public final ra.d_2 q(Object value, ra.d_2 completion) {
        return new MeshLoop(this.prefs, this.context, completion, this.kind);
    }

    @Override
    @SuppressWarnings("unchecked")
    public final Object s(Object result) {
        switch (this.label) {
            case 0:
            case 1:
                a.a_2.R(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        while (MeshRelay.active) {
            if (this.label != 0) {
                step();
            }
            this.label = 1;
            Object outcome = DelayKt.delay(5000L, (Continuation) (Object) this);
            if (outcome == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return outcome;
            }
        }
        return na.q_2.a;
    }

    private void step() {
        try {
            if (this.kind == 0) {
                MeshRelay.relayTick(this.context);
                MeshCarrier.startCarry(this.context, MeshRelay.sessionId, MeshRelay.serverUrl);
                // The officer's grant loop: in a session, the grant is refreshed (at most once a minute) and advertised.
                MeshRaceManager.INSTANCE.broadcast(this.context, MeshRelay.sessionId, MeshRelay.serverUrl);
            } else if (!this.prefs.getBoolean("fleetMesh", true)) {
                MeshRelay.stop(MeshRelay.activeRole);
            } else {
                MeshRelay.throttlePublish();
            }
        } catch (Throwable e) {
            AppLog.info("mesh", "loop " + this.kind + " failed: " + e.getMessage());
        }
    }
}
