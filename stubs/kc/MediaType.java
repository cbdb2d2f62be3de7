// Stand-in for okhttp3.MediaType: hands on to the real okhttp3.MediaType.
package kc;

import java.util.regex.Pattern;

public final class MediaType {
    /** The type/subtype pattern (okhttp's TYPE_SUBTYPE), under the names the callers use. */
    public static final Pattern c = Pattern.compile("([a-zA-Z0-9-!#$%&'*+.^_`{|}~]+)/([a-zA-Z0-9-!#$%&'*+.^_`{|}~]+)");
    public static final Pattern TYPE_SUBTYPE = c;
    public static final Pattern PATTERN = c;
    public static final Pattern pattern = c;
    public static final Pattern typePattern = c;

    /** The media type string as given. */
    public final String a;
    public final String value;
    public final okhttp3.MediaType real;

    MediaType(okhttp3.MediaType real) {
        this.real = real;
        this.a = real.toString();
        this.value = this.a;
    }

    /** MediaType.get: throws IllegalArgumentException on a malformed type. */
    public static MediaType get(String s) { return new MediaType(okhttp3.MediaType.get(s)); }

    /** MediaType.parse: null on a malformed type. */
    public static MediaType parse(String s) {
        okhttp3.MediaType m = okhttp3.MediaType.parse(s);
        return m == null ? null : new MediaType(m);
    }

    public static MediaType of(okhttp3.MediaType m) { return m == null ? null : new MediaType(m); }

    public String type() { return real.type(); }
    public String subtype() { return real.subtype(); }
    public java.nio.charset.Charset charset(java.nio.charset.Charset fallback) { return real.charset(fallback); }

    @Override public String toString() { return a; }
    @Override public boolean equals(Object o) { return o instanceof MediaType && ((MediaType) o).a.equals(a); }
    @Override public int hashCode() { return a.hashCode(); }
}
