/*
 * Stores up to five arguments plus a changed-flags value so that one composable call can be
 * replayed later through invoke. Each constructor fixes kind and places its arguments in the first
 * to fifth slots. invoke casts the slots back according to kind and forwards them, together with
 * the composer passed as obj, to the matching function. The second argument of invoke must be a
 * Number, but its value is not used.
 */
package app.join2;

import cb.j;

import bb.a_2;
import bb.c_2;
import bb.e_2;

import lambdas.ComposableLambda;

import app.ui2.AuthTokenStore;

import lt.velroren.app.screens.OnboardingScreenKt;

import app.race2.IssueBannersKt;
import app.race2.Report;
import app.race2.UploadState;

import app.capture4.RunMeta;

import na.q_2;

import z1.n_2;
import app.runtime.ComposerKt;

public final class HudContentWrapper extends j implements e_2 {
    public final int kind;
    public final Object fifth;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    /**
     * Stored as given. invoke sets the low bit before passing it on: most kinds use
     * updateChangedFlags(changed | 1), and kind 1 uses updateChangedFlags(changed) | 1.
     */
    public final int changed;

    public HudContentWrapper(a_2 function0, a_2 function02, a_2 function03, a_2 function04, a_2 function05, int i) {
        super(2);
        // function0 lands in fifth and the rest shift into first to fourth. Because kind 3 in
        // invoke reads fifth first, actionsPanel still receives the functions in constructor
        // order.
        this.kind = 3;
        this.fifth = function0;
        this.first = function02;
        this.second = function03;
        this.third = function04;
        this.fourth = function05;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                n_2 composer = (n_2) obj;
                ((Number) obj2).intValue();
                JoinComposables2.ActionButton((String) this.first, (String) this.second, (String) this.third, (String) this.fourth, (a_2) this.fifth, composer, ComposerKt.updateChangedFlags(this.changed | 1));
                return q_2.INSTANCE;
            }
            case 1: {
                n_2 composer2 = (n_2) obj;
                ((Number) obj2).intValue();
                ComposableLambda composableLambda = (ComposableLambda) this.first;
                byte[] bArr = (byte[]) this.second;
                Integer integer = (Integer) this.third;
                int updateChangedFlags2 = ComposerKt.updateChangedFlags(this.changed) | 1;
                composableLambda.render(bArr, integer, this.fourth, this.fifth, composer2, updateChangedFlags2);
                return q_2.INSTANCE;
            }
            case 2: {
                n_2 composer3 = (n_2) obj;
                ((Number) obj2).intValue();
                AuthTokenStore.tokenPanel((String) this.first, (String) this.second, (String) this.third, (String) this.fourth, (String) this.fifth, composer3, ComposerKt.updateChangedFlags(this.changed | 1));
                return q_2.INSTANCE;
            }
            case 3: {
                n_2 composer4 = (n_2) obj;
                ((Number) obj2).intValue();
                AuthTokenStore.actionsPanel((a_2) this.fifth, (a_2) this.first, (a_2) this.second, (a_2) this.third, (a_2) this.fourth, composer4, ComposerKt.updateChangedFlags(this.changed | 1));
                return q_2.INSTANCE;
            }
            case 4: {
                n_2 composer5 = (n_2) obj;
                ((Number) obj2).intValue();
                OnboardingScreenKt.TimedItemCard((RunMeta) this.first, (UploadState) this.second, (Report) this.third, (a_2) this.fifth, (c_2) this.fourth, composer5, ComposerKt.updateChangedFlags(this.changed | 1));
                return q_2.INSTANCE;
            }
            default: {
                n_2 composer6 = (n_2) obj;
                ((Number) obj2).intValue();
                IssueBannersKt.issueBanner((String) this.first, (String) this.second, (String) this.third, (String) this.fourth, (c_2) this.fifth, composer6, ComposerKt.updateChangedFlags(this.changed | 1));
                return q_2.INSTANCE;
            }
        }
    }

    public HudContentWrapper(ComposableLambda composableLambda, Object obj, Integer integer, Object obj2, Object obj3, int i) {
        super(2);
        this.kind = 1;
        this.first = composableLambda;
        // The byte[] cast happens here, so a value of another type fails at construction rather
        // than at invoke.
        this.second = (byte[]) obj;
        this.third = integer;
        this.fourth = obj2;
        this.fifth = obj3;
        this.changed = i;
    }

    public HudContentWrapper(String str, String str2, String str3, String str4, Object obj, int i, int kind) {
        super(2);
        // kind comes from the caller and must be 0, 2, or 5 and above. Kind 0 casts fifth to a_2
        // for ActionButton, 2 casts it to String for tokenPanel, and higher values cast it to c_2
        // for issueBanner. Kinds 1, 3 and 4 expect other slot types.
        this.kind = kind;
        this.first = str;
        this.second = str2;
        this.third = str3;
        this.fourth = str4;
        this.fifth = obj;
        this.changed = i;
    }

    public HudContentWrapper(RunMeta runMeta, UploadState uploadState, Report report, a_2 function0, c_2 function1, int i) {
        super(2);
        this.kind = 4;
        this.first = runMeta;
        this.second = uploadState;
        this.third = report;
        // function0 goes to fifth and function1 to fourth. invoke passes fifth before fourth, so
        // TimedItemCard gets function0 then function1.
        this.fifth = function0;
        this.fourth = function1;
        this.changed = i;
    }
}
