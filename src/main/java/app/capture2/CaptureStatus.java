package app.capture2;

/** Coach photo status shown by PhotoCard: newest photo and whether the coach sees the aim. */
public final class CaptureStatus {
    public final byte[] lastPhoto;
    public final boolean hasAim;

    public CaptureStatus(byte[] lastPhoto, boolean hasAim) {
        this.lastPhoto = lastPhoto;
        this.hasAim = hasAim;
    }
}
