package app.join2;

import app.lang.LambdaBase;

import app.functions.Function0;
import app.functions.Function1;
import app.functions.Function2;

import app.lambdas.ComposableLambda;

import app.ui2.AuthTokenStore;

import lt.velroren.app.screens.OnboardingScreenKt;

import app.race2.IssueBannersKt;
import app.race2.Report;
import app.race2.UploadState;

import app.capture4.RunMeta;

import app.base.Unit;

import app.runtime.Composer;
import app.runtime.ComposerKt;

/**
 * Re-invokes one composable with its captured arguments; kind picks which one. Slots do not map to
 * parameters by position: fifth is read first in kind 3 and last elsewhere.
 */
public final class HudContentWrapper extends LambdaBase implements Function2 {
    public final int kind;
    public final Object fifth;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final int changed;

    /**
     * Kind 3. The first function goes into fifth because actionsPanel takes fifth as its first
     * argument.
     */
    public HudContentWrapper(Function0 function0, Function0 function02, Function0 function03, Function0 function04, Function0 function05, int i) {
        super(2);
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
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                // Here 1 is ORed into changed before updateChangedFlags. Kind 1 applies it after
                // instead, and each kind keeps its own order.
                JoinComposables2.joinPrompt((String) this.first, (String) this.second, (String) this.third, (String) this.fourth, (Function0) this.fifth, composer, ComposerKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                ComposableLambda composableLambda = (ComposableLambda) this.first;
                // The constructor already cast second to byte[], so this cast matches what kind 1
                // stored.
                byte[] bArr = (byte[]) this.second;
                Integer integer = (Integer) this.third;
                int updateChangedFlags2 = ComposerKt.updateChangedFlags(this.changed) | 1;
                composableLambda.render(bArr, integer, this.fourth, this.fifth, composer2, updateChangedFlags2);
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer3 = (Composer) obj;
                ((Number) obj2).intValue();
                AuthTokenStore.tokenPanel((String) this.first, (String) this.second, (String) this.third, (String) this.fourth, (String) this.fifth, composer3, ComposerKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
            case 3: {
                Composer composer4 = (Composer) obj;
                ((Number) obj2).intValue();
                AuthTokenStore.actionsPanel((Function0) this.fifth, (Function0) this.first, (Function0) this.second, (Function0) this.third, (Function0) this.fourth, composer4, ComposerKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
            case 4: {
                Composer composer5 = (Composer) obj;
                ((Number) obj2).intValue();
                OnboardingScreenKt.TimedItemCard((RunMeta) this.first, (UploadState) this.second, (Report) this.third, (Function0) this.fifth, (Function1) this.fourth, composer5, ComposerKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
            default: {
                Composer composer6 = (Composer) obj;
                ((Number) obj2).intValue();
                IssueBannersKt.issueBanner((String) this.first, (String) this.second, (String) this.third, (String) this.fourth, (Function1) this.fifth, composer6, ComposerKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Kind 1. A non-byte[] obj throws ClassCastException here, at construction, not at render
     * time.
     */
    public HudContentWrapper(ComposableLambda composableLambda, Object obj, Integer integer, Object obj2, Object obj3, int i) {
        super(2);
        this.kind = 1;
        this.first = composableLambda;
        this.second = (byte[]) obj;
        this.third = integer;
        this.fourth = obj2;
        this.fifth = obj3;
        this.changed = i;
    }

    /**
     * Kind is given by the caller. fifth must match that kind's cast: Function0 for 0, String for
     * 2, Function1 for default.
     */
    public HudContentWrapper(String str, String str2, String str3, String str4, Object obj, int i, int kind) {
        super(2);
        this.kind = kind;
        this.first = str;
        this.second = str2;
        this.third = str3;
        this.fourth = str4;
        this.fifth = obj;
        this.changed = i;
    }

    /**
     * Kind 4. function0 is stored in fifth and function1 in fourth, matching the cast order in
     * case 4.
     */
    public HudContentWrapper(RunMeta runMeta, UploadState uploadState, Report report, Function0 function0, Function1 function1, int i) {
        super(2);
        this.kind = 4;
        this.first = runMeta;
        this.second = uploadState;
        this.third = report;
        this.fifth = function0;
        this.fourth = function1;
        this.changed = i;
    }
}
