package app.survey;

import java.io.File;
import java.util.Comparator;

/**
 * Comparators of the survey and recording lists, by kind. 4: raw GNSS log files, newest first (by
 * last-modified time).
 */
public final class n1_2 implements Comparator<Object> {
    public final int kind;

    public n1_2(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object a, Object b) {
        return Long.compare(((File) b).lastModified(), ((File) a).lastModified());
    }
}
