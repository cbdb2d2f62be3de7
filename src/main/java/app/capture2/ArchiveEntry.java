package app.capture2;

import java.io.File;

/** One hourly archive of a raw GNSS recording: its file, and the hour stamp (yyyyDDDHH, UTC) its name ends with. */
public final class ArchiveEntry {
    public final File file;
    public final String name;
    /** The hour stamp; null when the name carries none. */
    public final Long hour;
    public final long bytes;

    public ArchiveEntry(File file, Long hour) {
        this.file = file;
        this.name = file.getName();
        this.hour = hour;
        this.bytes = file.length();
    }
}
