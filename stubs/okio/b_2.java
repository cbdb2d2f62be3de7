// Stand-in for an R8 merge of okio's -SegmentedByteString (e = checkOffsetAndCount) and
// okio.AsyncTimeout.Companion (b = awaitTimeout).
package okio;

public final class b_2 {
    private b_2() {}

    public static void e(long size, long offset, long byteCount) {
        if ((offset | byteCount) < 0 || offset > size || size - offset < byteCount) {
            throw new ArrayIndexOutOfBoundsException("size=" + size + " offset=" + offset + " byteCount=" + byteCount);
        }
    }

    public static f_2 b() throws InterruptedException { return f_2.awaitTimeout(); }

    @SuppressWarnings("unchecked")
    static <T extends Throwable> RuntimeException sneaky(Throwable t) throws T { throw (T) t; }
}
