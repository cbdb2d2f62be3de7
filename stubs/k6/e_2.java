// Stands for androidx.work.Constraints (network type, charging, idle, battery, storage, content triggers).
package k6;

import java.util.Set;

public final class e_2 {
    public static final e_2 NONE = new e_2(t_2.NOT_REQUIRED, false, false, false, false, -1L, -1L, java.util.Collections.emptySet());
    public final t_2 a;
    public final boolean b, c, d, e;
    public final long f, g;
    public final Set h;

    public e_2(t_2 networkType, boolean requiresCharging, boolean requiresDeviceIdle, boolean requiresBatteryNotLow, boolean requiresStorageNotLow, long contentTriggerUpdateDelayMillis, long contentTriggerMaxDelayMillis, Set contentUriTriggers) {
        this.a = networkType;
        this.b = requiresCharging;
        this.c = requiresDeviceIdle;
        this.d = requiresBatteryNotLow;
        this.e = requiresStorageNotLow;
        this.f = contentTriggerUpdateDelayMillis;
        this.g = contentTriggerMaxDelayMillis;
        this.h = contentUriTriggers;
    }

    public t_2 getRequiredNetworkType() { return a; }
}
