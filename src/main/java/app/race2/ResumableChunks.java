package app.race2;

import java.io.IOException;
import java.io.RandomAccessFile;

/** Reads a staged file's compressed bytes piece by piece, from startOffset on. */
public final class ResumableChunks {
    public final StagedFile file;
    public final long startOffset;

    public ResumableChunks(StagedFile file, long startOffset) {
        this.file = file;
        this.startOffset = startOffset;
    }

    /**
     * The chunk source the sensor upload builds with kind 1 (the PPK upload passes 0): the same
     * reading, from the start of the file.
     */
    public ResumableChunks(StagedFile file, int kind) {
        this(file, 0L);
    }

    /** Up to max bytes of the gz file from offset; an empty array at its end. */
    public final byte[] read(long offset, int max) throws IOException {
        try (RandomAccessFile in = new RandomAccessFile(file.gzFile, "r")) {
            long left = in.length() - offset;
            if (left <= 0) {
                return new byte[0];
            }
            byte[] chunk = new byte[(int) Math.min(left, max)];
            in.seek(offset);
            in.readFully(chunk);
            return chunk;
        }
    }
}
