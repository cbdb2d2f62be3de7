// Stand-in for androidx.camera.video.VideoSpec: quality selector, frame-rate and bitrate ranges, aspect ratio.
package video;

public class VideoSettings {
    public final quality.QualitySelection qualitySelector;
    public final android.util.Range frameRate;
    public final android.util.Range bitrate;
    public final Integer aspectRatio;
    public VideoSettings(quality.QualitySelection qualitySelector, android.util.Range frameRate, android.util.Range bitrate, Integer aspectRatio) {
        this.qualitySelector = qualitySelector; this.frameRate = frameRate; this.bitrate = bitrate; this.aspectRatio = aspectRatio;
    }
}
