/*
 * A no-argument callback that moves the recording service to the foreground with a built
 * notification and the given service type, then marks the shared started holder.
 */
package app.race2;

import android.app.Service;
import na.q_2;
import bb.a_2;
import cb.o_2;
import cb.j;
import lt.velroren.app.RecordingService;

public final class StartForegroundAction extends j implements a_2 {
    public final RecordingService service;
    public final String title;
    public final String text;
    public final boolean silent;
    public final int serviceType;
    public final o_2 started;

    public StartForegroundAction(RecordingService service, String title, String text,
                                 boolean silent, int serviceType, o_2 started) {
        super(0);
        this.service = service;
        this.title = title;
        this.text = text;
        this.silent = silent;
        this.serviceType = serviceType;
        this.started = started;
    }

    @Override
    public final Object invoke() {
        Service it = this.service;
        boolean debug = RecordingService.DBG;
        // The three-argument startForeground passes serviceType as the foreground service type.
        it.startForeground(4711, Networking.buildRecordingNotification(it, this.title, this.text, this.silent),
                this.serviceType);
        // Set only after startForeground returns, so if that call throws, the holder stays false
        // for the caller to see.
        this.started.element = true;
        return q_2.INSTANCE;
    }
}
