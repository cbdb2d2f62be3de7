package app.race2;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;
import java.util.List;

/**
 * Writes a batch's lines to its file (SailRecorderBatch.uploadBatch, which FileSaver calls), the suspending step
 * LoadContinuation2 re-enters.
 */
public final class ProfilePage {
    private ProfilePage() {
    }

    /**
     * Writes each line of lines (one JSON line per fix) to file, after what the file holds when
     * append is set; resumes at once with the number of lines written.
     */
    public static Object invoke(NotifierConfig config, List lines, File file, boolean append, ra.d_2 continuation) {
        LoadContinuation2 frame;
        if (continuation instanceof LoadContinuation2 && (((LoadContinuation2) continuation).state & Integer.MIN_VALUE) != 0) {
            frame = (LoadContinuation2) continuation;
            frame.state -= Integer.MIN_VALUE;
        } else {
            frame = new LoadContinuation2(continuation);
        }
        if (frame.state != 0) {
            throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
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
