/*
 * Writes gzip output through a 65536-byte buffer, with the inherited Deflater set to level 5 right
 * after construction.
 */
package app.race2;

import java.io.IOException;
import java.io.OutputStream;
import java.util.zip.GZIPOutputStream;

public final class CompressedOutputStream extends GZIPOutputStream {
    public CompressedOutputStream(OutputStream outputStream) throws IOException {
        super(outputStream, 65536);
        this.def.setLevel(5);
    }
}
