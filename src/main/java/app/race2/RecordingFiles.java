package app.race2;

import android.content.Context;
import java.io.File;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** Names of raw GNSS log segments: "gnss-&lt;recording id&gt;-&lt;9-digit stamp&gt;.csv|.nqs", in the log directory. */
public final class RecordingFiles {
    public static final kb.g_2 namePattern = UploadStatusKt.FILE_NAME_PATTERN;
    private static final Pattern NAME = Pattern.compile("^gnss-(.+)-(\\d{9})\\.(?:csv|nqs)$");

    private RecordingFiles() {
    }

    /** The directory of the raw GNSS logs, or null when external storage is missing. */
    public static File workDir(Context context) {
        return UploadStatusKt.getGnssLogDir(context);
    }

    /** The recording a segment belongs to; the name itself when it is not a segment name. */
    public static String recordingId(String name) {
        Matcher m = NAME.matcher(name);
        return m.matches() ? m.group(1) : name;
    }
}
