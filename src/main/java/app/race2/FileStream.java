/*
 * ArchiveWriter that also owns a RandomAccessFile. It is built from a FileSyncStream, the element
 * held by a long reference and a flag, and closing it closes the writer and then the file.
 */
package app.race2;

import cb.s_2;

import java.io.IOException;
import java.io.RandomAccessFile;

public final class FileStream extends ArchiveWriter {

    public final RandomAccessFile file;

    public FileStream(FileSyncStream fileSyncStream, s_2 longRef, RandomAccessFile randomAccessFile, boolean z) throws IOException {
        super(fileSyncStream, longRef.element, z);
        this.file = randomAccessFile;
    }

    @Override
    public final void close() {
        try {
            RandomAccessFile randomAccessFile = this.file;
            try {
                // The writer closes before the file. The finally still closes the file when
                // super.close throws, and the catch rethrows whichever failure escapes, checked
                // ones included.
                super.close();
            } finally {
                randomAccessFile.close();
            }
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
