/*
 * Accepts files by name for a listing. Modes 0 to 2 combine a kb.j.h0 test of the name against
 * pattern with RawGnssRecorder.isGnssLogName. Any other mode instead compares the record name
 * taken from the file name with pattern and also needs a non-empty file.
 */
package app.race2;

import java.io.File;
import java.io.FileFilter;

public final class FileNameFilter implements FileFilter {
    public final String pattern;
    public final int mode;

    public FileNameFilter(String pattern, int mode) {
        this.mode = mode;
        this.pattern = pattern;
    }

    @Override
    public final boolean accept(File file) {
        String name;
        switch (mode) {
            case 0:
                name = file.getName();
                cb.i_2.e("getName(...)", name);
                return kb.j.h0(name, pattern, false) && RawGnssRecorder.isGnssLogName(file.getName());
            case 1:
                name = file.getName();
                cb.i_2.e("getName(...)", name);
                return kb.j.h0(name, pattern, false) && RawGnssRecorder.isGnssLogName(file.getName());
            // Mode 2 accepts the same files as modes 0 and 1; it only passes pattern to cb.i_2.f
            // first.
            case 2:
                cb.i_2.f("$base", pattern);
                name = file.getName();
                cb.i_2.e("getName(...)", name);
                return kb.j.h0(name, pattern, false) && RawGnssRecorder.isGnssLogName(file.getName());
            default:
                cb.i_2.f("$rec", pattern);
                name = file.getName();
                cb.i_2.e("getName(...)", name);
                // File.length() is 0 for a missing file too, so absent and empty logs are both
                // rejected; the name checks short-circuit before the file is read.
                return RawGnssRecorder.isGnssLogName(name)
                        && cb.i_2.b(UploadStatusKt.getRecordName(file.getName()), pattern)
                        && file.length() > 0;
        }
    }
}
