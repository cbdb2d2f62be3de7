package app.capture2;

import lambdas.ComposableLambda;

/**
 * The sensor calibration screen's shared composable lambdas, each built once with its own group
 * key: the board cards (plug the box in first / connected: SailCaptureContent 15 and 16) and the labels of its buttons (pH
 * buffers 6.86 and 4.0, oxygen saturated and zero, bow offset set and clear, phone mount, and the
 * footer's restore defaults), taken from StepButtons.
 */
public final class CalibrationScreenSingletons {
    public static final ComposableLambda NO_BOARD_CARD = new ComposableLambda(-1259633513, SailCaptureContent.SsPlugFirst, false);
    public static final ComposableLambda BOARD_CARD = new ComposableLambda(1652960338, SailCaptureContent.SsConnected, false);
    public static final ComposableLambda PH_FIRST_BUTTON = new ComposableLambda(-2049563941, StepButtons.SS_CAP_686, false);
    public static final ComposableLambda PH_SECOND_BUTTON = new ComposableLambda(1394613004, StepButtons.SS_CAP_40, false);
    public static final ComposableLambda DO_FIRST_BUTTON = new ComposableLambda(-574393307, StepButtons.SS_CAP_SAT, false);
    public static final ComposableLambda DO_SECOND_BUTTON = new ComposableLambda(903211652, StepButtons.SS_CAP_ZERO, false);
    public static final ComposableLambda BOW_SET_BUTTON = new ComposableLambda(-1736530271, StepButtons.SS_SET_AHEAD, false);
    public static final ComposableLambda BOW_RESET_BUTTON = new ComposableLambda(1288455646, StepButtons.SS_CLEAR_OFFSET, false);
    public static final ComposableLambda PHONE_BUTTON = new ComposableLambda(-329681127, StepButtons.SS_SET_PARALLEL, false);
    public static final ComposableLambda FOOTER_BUTTON = new ComposableLambda(1167013390, StepButtons.SS_RESTORE, false);

    private CalibrationScreenSingletons() {
    }
}
