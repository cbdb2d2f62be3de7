package sailing;

import android.content.Context;

import app.race2.ArmCoachScreen;
import app.race2.LocalSession;

import java.util.ArrayList;
import java.util.List;

/** Reads a saved sail's track. */
public final class TrackLoader {
    private TrackLoader() {
    }

    /**
     * The fixes (app.race2.LocalFix) of the saved sail with this id, its corrected ones when it holds
     * a correction; null when there is no such sail.
     */
    public static List load(Context context, String rec) {
        LocalSession session = ArmCoachScreen.loadRecord(context, rec);
        if (session == null) {
            return null;
        }
        if (session.corrected && !session.correctedFixes.isEmpty()) {
            return session.correctedFixes;
        }
        return session.fixes != null ? session.fixes : new ArrayList();
    }
}
