// Stand-in for androidx.camera.video.VideoRecordEvent.Finalize: c = the output results (c.a = uri),
// d = the error code, e = the cause.
package p0;

public class z0_2 extends e1_2 {
    public static final int ERROR_NONE = 0, ERROR_SOURCE_INACTIVE = 4, ERROR_INVALID_OUTPUT_OPTIONS = 5, ERROR_NO_VALID_DATA = 8,
            ERROR_DURATION_LIMIT_REACHED = 9;
    public static final class Results { public final android.net.Uri a; public Results(android.net.Uri uri) { a = uri; } }
    public final Results c;
    public final int d;
    public final Throwable e;
    public z0_2(Object outputOptions, m_2 stats, Results results, int error, Throwable cause) {
        super(outputOptions, stats);
        this.c = results; this.d = error; this.e = cause;
    }
}
