package app.race2;

import java.io.File;

/**
 * Sort keys of the backfill queue's files, named "millis-sequence.gz": the time they were queued, then the
 * sequence number within that millisecond.
 */
public final class Selectors {
    public static final kotlin.jvm.functions.Function1<Object, Comparable<?>> queueFileKey = file -> part((File) file, 0);
    public static final kotlin.jvm.functions.Function1<Object, Comparable<?>> queueFileTieBreak = file -> part((File) file, 1);

    private Selectors() {
    }

    /** The number before (0) or after (1) the '-' of the name without its extension; null when it is not one. */
    private static Long part(File file, int index) {
        String name = file.getName();
        int dot = name.indexOf('.');
        String[] parts = (dot < 0 ? name : name.substring(0, dot)).split("-");
        if (parts.length <= index) {
            return null;
        }
        try {
            return Long.valueOf(parts[index]);
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
