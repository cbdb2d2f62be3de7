package app.capture2;

/**
 * Coach photo ("vision") part of the capture screen state: mode and interval asked by the coach,
 * the newest photo, counts and errors. copy$default takes a mask whose bit i keeps field i.
 */
public final class VisionUiState {
    public final String mode;
    public final int intervalS;
    public final long shotAtMs;
    public final int sent;
    public final boolean needsCamera;
    public final boolean denied;
    public final String error;
    public final byte[] thumb;
    public final int queued;
    public final String source;
    public final String trigger;
    public final boolean aiming;
    public final boolean active;
    public final int pendingPhotos;
    public final long sentAtMs;
    /** Same values under the names the status card uses. */
    public final int sentCount;
    public final byte[] previewJpeg;
    public final int sendInterval;

    public VisionUiState(String mode, int intervalS, long shotAtMs, int sent, boolean needsCamera, boolean denied, String error, byte[] thumb, int queued, String source, String trigger, boolean aiming, boolean active, int pendingPhotos, long sentAtMs) {
        this.mode = mode;
        this.intervalS = intervalS;
        this.shotAtMs = shotAtMs;
        this.sent = sent;
        this.active = active;
        this.needsCamera = needsCamera;
        this.error = error;
        this.thumb = thumb;
        this.queued = queued;
        this.source = source != null ? source : "phone";
        this.trigger = trigger;
        this.aiming = aiming;
        this.denied = denied;
        this.pendingPhotos = pendingPhotos;
        this.sentAtMs = sentAtMs;
        this.sentCount = sent;
        this.previewJpeg = thumb;
        this.sendInterval = intervalS;
    }

    public static VisionUiState copy$default(VisionUiState src, String mode0, Object intervalS0, long shotAtMs0, Object sent0, boolean needsCamera0, boolean denied0, String error0, byte[] thumb0, int queued0, String source0, String trigger0, boolean aiming0, boolean active0, int pendingPhotos0, long sentAtMs0, int mask) {
        String mode = (mask & 1) != 0 ? src.mode : mode0;
        int intervalS = (mask & 2) != 0 ? src.intervalS : ((Number) intervalS0).intValue();
        long shotAtMs = (mask & 4) != 0 ? src.shotAtMs : shotAtMs0;
        int sent = (mask & 8) != 0 ? src.sent : ((Number) sent0).intValue();
        boolean needsCamera = (mask & 16) != 0 ? src.needsCamera : needsCamera0;
        boolean denied = (mask & 32) != 0 ? src.denied : denied0;
        String error = (mask & 64) != 0 ? src.error : error0;
        byte[] thumb = (mask & 128) != 0 ? src.thumb : thumb0;
        int queued = (mask & 256) != 0 ? src.queued : queued0;
        String source = (mask & 512) != 0 ? src.source : source0;
        String trigger = (mask & 1024) != 0 ? src.trigger : trigger0;
        boolean aiming = (mask & 2048) != 0 ? src.aiming : aiming0;
        boolean active = (mask & 4096) != 0 ? src.active : active0;
        int pendingPhotos = (mask & 8192) != 0 ? src.pendingPhotos : pendingPhotos0;
        long sentAtMs = (mask & 16384) != 0 ? src.sentAtMs : sentAtMs0;
        return new VisionUiState(mode, intervalS, shotAtMs, sent, needsCamera, denied, error, thumb, queued, source, trigger, aiming, active, pendingPhotos, sentAtMs);
    }

    public static VisionUiState copy(VisionUiState src, String mode0, Object intervalS0, long shotAtMs0, Object sent0, boolean needsCamera0, boolean denied0, String error0, byte[] thumb0, int queued0, String source0, String trigger0, boolean aiming0, boolean active0, int pendingPhotos0, long sentAtMs0, int mask) {
        return copy$default(src, mode0, intervalS0, shotAtMs0, sent0, needsCamera0, denied0, error0, thumb0, queued0, source0, trigger0, aiming0, active0, pendingPhotos0, sentAtMs0, mask);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof VisionUiState)) {
            return false;
        }
        VisionUiState v = (VisionUiState) o;
        return java.util.Objects.equals(mode, v.mode) && intervalS == v.intervalS && shotAtMs == v.shotAtMs
                && sent == v.sent && active == v.active && needsCamera == v.needsCamera
                && java.util.Objects.equals(error, v.error) && java.util.Arrays.equals(thumb, v.thumb)
                && queued == v.queued && java.util.Objects.equals(source, v.source)
                && java.util.Objects.equals(trigger, v.trigger) && aiming == v.aiming && denied == v.denied
                && pendingPhotos == v.pendingPhotos && sentAtMs == v.sentAtMs;
    }

    @Override
    public final int hashCode() {
        return java.util.Objects.hash(mode, intervalS, shotAtMs, sent, active, needsCamera, error,
                java.util.Arrays.hashCode(thumb), queued, source, trigger, aiming, denied, pendingPhotos, sentAtMs);
    }
}
