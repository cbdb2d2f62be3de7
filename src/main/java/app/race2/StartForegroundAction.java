package app.race2;

import android.app.Service;
import core.Unit;
import functions.Function0;
import internal.BooleanRef;
import internal.Lambda;
import lt.velroren.app.RecordingService;

public final class StartForegroundAction extends Lambda implements Function0 {
    public final RecordingService service;
    public final String title;
    public final String text;
    public final boolean silent;
    public final int serviceType;
    public final BooleanRef started;

    public StartForegroundAction(RecordingService service, String title, String text,
                                 boolean silent, int serviceType, BooleanRef started) {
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
        // The fixed notification id 4711 means a later post with the same id replaces this
        // notification rather than adding another. The three-argument startForeground needs API
        // level 29 or later.
        it.startForeground(4711, Networking.buildRecordingNotification(it, this.title, this.text, this.silent),
                this.serviceType);
        // Set only after startForeground returns; if that call throws, started stays false.
        this.started.element = true;
        return Unit.INSTANCE;
    }
}
