/*
 * Adapts one stored composable call to a two-argument function: the first argument is cast to the
 * n_2 composer and the second is read as a Number and discarded. The kind picks which composable
 * to call, and the receiver, arg and arg2 fields carry its arguments, cast back to each target's
 * types. Most kinds pass ComposerKt.updateChangedFlags(flags | 1) as the changed value; kinds 2, 7
 * and 11 differ as noted at their branches. The constructors must put each value in the field its
 * kind's branch reads, or the casts fail with ClassCastException.
 */
package app.ui.layout;

import android.content.SharedPreferences;

import app.capture2.CalibrationScreenKt;
import app.capture2.VisionFrame;

import na.q_2;

import app.distress.SosFullscreenKt;

import bb.a_2;
import bb.c_2;
import bb.e_2;

import lambdas.ComposableLambda;

import app.join2.HudKt;

import cb.j;

import lt.velroren.app.screens.OnboardingScreenKt;
import lt.velroren.app.sos.SosAlarmActivity;

import l2.o_2;

import popup.AnchoredPopupKt;

import app.race2.BoatRoster;
import app.race2.PrefsStore;
import app.race2.SailTotals;

import z1.n_2;
import runtime.ComposerKt;
import z1.z1_2;

import screen.ScreenContent;

import shapes.Polyline;
import shapes.PolylineStyle;

import state.StateHolderScreen;

import uploads.UploadUtils;

import popup.PopupContent;

public final class ComposeWrapper extends j implements e_2 {
    public final int kind;
    public final Object receiver;
    public final Object arg;
    public final Object arg2;
    /**
     * Changed-flag bits for most kinds; kinds 7 and 11 pass it as a plain argument instead.
     */
    public final int flags;

    /**
     * General form: the last int picks the kind and the one before it becomes the flags.
     */
    public ComposeWrapper(Object object, Object object2, Object object3, int n, int n2) {
        super(2);
        this.kind = n2;
        this.receiver = object;
        this.arg = object2;
        this.arg2 = object3;
        this.flags = n;
    }

    /**
     * Fixes kind 11 and stores the preferences in arg2, where the kind 11 branch casts it back to
     * SharedPreferences.
     */
    public ComposeWrapper(String string, String string2, int n, SharedPreferences preferences, int n2) {
        super(2);
        this.kind = 11;
        this.receiver = string;
        this.arg = string2;
        this.flags = n;
        this.arg2 = preferences;
    }

    /**
     * Fixes kind 5; the modifier goes to arg and the SailTotals to arg2, the reverse of the
     * parameter order, matching the casts in the kind 5 branch.
     */
    public ComposeWrapper(String string, SailTotals sailTotals, o_2 modifier, int n) {
        super(2);
        this.kind = 5;
        this.receiver = string;
        this.arg2 = sailTotals;
        this.arg = modifier;
        this.flags = n;
    }

    /**
     * Fixes kind 7, with the two a_2 functions in arg and arg2 and the last int stored as the
     * flags.
     */
    public ComposeWrapper(VisionFrame visionFrame, a_2 function0, a_2 function02, int n, int n2) {
        super(2);
        this.kind = 7;
        this.receiver = visionFrame;
        this.arg = function0;
        this.arg2 = function02;
        this.flags = n2;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        switch (this.kind) {
            case 0: {
                // Each branch discards the second argument and reads its flags from this object
                // instead.
                n_2 composer = (n_2) object;
                ((Number) object2).intValue();
                LayoutHelper.render((e3.d1_2) this.receiver, (o_2) this.arg, (e_2) this.arg2, composer, ComposerKt.updateChangedFlags(this.flags | 1));
                return q_2.INSTANCE;
            }
            case 1: {
                n_2 composer = (n_2) object;
                ((Number) object2).intValue();
                HudKt.ValueText((String) this.receiver, (z1_2) this.arg, (String) this.arg2, composer, ComposerKt.updateChangedFlags(this.flags | 1));
                return q_2.INSTANCE;
            }
            case 2: {
                n_2 p0 = (n_2) object;
                ((Number) object2).intValue();
                ComposableLambda composableLambda = (ComposableLambda) this.receiver;
                // Here the 1 is ORed after updateChangedFlags rather than before, and the stored
                // lambda is called with arg and arg2 as its own inputs.
                int changed = ComposerKt.updateChangedFlags(this.flags) | 1;
                composableLambda.invoke(this.arg, this.arg2, p0, changed);
                return q_2.INSTANCE;
            }
            case 3: {
                n_2 composer = (n_2) object;
                ((Number) object2).intValue();
                SosFullscreenKt.SosFullscreen((SosAlarmActivity) this.receiver, (String) this.arg, (c_2) this.arg2, composer, ComposerKt.updateChangedFlags(this.flags | 1));
                return q_2.INSTANCE;
            }
            case 4: {
                n_2 composer = (n_2) object;
                ((Number) object2).intValue();
                ScreenContent screenContent = (ScreenContent) this.receiver;
                ComposableLambda composableLambda = (ComposableLambda) this.arg2;
                int changed = ComposerKt.updateChangedFlags(this.flags | 1);
                screenContent.show(this.arg, composableLambda, composer, changed);
                return q_2.INSTANCE;
            }
            case 5: {
                n_2 composer = (n_2) object;
                ((Number) object2).intValue();
                UploadUtils.uploadStatusBar((String) this.receiver, (SailTotals) this.arg2, (o_2) this.arg, composer, ComposerKt.updateChangedFlags(this.flags | 1));
                return q_2.INSTANCE;
            }
            case 6: {
                n_2 p0 = (n_2) object;
                ((Number) object2).intValue();
                UploadUtils.uploadPanel((String) this.receiver, (o_2) this.arg, (c_2) this.arg2, p0, ComposerKt.updateChangedFlags(this.flags | 1));
                return q_2.INSTANCE;
            }
            case 7: {
                n_2 composer = (n_2) object;
                ((Number) object2).intValue();
                // The changed value comes from a fixed constant, and flags is passed as a separate
                // last argument.
                OnboardingScreenKt.ItemCard((VisionFrame) this.receiver, (a_2) this.arg, (a_2) this.arg2, composer, ComposerKt.updateChangedFlags(385), this.flags);
                return q_2.INSTANCE;
            }
            case 8: {
                n_2 composer = (n_2) object;
                ((Number) object2).intValue();
                StateHolderScreen stateHolderScreen = (StateHolderScreen) this.receiver;
                ComposableLambda composableLambda = (ComposableLambda) this.arg2;
                int changed = ComposerKt.updateChangedFlags(this.flags | 1);
                stateHolderScreen.show(this.arg, composableLambda, composer, changed);
                return q_2.INSTANCE;
            }
            case 9: {
                n_2 composer = (n_2) object;
                ((Number) object2).intValue();
                AnchoredPopupKt.anchoredPopup((Polyline) this.receiver, (PolylineStyle) this.arg, (ComposableLambda) this.arg2, composer, ComposerKt.updateChangedFlags(this.flags | 1));
                return q_2.INSTANCE;
            }
            case 10: {
                n_2 p0 = (n_2) object;
                ((Number) object2).intValue();
                PrefsStore.showRosterItem((String) this.receiver, (String) this.arg, (BoatRoster) this.arg2, p0, ComposerKt.updateChangedFlags(this.flags | 1));
                return q_2.INSTANCE;
            }
            case 11: {
                n_2 composer = (n_2) object;
                ((Number) object2).intValue();
                String string = (String) this.receiver;
                String string2 = (String) this.arg;
                SharedPreferences preferences = (SharedPreferences) this.arg2;
                // The changed value is fixed here, and flags reaches pinSelector as its third
                // ordinary argument.
                int changed = ComposerKt.updateChangedFlags(0x1031);
                CalibrationScreenKt.pinSelector(string, string2, this.flags, preferences, composer, changed);
                return q_2.INSTANCE;
            }
            // Handles kind 12 and every other value not listed, calling b_2.b with a receiver
            // function, popup content and a lambda.
            default: {
                n_2 composer = (n_2) object;
                ((Number) object2).intValue();
                android.support.v4.media.session.b_2.b((a_2) this.receiver, (PopupContent) this.arg, (ComposableLambda) this.arg2, composer, ComposerKt.updateChangedFlags(this.flags | 1));
                return q_2.INSTANCE;
            }
        }
    }
}
