// Stand-in for an R8 merge of androidx.camera.video.VideoCapture.Builder (new o0_2(recorder)) and
// androidx.camera.core.Preview.Builder (new o0_2(3), d() = build); L = the options being built (the video
// output under q0.a_2.L).
package p0;

public class o0_2 {
    public final androidx.camera.core.impl.r1_2 L = new androidx.camera.core.impl.r1_2();
    public final Object output;
    public final int kind;

    public o0_2(Object videoOutput) { this.output = videoOutput; this.kind = 0; L.x(q0.a_2.L, videoOutput); }
    public o0_2(int kind) { this.output = null; this.kind = kind; }

    public app.audio.capture.a1_2 d() { return new app.audio.capture.a1_2(); }
}
