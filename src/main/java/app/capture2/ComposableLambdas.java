/*
 * Builds, during class initialisation, the shared h2.b_2 wrappers that capture screens reference
 * by field. Each wrapper pairs a fixed integer key with one lambda from SailCaptureContent or
 * StepButtons and a false flag. The fields are public static final, so each wrapper is created
 * once and reused by every caller.
 */
package app.capture2;

public abstract class ComposableLambdas {
    /**
     * Static initialisers run in textual order, so this field is set before the static block below
     * and before the later fields.
     */
    public static final h2.b_2 composableLambda1 = new h2.b_2(799361545, SailCaptureContent.lambda1, false);

    static {
        // This wrapper around SailCaptureContent.detachedLambda is constructed but not assigned to
        // anything, so no field of this class reaches it.
        new h2.b_2(-548075459, SailCaptureContent.detachedLambda, false);
    }

    public static final h2.b_2 composableLambda10 = new h2.b_2(186315245, StepButtons.lambda10, false);
    public static final h2.b_2 composableLambda11 = new h2.b_2(-1777761130, StepButtons.lambda11, false);
    public static final h2.b_2 composableLambda12 = new h2.b_2(1230308337, StepButtons.lambda12, false);
    public static final h2.b_2 composableLambda13 = new h2.b_2(-915824444, StepButtons.lambda13, false);
    public static final h2.b_2 composableLambda14 = new h2.b_2(176960838, StepButtons.lambda14, false);
    public static final h2.b_2 composableLambda15 = new h2.b_2(1785869579, SailCaptureContent.lambda15, false);
    public static final h2.b_2 composableLambda16 = new h2.b_2(-783244858, StepButtons.lambda16, false);
    public static final h2.b_2 composableLambda17 = new h2.b_2(-441996370, StepButtons.lambda17, false);
    public static final h2.b_2 composableLambda18 = new h2.b_2(-2092859213, StepButtons.lambda18, false);
    /**
     * composableLambda19 is the content that LocationPermissionContent passes to its permission
     * button.
     */
    public static final h2.b_2 composableLambda19 = new h2.b_2(-2807789, StepButtons.lambda19, false);
    public static final h2.b_2 composableLambda2 = new h2.b_2(796467737, SailCaptureContent.lambda2, false);
    public static final h2.b_2 composableLambda20 = new h2.b_2(129718910, StepButtons.lambda20, false);
    public static final h2.b_2 composableLambda21 = new h2.b_2(-1043606185, SailCaptureContent.lambda21, false);
    public static final h2.b_2 composableLambda22 = new h2.b_2(-299289139, SailCaptureContent.lambda22, false);
    public static final h2.b_2 composableLambda3 = new h2.b_2(-584932940, SailCaptureContent.lambda3, false);
    public static final h2.b_2 composableLambda4 = new h2.b_2(1828121744, SailCaptureContent.lambda4, false);
    public static final h2.b_2 composableLambda5 = new h2.b_2(1446965611, SailCaptureContent.lambda5, false);
    /**
     * waitingPreview is assigned this same instance, so both names refer to one object rather than
     * two equal wrappers.
     */
    public static final h2.b_2 composableLambda6 = new h2.b_2(875701660, SailCaptureContent.lambda6, false);
    public static final h2.b_2 composableLambda7 = new h2.b_2(1182142371, StepButtons.lambda7, false);
    public static final h2.b_2 composableLambda8 = new h2.b_2(261131260, SailCaptureContent.lambda8, false);
    public static final h2.b_2 composableLambda9 = new h2.b_2(-1139760229, SailCaptureContent.lambda9, false);
    /** Content of the surface shown while the aim countdown runs and no preview is there yet: "Opening the camera…". */
    public static final h2.b_2 waitingPreview = composableLambda6;
}
