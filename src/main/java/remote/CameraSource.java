package remote;

/** A camera this phone can film with for the coach (phone back/front or a USB camera) and whether it is usable now. */
public final class CameraSource {
    public final String key;
    public final String label;
    public final boolean ready;

    public CameraSource(String key, String label, boolean ready) {
        this.key = key;
        this.label = label;
        this.ready = ready;
    }

    public final boolean isReady() {
        return this.ready;
    }
}
