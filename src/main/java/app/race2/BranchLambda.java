/*
 * Single-argument callback whose body is chosen by the branch number fixed at construction; each
 * branch reads first, second and value differently. Branch 0 draws on a canvas, branch 1 tests
 * whether two samples lie farther apart than their summed half-widths, and every other branch
 * returns a modified copy of a file status built from a failure record.
 */
package app.race2;

import bb.c_2;
import cb.i_2;
import cb.j;
import k5.SampleWindow;
import na.q_2;
import t2.d_2;
import app.capture4.DrawContext;
import z1.z1_2;

/**
 * One-argument lambda whose body is chosen by [branch].
 */
public final class BranchLambda extends j implements c_2 {
    public final long value;
    public final Object first;
    public final Object second;
    public final int branch;

    public BranchLambda(Object obj, Object obj2, long j, int i) {
        super(1);
        this.branch = i;
        first = obj;
        second = obj2;
        value = j;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.branch) {
            case 0:
                // Draws the marker rotated by the animated angle around the canvas centre.
                d_2 drawScope = (d_2) obj;
                i_2.checkNotNullParameter("$this$Canvas", drawScope);
                float degrees = ((Number) ((z1_2) this.first).getValue()).floatValue();
                PositionMode positionMode = (PositionMode) this.second;
                long center = drawScope.getCenter();
                DrawContext drawContext = drawScope.getDrawContext();
                long savedSize = drawContext.getSize();
                ((r2.CanvasScope) drawContext.getCanvas()).save();
                ((t9.c_2) drawContext.transform).rotate(degrees, center);
                ArmCoachScreen.drawMarker(drawScope, positionMode, this.value);
                ((r2.CanvasScope) drawContext.getCanvas()).restore();
                drawContext.setSize(savedSize);
                return q_2.INSTANCE;
            case 1:
                Sample sample = (Sample) obj;
                i_2.checkNotNullParameter("it", sample);
                long jAbs = Math.abs(sample.offsetMs - ((Sample) this.first).offsetMs);
                SampleWindow sampleWindow = (SampleWindow) this.second;
                sampleWindow.getClass();
                long j = this.value;
                // True when the gap exceeds both half-widths combined; e.g. offsets 1000 and 1300
                // with half-widths 100 and 150 give 300 > 250, so true.
                return jAbs > SampleWindow.halfWidth(sample, j) + SampleWindow.halfWidth((Sample) this.first, j);
            default:
                FileStatus fileStatus = (FileStatus) obj;
                i_2.checkNotNullParameter("s", fileStatus);
                Failure2 failure2 = (Failure2) this.first;
                // A CLIENT cause sets FAILED and any other cause sets WAITING; the reason, value
                // and the attempt count looked up by the second key are written as well, and the
                // final mask decides which other fields keep their old values.
                return FileStatus.copy$default(fileStatus, 0L, failure2.cause == ErrorKind.CLIENT ? UploadStatus.FAILED : UploadStatus.WAITING, 0L, 0, 0L, 0L, 0L, 0L, 0, 0, failure2.reason, this.value, 0L, UploadQueue.retryState.attemptsFor((String) this.second), 0L, 42875);
        }
    }
}
