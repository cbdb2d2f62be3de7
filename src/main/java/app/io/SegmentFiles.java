package app.io;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.mesh.DataFileFilter;
import app.survey.SortComparator;

/**
 * The segments of a sensor log, oldest first: a ".jsonl" log is the ".jsonl" files of its folder
 * named for it (itself and the parts closed before it, "&lt;tag&gt;-&lt;n&gt;.jsonl"); a log of
 * another kind is its one segment.
 */
public final class SegmentFiles {
    private SegmentFiles() {
    }

    public static List<File> listSegments(File log) {
        ArrayList<File> out = new ArrayList<>();
        String name = log.getName();
        if (!name.endsWith(".jsonl")) {
            if (log.isFile()) {
                out.add(log);
            }
            return out;
        }
        String tag = name.substring(0, name.length() - ".jsonl".length());
        File dir = log.getParentFile();
        File[] files = dir == null ? null : dir.listFiles(new DataFileFilter(20));
        if (files == null) {
            return out;
        }
        Arrays.sort(files, new SortComparator(7));
        for (File file : files) {
            if (file.getName().equals(name) || file.getName().startsWith(tag + "-")) {
                out.add(file);
            }
        }
        return out;
    }
}
