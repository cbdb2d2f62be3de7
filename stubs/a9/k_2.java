// Stand-in for androidx.camera.video.internal.encoder.EncoderFactory.
package a9;

public interface k_2 {
}
