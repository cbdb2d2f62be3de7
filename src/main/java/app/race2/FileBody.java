/*
 * Request body whose source field picks the branch in all three overrides. The same field decides
 * how mode and contentType are cast: a Base64Codec and a ScheduledTask for source 0, a StagedFile
 * and an UploadStats for any other value. contentLength and contentType follow the same split, so
 * length and type always describe the branch writeTo takes.
 */
package app.race2;

import app.audio.capture.Clamp;
import c8.Base64Codec;
import java.io.File;
import java.io.FileInputStream;
import java.util.regex.Pattern;
import kc.MediaType;
import okio.j;
import okio.j;
import okio.SinkBuffers;

// Source 0 writes a wrapped body through a TimestampedSession sink; any other
// source streams a staged file as CSV.
public final class FileBody extends Base64Codec {
    public final Object mode;
    public final int source;
    public final Object contentType;

    public FileBody(Object obj, int i, Object obj2) {
        super();
        this.source = i;
        this.mode = obj;
        this.contentType = obj2;
    }

    @Override
    public final void writeTo(j sink) {
        int i = this.source;
        try {
            switch (i) {
                case 0: {
                    // Buffers the timestamped sink so the wrapped body's writes pass through
                    // TimestampedSession; the flush below pushes any buffered bytes out before
                    // returning.
                    j bufferedSink = SinkBuffers.buffer(new TimestampedSession(sink, (ScheduledTask) this.contentType));
                    ((Base64Codec) this.mode).writeTo(bufferedSink);
                    bufferedSink.flush();
                    return;
                }
                default: {
                    File gzFile = ((StagedFile) this.mode).gzFile;
                    FileInputStream fileInputStream = new FileInputStream(gzFile);
                    try {
                        // Reads in 64 KiB chunks; a 150000-byte file arrives as 65536, 65536 and
                        // 18928 bytes when each read fills the buffer, and recordRate sees running
                        // totals 65536, 131072 and 150000 against 150000.
                        byte[] bArr = new byte[64 * 1024];
                        long j = 0;
                        while (true) {
                            int read = fileInputStream.read(bArr);
                            // read returns -1 at end of file, which ends the loop.
                            if (read >= 0) {
                                sink.write(0, read, bArr);
                                j += read;
                                ((UploadStats) this.contentType).resetIfStale();
                                ((UploadStats) this.contentType).recordRate(j, gzFile.length());
                            } else {
                                break;
                            }
                        }
                    } catch (Throwable th) {
                        try {
                            throw th;
                        } catch (Throwable th2) {
                            // On any failure the stream is closed here together with the original
                            // throwable, then the failure propagates; on success it is closed
                            // after the loop.
                            Clamp.closeFinally(fileInputStream, th);
                            throw th2;
                        }
                    }
                    fileInputStream.close();
                    return;
                }
            }
        } catch (Throwable th3) {
            // Rethrows the original throwable unwrapped, checked ones included.
            throw rethrow(th3);
        }
    }

    @Override
    public final long contentLength() {
        switch (this.source) {
            case 0: {
                return ((Base64Codec) this.mode).contentLength();
            }
            default: {
                // Reports the file's current length, so it matches the streamed bytes only if the
                // file does not change before writeTo runs.
                return ((StagedFile) this.mode).gzFile.length();
            }
        }
    }

    @Override
    public final MediaType contentType() {
        switch (this.source) {
            case 0: {
                return ((Base64Codec) this.mode).contentType();
            }
            default: {
                Pattern pattern = MediaType.pattern;
                return android.support.v4.media.session.b_2.F("text/csv");
            }
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
