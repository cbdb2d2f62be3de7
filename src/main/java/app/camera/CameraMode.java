/*
 * Value holding one camera video mode: a numeric format type, width, height and a list of
 * advertised frame rates. Equality and hashing cover all four fields, so modes can be compared and
 * deduplicated.
 */
package app.camera;

import java.util.List;
import java.util.Objects;

/**
 * Description of a camera video mode: format type, resolution and advertised frame rates.
 */
public final class CameraMode {
    public final int type;
    public final int width;
    public final int height;
    /**
     * Elements must be Numbers of one mutually comparable type, because scoreMode casts them to
     * Comparable to find the maximum and then to Number.
     */
    public final List fps;
    public CameraMode(int type, int width, int height, List fps) {
        this.type = type;
        this.width = width;
        this.height = height;
        this.fps = fps;
    }
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof CameraMode)) return false;
        final CameraMode that = (CameraMode) o;
        if (this.type != that.type) return false;
        if (this.width != that.width) return false;
        if (this.height != that.height) return false;
        return Objects.equals(this.fps, that.fps);
    }
    @Override
    public int hashCode() {
        int $tmp$ = Integer.hashCode(this.type);
        $tmp$ = $tmp$ * 31 + Integer.hashCode(this.width);
        $tmp$ = $tmp$ * 31 + Integer.hashCode(this.height);
        return ($tmp$ * 31 + this.fps.hashCode());
    }
    @Override
    public String toString() {
        return "Mode(" + ("type=").concat(String.valueOf(this.type)) + ", w=" + this.width + ", h=" + this.height + ", fps=" + this.fps + ")";
    }
}
