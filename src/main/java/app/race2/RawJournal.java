package app.race2;

import java.io.File;

/**
 * The journal file of the running recording's raw fixes. Rotating hands the written file over
 * and moves the journal on to the next numbered file in the same folder.
 */
public final class RawJournal {
    public final File dir;
    public final String tag;
    public int index;

    public RawJournal(File dir, String tag) {
        this.dir = dir;
        this.tag = tag;
    }

    /** The file being written now: &lt;dir&gt;/&lt;tag&gt;-&lt;index&gt;.jsonl. */
    public File currentFile() {
        return new File(dir, tag + "-" + index + ".jsonl");
    }

    /** Closes the current file for upload and starts the next; returns the closed file. */
    public synchronized File rotateFile() {
        File done = currentFile();
        index++;
        return done;
    }
}
