package app.ui2;

/**
 * The state word of the camera line: a string resource (a) and its one format argument (b, null
 * when the text takes none).
 */
public final class CameraLabel {
    public final int a;
    public final Object b;

    public CameraLabel(int resId) {
        this.a = resId;
        this.b = null;
    }

    public CameraLabel(Object arg, int resId) {
        this.a = resId;
        this.b = arg;
    }

    @Override
    public final String toString() {
        return "CameraLabel(res=" + this.a + ", arg=" + this.b + ")";
    }
}
