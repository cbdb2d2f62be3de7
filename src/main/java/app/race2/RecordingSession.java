package app.race2;

import java.io.File;
import java.util.HashMap;
import java.util.HashSet;

/**
 * State of one recording: its name, directory and writer, plus the keys and entries gathered so far.
 */
public final class RecordingSession {
    public final String name;
    public final File dir;
    /** The archive file; the same file as dir. */
    public final File file;
    public final ArchiveWriter writer;
    /**
     * keys and entries start empty and fill as the recording runs; pending stays null until
     * something assigns it.
     */
    public final HashSet keys = new HashSet();
    public final HashMap entries = new HashMap();
    public na.i_2 pending;
    /** The (wall ms, elapsed ns) clock mapping last written to this archive as a ClockMap row. */
    public kotlin.Pair clockMap;
    /** The writer under the name the fix rows are written through. */
    public final ArchiveWriter bytes;

    public RecordingSession(String name, File dir, ArchiveWriter writer) {
        cb.i_2.f("writer", writer);
        this.name = name;
        this.dir = dir;
        this.file = dir;
        this.writer = writer;
        this.bytes = writer;
    }
}
