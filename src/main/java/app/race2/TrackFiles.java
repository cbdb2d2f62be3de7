package app.race2;

import android.content.Context;
import java.io.File;

/** Files made from saved sails for upload or sharing. */
public final class TrackFiles {
    private TrackFiles() {
    }

    /**
     * The saved sail with the id (files/recordings/&lt;id&gt;.json) written as a GPX file, or null
     * when there is no such sail. The flag, the time and the defaults mask (12: both defaulted) are
     * the two options of the call, which every caller leaves at their defaults; the GPX export takes
     * none.
     */
    public static File exportFile(Context context, String id, boolean option, long optionMs, int defaults) {
        LocalSession session = ArmCoachScreen.loadRecord(context, id);
        if (session == null) {
            return null;
        }
        return ArmCoachScreen.writeSessionGpx(context, session);
    }
}
