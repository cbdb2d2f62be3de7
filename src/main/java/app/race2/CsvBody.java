/*
 * Request body that serves a byte array as text/csv and writes it to the sink in chunks of at most
 * 32768 bytes, flushing after each one. After every chunk an optional listener receives the share
 * sent so far as a whole percentage. Both branches of each switch run identical code, so kind does
 * not change the output.
 */
package app.race2;

import android.support.v4.media.session.b_2;
import bb.c_2;
import c8.Base64Codec;
import java.util.regex.Pattern;
import kc.MediaType;
import okio.j;

/**
 * CSV body written in 32 KiB chunks, reporting the percentage sent to [listener].
 */
public final class CsvBody extends Base64Codec {
    public final int kind;
    public final byte[] data;
    public final c_2 listener;

    public CsvBody(byte[] bArr, c_2 function1, int i) {
        this.kind = i;
        this.data = bArr;
        this.listener = function1;
    }

    @Override
    public final MediaType contentType() {
        switch (this.kind) {
            case 0:
                Pattern pattern = MediaType.TYPE_SUBTYPE;
                return b_2.F("text/csv");
            default:
                Pattern pattern2 = MediaType.TYPE_SUBTYPE;
                return b_2.F("text/csv");
        }
    }

    @Override
    public final long contentLength() {
        switch (this.kind) {
            case 0:
                return this.data.length;
            default:
                return this.data.length;
        }
    }

    @Override
    public final void writeTo(j sink) {
        switch (this.kind) {
            case 0:
                byte[] bArr = this.data;
                int length = bArr.length;
                int i = 0;
                while (i < length) {
                    // The last chunk is shorter when the length is not a multiple of 32768; an
                    // empty array writes nothing and never calls the listener.
                    int chunk = Math.min(32_768, length - i);
                    sink.write(i, chunk, bArr);
                    sink.flush();
                    i += chunk;
                    c_2 function1 = this.listener;
                    if (function1 != null) {
                        // Long arithmetic keeps i*100 from overflowing int on large bodies; e.g.
                        // 40000 of 100000 bytes reports 40, and the last chunk of a non-empty body
                        // reports 100.
                        function1.invoke((int) ((((long) i) * 100) / ((long) length)));
                    }
                }
                break;
            default:
                byte[] bArr2 = this.data;
                int length2 = bArr2.length;
                int i2 = 0;
                while (i2 < length2) {
                    // Same chunked write and progress report as the first branch.
                    int chunk2 = Math.min(32_768, length2 - i2);
                    sink.write(i2, chunk2, bArr2);
                    sink.flush();
                    i2 += chunk2;
                    c_2 function12 = this.listener;
                    if (function12 != null) {
                        function12.invoke((int) ((((long) i2) * 100) / ((long) length2)));
                    }
                }
                break;
        }
    }
}
