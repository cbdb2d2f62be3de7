// Stands for R8 API outlines of InputStream.readNBytes / readAllBytes.
package d;

import java.io.IOException;
import java.io.InputStream;

public class StreamUtils {
    public static byte[] readTraceBytes(InputStream in) throws IOException { return in.readAllBytes(); }

    public static byte[] readTombstoneBytes(InputStream in) throws IOException { return in.readAllBytes(); }
}
