/*
 * Holds the outcome of the preview-mode choice made in CameraStateCallback: the position of the
 * chosen mode in the supported-size list, and the frame rate to request. Equality and hashing
 * compare both fields.
 */
package app.camera;

/** A chosen camera format + frame rate. */
public final class CameraPick {
    public final int index;
    public final int fps;

    public CameraPick(int index, int fps) {
        this.index = index;
        this.fps = fps;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CameraPick)) {
            return false;
        }
        CameraPick pick = (CameraPick) other;
        if (index != pick.index) {
            return false;
        }
        return fps == pick.fps;
    }

    @Override
    public final int hashCode() {
        // Gives 31 * index + fps. For example, index 2 at 30 fps hashes to 92.
        int result = Integer.hashCode(index) * 31;
        return Integer.hashCode(fps) + result;
    }

    @Override
    public final String toString() {
        return android.support.v4.media.session.a_2.i(index, fps, "Pick(index=", ", fps=", ")");
    }
}
