// Stands for androidx.camera.video.VideoSpec.Builder (first..fourth, build()); ComponentBridge.kt also reads
// it as the datatransport WorkInitializer and, through .third, as an emoji2 MetadataRepo.
// skeleton (generated from call sites)
package common;

@SuppressWarnings({"unchecked", "rawtypes"})
public class FieldBundle {
    public FieldBundle() {}

    // Used as the VideoSpec builder: quality selector, frame-rate range, bitrate range, aspect ratio.
    public Object first;
    public Object second;
    public Object third;
    public Object fourth;

    public video.VideoSettings build() {
        return new video.VideoSettings((quality.QualitySelection) first, (android.util.Range) second, (android.util.Range) third, (Integer) fourth);
    }
}
