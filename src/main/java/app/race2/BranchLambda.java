package app.race2;

import bb.Function1;
import cb.Intrinsics;
import cb.LambdaBase;
import k5.SampleWindow;
import na.Unit;
import t2.DrawScope;
import t9.DrawTransform;
import app.capture4.DrawContext;
import z1.State;

/**
 * One-argument lambda whose body is chosen by [branch].
 */
public final class BranchLambda extends LambdaBase implements Function1 {
    public final long value;
    public final Object first;
    public final Object second;
    public final int branch;

    /**
     * Arguments arrive as first, second, value, branch, which differs from the field order.
     */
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
                DrawScope drawScope = (DrawScope) obj;
                Intrinsics.checkNotNullParameter("$this$Canvas", drawScope);
                float degrees = ((Number) ((State) this.first).getValue()).floatValue();
                PositionMode positionMode = (PositionMode) this.second;
                long center = drawScope.getCenter();
                DrawContext drawContext = drawScope.getDrawContext();
                long savedSize = drawContext.getSize();
                // The canvas is saved before rotating and restored after drawing, and its size is
                // put back, so later drawing is not rotated.
                drawContext.getCanvas().save();
                ((DrawTransform) drawContext.transform).rotate(degrees, center);
                ArmCoachScreen.drawMarker(drawScope, positionMode, this.value);
                drawContext.getCanvas().restore();
                drawContext.setSize(savedSize);
                return Unit.INSTANCE;
            case 1:
                Sample sample = (Sample) obj;
                Intrinsics.checkNotNullParameter("it", sample);
                // This returns true when the two samples lie farther apart than the sum of their
                // half widths. Example: offsets 1000 and 1300 with half widths of 100 each give
                // 300 > 200, so true.
                long jAbs = Math.abs(sample.offsetMs - ((Sample) this.first).offsetMs);
                SampleWindow sampleWindow = (SampleWindow) this.second;
                sampleWindow.getClass();
                long j = this.value;
                return jAbs > SampleWindow.halfWidth(sample, j) + SampleWindow.halfWidth((Sample) this.first, j);
            default:
                FileStatus fileStatus = (FileStatus) obj;
                Intrinsics.checkNotNullParameter("s", fileStatus);
                Failure2 failure2 = (Failure2) this.first;
                // A CLIENT cause marks the file FAILED and any other cause marks it WAITING. The
                // reason, the value and the attempt count for the key in second are written in.
                return FileStatus.copy$default(fileStatus, 0L, failure2.cause == ErrorKind.CLIENT ? UploadStatus.FAILED : UploadStatus.WAITING, 0L, 0, 0L, 0L, 0L, 0L, 0, 0, failure2.reason, this.value, 0L, UploadQueue.retryState.attemptsFor((String) this.second), 0L, 42875);
        }
    }
}
