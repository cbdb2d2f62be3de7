package app.race2;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;
import java.util.List;

/**
 * Writes a sail's recorded lines to its file, the suspending step LoadContinuation2 re-enters.
 */
public final class ProfilePage {
    private ProfilePage() {
    }

    /**
     * Writes each line of lines (one JSON line per fix) to file, after what the file holds when
     * append is set; resumes at once with the number of lines written.
     */
    public static Object invoke(SailConfig config, List lines, File file, boolean append, ra.d_2 continuation) {
        int count = 0;
        File parent = file.getParentFile();
        if (parent != null) {
            parent.mkdirs();
        }
        try (Writer out = new FileWriter(file, append)) {
            for (Object line : lines) {
                out.write(String.valueOf(line));
                out.write("\n");
                count++;
            }
        } catch (IOException e) {
            AppLog.warn("sail", "writing " + file.getName() + " failed: " + e.getMessage());
        }
        return count;
    }
}
