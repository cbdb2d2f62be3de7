// Stands for: okio.ByteString.Companion (i(String).H = encodeUtf8(..).data for base64 alphabets)
package v2;

@SuppressWarnings({"unchecked", "rawtypes"})
public class f_2 {
    /** encodeUtf8(s): the ByteString of s's UTF-8 bytes; H is its data. */
    public static ByteStringData i(String s) {
        return new ByteStringData(s.getBytes(java.nio.charset.StandardCharsets.UTF_8));
    }

    /** okio.ByteString as its callers read it: H = data. */
    public static final class ByteStringData {
        public final byte[] H;

        public ByteStringData(byte[] data) {
            this.H = data;
        }
    }
}
