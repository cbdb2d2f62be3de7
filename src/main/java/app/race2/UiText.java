package app.race2;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** Texts of the upload screens: time ranges, the kind of a recording and resource texts. */
public final class UiText {
    private UiText() {
    }

    /** "from–to", both times in the given pattern (for example "HH:mm" gives "10:05–11:40"). */
    public static String formatTimeRange(long fromMs, long toMs, String pattern) {
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.getDefault());
        format.setTimeZone(RecordingUploader.currentTimeZone());
        return format.format(new Date(fromMs)) + "\u2013" + format.format(new Date(toMs));
    }

    /** A sail recording ("rec-" id) is a sail, any other recording a capture. */
    public static SailMode sessionKind(String rawId) {
        return SessionSummaries.isRecordingName(rawId) ? SailMode.SAIL_SOLO : SailMode.CAPTURE;
    }

    public static String resolve(Res res, z1.n_2 composer) {
        return Res.resolve(res, composer);
    }
}
