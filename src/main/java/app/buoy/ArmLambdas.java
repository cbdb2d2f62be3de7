package app.buoy;

/** The composable labels of the robot buoy's arm confirmation, built once and shared. */
public final class ArmLambdas {
    /** The confirm button's label: "Arm". */
    public static final h2.b_2 YES_LABEL = new h2.b_2(-1201530474, DialogButtonContent.ARM_CONFIRM, false);

    /** The cancel button's label: "Cancel". */
    public static final h2.b_2 NO_LABEL = new h2.b_2(-1201530475, DialogButtonContent.ARM_CANCEL, false);

    private ArmLambdas() {
    }
}
