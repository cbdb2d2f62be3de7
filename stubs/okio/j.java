// Stand-in for okio.BufferedSink: write(offset, byteCount, source) (J is its R8 name), flush, close.
package okio;

public interface j extends x {
    void write(int offset, int byteCount, byte[] source);
    default void J(int offset, int byteCount, byte[] source) { write(offset, byteCount, source); }
    default void write(byte[] source) { write(0, source.length, source); }
    default void writeUtf8(String s) { write(s.getBytes(java.nio.charset.StandardCharsets.UTF_8)); }
}
