package app.io;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The recorded segment files of a run folder, oldest first (by name, which starts with the
 * segment's time). Folders and hidden files are left out.
 */
public final class SegmentFiles {
    private SegmentFiles() {
    }

    public static List<File> listSegments(File dir) {
        File[] files = dir == null ? null : dir.listFiles();
        ArrayList<File> out = new ArrayList<>();
        if (files == null) {
            return out;
        }
        Arrays.sort(files, (a, b) -> a.getName().compareTo(b.getName()));
        for (File file : files) {
            if (file.isFile() && !file.getName().startsWith(".")) {
                out.add(file);
            }
        }
        return out;
    }
}
