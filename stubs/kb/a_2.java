// Stands for kotlin.text.Charsets (a = UTF_8, b = US_ASCII, c = ISO_8859_1).
package kb;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class a_2 {
    public static final Charset a = StandardCharsets.UTF_8;
    public static final Charset b = StandardCharsets.US_ASCII;
    public static final Charset c = StandardCharsets.ISO_8859_1;
    public static final Charset UTF_8 = a;
    public static final Charset DEFAULT = a;

    private a_2() {}
}
