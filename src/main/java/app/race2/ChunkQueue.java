/*
 * Tracks a byte payload split into timed chunks, with write and read offsets and a finished flag.
 */
package app.race2;

import androidx.annotation.NonNull;

import java.util.ArrayList;

public final class ChunkQueue {
    @NonNull public final byte[] payload;
    /** Always starts with an entry at 0. */
    @NonNull public final ArrayList<TimedFlag> chunks = new ArrayList<>();
    public long writeOffset;
    public long readOffset;
    public boolean finished;

    public ChunkQueue(@NonNull byte[] payload) {
        this.payload = payload;
        // After construction the chunk list is never empty.
        chunks.add(new TimedFlag(0L));
    }
}
