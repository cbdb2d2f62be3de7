// Stands for androidx.camera.video.internal.encoder.Encoder (the result a VideoEncoderSession callback casts to).
package w0;

public class k_2 {
}
