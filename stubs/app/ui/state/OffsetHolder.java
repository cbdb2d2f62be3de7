// Stands for: unclear Compose UI class holding a packed Offset (DispatchLambda case 15 tests it for Unspecified).
package app.ui.state;

public class OffsetHolder {
    public long offset = q2.c_2.d;

    public long offset() { return offset; }
}
