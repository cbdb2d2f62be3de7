/*
 * Callback for a stream: takes each data chunk, which may throw IOException, and takes reported
 * errors.
 */
package app.core3;

import java.io.IOException;

public interface StreamListener {
    void onChunk(byte[] data) throws IOException;

    void onError(Exception e);
}
