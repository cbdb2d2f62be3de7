/*
 * Presents a list of files as one continuous byte source. Both read methods share a cursor:
 * fileIndex is the next file to open, currentStream is the file being drained, and pendingNewline
 * records that a separator byte is owed once that file ends. Files are opened lazily, only when a
 * read needs them, and each is closed as soon as it reports end of file.
 */
package app.race2;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;

/** Reads the given files one after another, with a newline between consecutive files. */
public final class ConcatenatedFileStream extends InputStream {
    public final List files;
    public int fileIndex;
    public BufferedInputStream currentStream;
    public boolean pendingNewline;

    public ConcatenatedFileStream(List files) {
        this.files = files;
    }

    @Override
    public final int read() throws IOException {
        while (true) {
            InputStream current = currentStream;
            if (current != null) {
                int b = current.read();
                if (b >= 0) return b;
                current.close();
                currentStream = null;
            }
            if (pendingNewline) {
                pendingNewline = false;
                return '\n';
            }
            if (fileIndex >= files.size()) return -1;
            File f = (File) files.get(fileIndex++);
            // Opening a file also decides whether a separator follows it. For example, with two
            // files, opening file 0 leaves fileIndex at 1 (1 < 2, so a newline is owed), and
            // opening file 1 leaves it at 2 (no newline after the last).
            currentStream = new BufferedInputStream(new FileInputStream(f), 64 * 1024);
            pendingNewline = fileIndex < files.size();
        }
    }

    @Override
    public final int read(byte[] buffer, int offset, int length) throws IOException {
        cb.i_2.f("buffer", buffer);
        // Enforces the usual InputStream bounds contract before any file is touched.
        if (offset < 0 || length < 0 || length > buffer.length - offset) throw new IndexOutOfBoundsException();
        if (length == 0) return 0;
        while (true) {
            InputStream current = currentStream;
            if (current != null) {
                int n = current.read(buffer, offset, length);
                if (n > 0) return n;
                // A zero count from the open file is passed straight back and is not treated as
                // end of file.
                if (n == 0) return 0;
                current.close();
                currentStream = null;
            }
            if (pendingNewline) {
                pendingNewline = false;
                // The separator is delivered as a one-byte read of its own, even when length would
                // allow more.
                buffer[offset] = '\n';
                return 1;
            }
            if (fileIndex >= files.size()) return -1;
            File f = (File) files.get(fileIndex++);
            currentStream = new BufferedInputStream(new FileInputStream(f), 64 * 1024);
            pendingNewline = fileIndex < files.size();
        }
    }

    @Override
    public final void close() throws IOException {
        // Only the open file is closed; fileIndex is left as is, so a later read would go on to
        // open the next file.
        InputStream current = currentStream;
        if (current != null) current.close();
        currentStream = null;
    }
}
