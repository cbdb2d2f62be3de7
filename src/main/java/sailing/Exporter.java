package sailing;

import java.io.File;

import app.race2.ArmCoachScreen;

/** Exports a saved sail. */
public final class Exporter {
    private Exporter() {
    }

    /** Writes the sail as a GPX file and returns it. */
    public static File export(ExportRequest request) {
        return ArmCoachScreen.writeSessionGpx(request.context, request.session);
    }
}
