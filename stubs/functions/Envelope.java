// Stands for a kotlin.jvm.functions function value used as a line callback: emit(buffer, offset,
// length, lineStart, position, terminated).
package functions;

public interface Envelope {
    void emit(byte[] buffer, int offset, int length, long lineStart, long position, boolean terminated);
}
