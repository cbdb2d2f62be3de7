/*
 * Builds six h2.b_2 instances once, in the static initializer. Each gets a DialogButtons or
 * ComposeSingletons constant, a fixed int and false. A seventh field, dismissLabel, reuses one of
 * them.
 */
package app.race2;

/** Composable lambda singletons used by the nav. */
public abstract class NavEntries {
    public static final h2.b_2 itemHome;
    public static final h2.b_2 itemDebug;
    public static final h2.b_2 itemCoach;
    public static final h2.b_2 itemCamera;
    public static final h2.b_2 itemAbout;
    public static final h2.b_2 itemSettings;
    /** Dismiss button of the preflight dialog: the sail-anyway button. */
    public static final h2.b_2 dismissLabel;

    static {
        // Each field's source constant and int are fixed here. Switching a field to another
        // constant changes what it holds without touching any caller.
        DialogButtons dialogButtons = DialogButtons.sailAnywayButton;
        h2.b_2 composableLambda = new h2.b_2(-740417277, dialogButtons, false);
        itemHome = composableLambda;
        DialogButtons dialogButtons2 = DialogButtons.settingsButton;
        h2.b_2 composableLambda2 = new h2.b_2(1581384641, dialogButtons2, false);
        itemDebug = composableLambda2;
        ComposeSingletons composeSingletons = ComposeSingletons.warningSymbol;
        h2.b_2 composableLambda3 = new h2.b_2(1478462653, composeSingletons, false);
        itemCoach = composableLambda3;
        ComposeSingletons composeSingletons2 = ComposeSingletons.pfHeaderFixNow;
        h2.b_2 composableLambda4 = new h2.b_2(491879964, composeSingletons2, false);
        itemCamera = composableLambda4;
        DialogButtons dialogButtons3 = DialogButtons.fixFirstButton;
        h2.b_2 composableLambda5 = new h2.b_2(483902027, dialogButtons3, false);
        itemAbout = composableLambda5;
        DialogButtons dialogButtons4 = DialogButtons.joinCancelButton;
        h2.b_2 composableLambda6 = new h2.b_2(698219092, dialogButtons4, false);
        itemSettings = composableLambda6;
        // dismissLabel receives the same instance as itemHome, so the two fields are identical
        // references. Changing how itemHome is built changes dismissLabel as well.
        dismissLabel = itemHome;
    }
}
