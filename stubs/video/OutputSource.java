// Stand-in for androidx.camera.video.VideoOutput.
package video;

public interface OutputSource {
}
