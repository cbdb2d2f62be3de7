package app.capture2;

import android.content.Context;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import app.race2.GnssLogs;
import app.race2.RecordingFiles;
import app.race2.RecordingUploader;

/**
 * The raw GNSS logs on this phone (RecordingFiles.workDir), grouped by recording: each recording
 * is a group, each of its hourly archive files an entry.
 */
public final class ArchiveStore {
    private ArchiveStore() {
    }

    static List<File> logFiles(Context context) {
        ArrayList<File> files = new ArrayList<>();
        File dir = RecordingFiles.workDir(context);
        File[] listed = dir != null ? dir.listFiles() : null;
        if (listed != null) {
            for (File file : listed) {
                if (file.isFile() && GnssLogs.isLogFile(file.getName())) {
                    files.add(file);
                }
            }
        }
        return files;
    }

    /** The recordings that have logs, each once. */
    public static Set<String> groups(Context context) {
        LinkedHashSet<String> groups = new LinkedHashSet<>();
        for (File file : logFiles(context)) {
            groups.add(RecordingFiles.recordingId(file.getName()));
        }
        return groups;
    }

    /** The log files of one recording. */
    public static List<ArchiveEntry> entries(Context context, String group) {
        ArrayList<ArchiveEntry> entries = new ArrayList<>();
        for (File file : logFiles(context)) {
            if (RecordingFiles.recordingId(file.getName()).equals(group)) {
                entries.add(new ArchiveEntry(file, RecordingUploader.parseDurationFromName(file.getName())));
            }
        }
        return entries;
    }
}
