package app.ui2;

import app.race2.PrefsStore;
import bb.Function2;
import cb.LambdaBase;
import l2.Modifier;
import na.Unit;
import z1.Composer;
import z1.ComposerKt;

/**
 * The four-argument constructor always sets variant 4, which is PrefsSwitch. The five-argument one
 * maps 0–3 to AuthActionButton and any other value to PrefsSwitch.
 */
public final class ActionButtonContent extends LambdaBase implements Function2 {
    public final Modifier modifier;
    public final boolean enabled;
    public final int flags;
    public final int modifierFlags;
    public final int variant;

    /**
     * flags and modifierFlags are both ints, so swapping them in a call still compiles but passes
     * the wrong values.
     */
    public ActionButtonContent(Modifier modifier, boolean isEnabled, int flags, int modifierFlags) {
        super(2);
        this.variant = 4;
        this.modifier = modifier;
        this.enabled = isEnabled;
        this.flags = flags;
        this.modifierFlags = modifierFlags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // The incoming changed flags are read and discarded. Only the stored flags, with the low
        // bit set, reach the callee.
        Composer c = (Composer) p1;
        ((Number) p2).intValue();
        switch (this.variant) {
            case 0:
                AuthTokenStore.AuthActionButton(ComposerKt.updateChangedFlags(this.flags | 1), this.modifierFlags, this.modifier, c, this.enabled);
                return Unit.INSTANCE;
            case 1:
                AuthTokenStore.AuthActionButton(ComposerKt.updateChangedFlags(this.flags | 1), this.modifierFlags, this.modifier, c, this.enabled);
                return Unit.INSTANCE;
            case 2:
                AuthTokenStore.AuthActionButton(ComposerKt.updateChangedFlags(this.flags | 1), this.modifierFlags, this.modifier, c, this.enabled);
                return Unit.INSTANCE;
            case 3:
                AuthTokenStore.AuthActionButton(ComposerKt.updateChangedFlags(this.flags | 1), this.modifierFlags, this.modifier, c, this.enabled);
                return Unit.INSTANCE;
            default:
                PrefsStore.PrefsSwitch(ComposerKt.updateChangedFlags(this.flags | 1), this.modifierFlags, this.modifier, c, this.enabled);
                return Unit.INSTANCE;
        }
    }

    public ActionButtonContent(boolean isEnabled, Modifier modifier, int flags, int modifierFlags, int variant) {
        super(2);
        this.variant = variant;
        this.enabled = isEnabled;
        this.modifier = modifier;
        this.flags = flags;
        this.modifierFlags = modifierFlags;
    }
}
