// Stand-in for okio.ByteString; Q is its companion (here the empty byte string).
package okio;

public class l_2 {
    public static final l_2 Q = new l_2(new byte[0]);
    public final byte[] data;

    public l_2(byte[] data) { this.data = data; }

    public int size() { return data.length; }
    public String utf8() { return new String(data, java.nio.charset.StandardCharsets.UTF_8); }
    @Override public boolean equals(Object o) { return o instanceof l_2 && java.util.Arrays.equals(((l_2) o).data, data); }
    @Override public int hashCode() { return java.util.Arrays.hashCode(data); }
}
