// Stands for: okio.ByteString.Companion (i(String).H = encodeUtf8(..).data for base64 alphabets)
// skeleton (generated from call sites)
package v2;

@SuppressWarnings({"unchecked", "rawtypes"})
public class f_2 {
    public static <T> T i(Object p0) { return null; }
}
