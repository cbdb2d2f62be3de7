/*
 * Decides what happens when the user acts on a calibration result. A failed result clears the
 * stored result and sets the confirmed state to true, while any other result is handed to
 * onConfirm.
 */
package app.survey;

import app.race2.CalibrationResult;
import app.race2.SignalQuality2;

public final class CalibrationResetAction extends cb.j implements bb.a_2 {
    public final CalibrationResult result;
    public final boolean isFailed;
    public final bb.a_2 onConfirm;
    public final z1.r0_2 resultState;
    public final z1.r0_2 confirmedState;

    public CalibrationResetAction(CalibrationResult calibrationResult, boolean isFailed, bb.a_2 onConfirm,
                                  z1.r0_2 resultState, z1.r0_2 confirmedState) {
        super(0);
        result = calibrationResult;
        this.isFailed = isFailed;
        this.onConfirm = onConfirm;
        this.resultState = resultState;
        this.confirmedState = confirmedState;
    }

    @Override
    public final Object b() {
        // A FAILED label or the isFailed flag takes the reset path. For example, a GOOD label with
        // isFailed false calls onConfirm instead.
        boolean labelFailed = result.label == SignalQuality2.FAILED;
        if (labelFailed || isFailed) {
            resultState.setValue(null);
            confirmedState.setValue(Boolean.TRUE);
        } else {
            onConfirm.b();
        }
        return na.q_2.a;
    }
}
