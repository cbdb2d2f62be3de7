package app.race2;

/**
 * One GNSS log upload on the server (GET /v1/ppk/uploads): its base name, a label for the
 * picker ("device · point|track · experiment"), the device it came from and whether the phone
 * stood still (a static point).
 */
public final class UploadInfo {
    public final String base;
    public final String label;
    public final String device;
    public final boolean isStatic;

    public UploadInfo(String base, String label, String device, boolean isStatic) {
        cb.i_2.f("base", base);
        cb.i_2.f("label", label);
        cb.i_2.f("device", device);
        this.base = base;
        this.label = label;
        this.device = device;
        this.isStatic = isStatic;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UploadInfo)) {
            return false;
        }
        UploadInfo that = (UploadInfo) other;
        return this.base.equals(that.base) && this.label.equals(that.label) && this.device.equals(that.device) && this.isStatic == that.isStatic;
    }

    @Override
    public final int hashCode() {
        return ((this.base.hashCode() * 31 + this.label.hashCode()) * 31 + this.device.hashCode()) * 31 + Boolean.hashCode(this.isStatic);
    }

    /** The picker shows the label. */
    @Override
    public final String toString() {
        return this.label;
    }
}
