package app.mesh;

import android.content.Context;
import app.race2.AppLog;
import kotlin.jvm.functions.Function1;

/**
 * Handles one generic fleet frame heard over the mesh on the FleetSignals executor: the frame
 * goes to MeshRaceManager with the fleet's session and code, and answers go back to the peer
 * through reply.
 */
public final class FrameTask implements Runnable {
    public final Context context;
    public final byte[] frame;
    public final SessionCode fleet;
    public final String self;
    public final Function1 reply;

    public FrameTask(Context context, byte[] frame, SessionCode fleet, String self, Function1 reply) {
        this.context = context;
        this.frame = frame;
        this.fleet = fleet;
        this.self = self;
        this.reply = reply;
    }

    @Override // java.lang.Runnable
    public final void run() {
        try {
            Function1 send = this.reply;
            bb.c_2 sendReply = send instanceof bb.c_2 ? (bb.c_2) send : new bb.c_2() {
                @Override
                public Object l(Object bytes) {
                    return send.invoke(bytes);
                }
            };
            MeshRaceManager.INSTANCE.onFrame(this.context, this.frame, this.fleet, this.self, sendReply);
        } catch (Throwable e) {
            AppLog.info("mesh", "frame failed: " + e);
        } finally {
            FleetSignals.inFlight.decrementAndGet();
        }
    }
}
