/*
 * Holds many composable bodies as one two-argument function of a composer and an integer change
 * mask, with caseId choosing the body and content holding the single captured callback. Most
 * branches render a button through l1_2.n, using content as its first argument and a static label;
 * two of them also pass a value built from a string key. The other branches call a screen
 * composable with content and z1.o_2.U(7), or U(1) in case 10, without checking the mask. Case 15
 * and the default branch cast content to bb.a_2.
 */
package app.push;

import app.buoy.DialogKeys;

import app.ui2.AuthTokenStore;
import app.ui2.ComposableLambdas4;
import app.ui2.LayerStyles;

import lt.velroren.app.screens.OnboardingScreenKt;
import lt.velroren.app.screens.ReportComposables;
import lt.velroren.app.screens.ScreenLambdas;

import app.race2.ProtocolConfig;

import app.capture2.CalibrationScreenKt;
import app.capture2.CaptureDashboardKt;
import app.capture2.CaptureSettingKeys;

import app.sync.l0_2;

import app.capture3.l1_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Merged composable lambdas taking a composer and change flags; {@code caseId} selects the body.
 */
public final class ComposeLambda extends Lambda implements Function2 {
    /**
     * Ids 0 through 16 have their own branches; any other value reaches the default branch.
     */
    public final int caseId;
    public final Function0 content;

    /**
     * The middle int is ignored; only the id and the function are kept.
     */
    public ComposeLambda(Function0 function0, int unused, int id) {
        super(2);
        this.caseId = id;
        this.content = function0;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        switch (caseId) {
            case 0:
                z1.n_2 composer = (z1.n_2) composerArg;
                // The button is drawn unless the mask ANDed with 11 equals 2 and E() returns true,
                // in which case R() is called instead. For example, a mask of 2 or 6 gives 2 and
                // defers to E(), while 3 gives 3 and always draws.
                if ((((Number) changed).intValue() & 11) != 2 || !composer.E()) {
                    // The two trailing numbers vary by branch: 805306368 with 510 for plain
                    // buttons, 805306416 with 508 when the second argument is given, and 805306374
                    // with 510 in cases 3 and 4.
                    l1_2.n(this.content, null, false, null, null, null, null, ActionComposables.buttonLabel, composer, 805306368, 510);
                } else {
                    composer.R();
                }
                return Unit.INSTANCE;
            case 1:
                z1.n_2 composer2 = (z1.n_2) composerArg;
                if ((((Number) changed).intValue() & 11) != 2 || !composer2.E()) {
                    // Follows the same skip rule as case 0, but this variant passes a value built
                    // from l2.l_2.a and the string key, so the trailing numbers become 805306416
                    // and 508.
                    l1_2.n(this.content, l0_2.t(l2.l_2.a, "rb_confirm_no"), false, null, null, null, null, DialogKeys.confirmNoLabel, composer2, 805306416, 508);
                } else {
                    composer2.R();
                }
                return Unit.INSTANCE;
            case 2:
                z1.n_2 composer3 = (z1.n_2) composerArg;
                if ((((Number) changed).intValue() & 11) != 2 || !composer3.E()) {
                    l1_2.n(this.content, null, false, null, null, null, null, ComposableLambdas4.buttonLabel, composer3, 805306368, 510);
                } else {
                    composer3.R();
                }
                return Unit.INSTANCE;
            case 3:
                z1.n_2 composer4 = (z1.n_2) composerArg;
                if ((((Number) changed).intValue() & 11) != 2 || !composer4.E()) {
                    l1_2.n(this.content, null, false, null, null, null, null, LayerStyles.firstButtonLabel, composer4, 805306374, 510);
                } else {
                    composer4.R();
                }
                return Unit.INSTANCE;
            case 4:
                z1.n_2 composer5 = (z1.n_2) composerArg;
                if ((((Number) changed).intValue() & 11) != 2 || !composer5.E()) {
                    l1_2.n(this.content, null, false, null, null, null, null, LayerStyles.secondButtonLabel, composer5, 805306374, 510);
                } else {
                    composer5.R();
                }
                return Unit.INSTANCE;
            case 5:
                z1.n_2 composer6 = (z1.n_2) composerArg;
                // Case 5 and cases 7 to 11 call their composable directly with no mask check,
                // passing U(7), or U(1) in case 10.
                AuthTokenStore.Content(this.content, composer6, z1.o_2.U(7));
                return Unit.INSTANCE;
            case 6:
                z1.n_2 composer7 = (z1.n_2) composerArg;
                if ((((Number) changed).intValue() & 11) != 2 || !composer7.E()) {
                    l1_2.n(this.content, null, false, null, null, null, null, ScreenLambdas.buttonLabel, composer7, 805306368, 510);
                } else {
                    composer7.R();
                }
                return Unit.INSTANCE;
            case 7:
                z1.n_2 composer8 = (z1.n_2) composerArg;
                OnboardingScreenKt.BadgesScreen(this.content, composer8, z1.o_2.U(7));
                return Unit.INSTANCE;
            case 8:
                OnboardingScreenKt.FindPersonScreen(this.content, (z1.n_2) composerArg, z1.o_2.U(7));
                return Unit.INSTANCE;
            case 9:
                z1.n_2 composer9 = (z1.n_2) composerArg;
                OnboardingScreenKt.LearnScreen(this.content, composer9, z1.o_2.U(7));
                return Unit.INSTANCE;
            case 10:
                z1.n_2 composer10 = (z1.n_2) composerArg;
                OnboardingScreenKt.BuoysScreen(this.content, composer10, z1.o_2.U(1));
                return Unit.INSTANCE;
            case 11:
                z1.n_2 composer11 = (z1.n_2) composerArg;
                OnboardingScreenKt.RaceScreen(this.content, composer11, z1.o_2.U(7));
                return Unit.INSTANCE;
            case 12:
                z1.n_2 composer12 = (z1.n_2) composerArg;
                if ((((Number) changed).intValue() & 11) != 2 || !composer12.E()) {
                    l1_2.n(this.content, null, false, null, null, null, null, ReportComposables.buttonLabel, composer12, 805306368, 510);
                } else {
                    composer12.R();
                }
                return Unit.INSTANCE;
            case 13:
                z1.n_2 composer13 = (z1.n_2) composerArg;
                if ((((Number) changed).intValue() & 11) != 2 || !composer13.E()) {
                    l1_2.n(this.content, l0_2.t(l2.l_2.a, "btn_delete_frame"), false, null, null, null, null, ReportComposables.deleteFrameLabel, composer13, 805306416, 508);
                } else {
                    composer13.R();
                }
                return Unit.INSTANCE;
            case 14:
                z1.n_2 composer14 = (z1.n_2) composerArg;
                if ((((Number) changed).intValue() & 11) != 2 || !composer14.E()) {
                    l1_2.n(this.content, null, false, null, null, null, null, ProtocolConfig.defaultOptions, composer14, 805306368, 510);
                } else {
                    composer14.R();
                }
                return Unit.INSTANCE;
            case 15:
                z1.n_2 composer15 = (z1.n_2) composerArg;
                // content is cast to bb.a_2 here and in the default branch, so building with id 15
                // or any unmatched id needs a function of that type.
                CaptureDashboardKt.showCaptureSettings((bb.a_2) this.content, composer15, z1.o_2.U(7));
                return Unit.INSTANCE;
            case 16:
                z1.n_2 composer16 = (z1.n_2) composerArg;
                if ((((Number) changed).intValue() & 11) != 2 || !composer16.E()) {
                    l1_2.n(this.content, null, false, null, null, null, null, CaptureSettingKeys.settingSeven, composer16, 805306368, 510);
                } else {
                    composer16.R();
                }
                return Unit.INSTANCE;
            default:
                CalibrationScreenKt.calibrationScreen((bb.a_2) this.content, (z1.n_2) composerArg, z1.o_2.U(7));
                return Unit.INSTANCE;
        }
    }

    /**
     * Same as the three-argument constructor, without the ignored int.
     */
    public ComposeLambda(int id, Function0 function0) {
        super(2);
        this.caseId = id;
        this.content = function0;
    }
}
