/*
 * Output stream that writes straight through to a RandomAccessFile at its current position; flush
 * forces the file's buffered contents out to the storage device through its descriptor.
 */
package app.race2;

import cb.i_2;

import java.io.IOException;
import java.io.OutputStream;
import java.io.RandomAccessFile;

/**
 * OutputStream over a RandomAccessFile; flush syncs the file to disk.
 */
public final class FileSyncStream extends OutputStream {
    public final RandomAccessFile file;

    public FileSyncStream(RandomAccessFile randomAccessFile) {
        this.file = randomAccessFile;
    }

    @Override
    public final void flush() throws IOException {
        // Blocks until the device is synchronised and throws SyncFailedException if it cannot be.
        this.file.getFD().sync();
    }

    @Override
    public final void write(int i) throws IOException {
        this.file.write(i);
    }

    @Override
    public final void write(byte[] bArr, int i, int i2) throws IOException {
        i_2.checkNotNullParameter("b", bArr);
        this.file.write(bArr, i, i2);
    }
}
