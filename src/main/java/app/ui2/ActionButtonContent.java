/*
 * Re-runs one of two button composables with the state captured at construction, as a two-argument
 * composable callback. The composer arrives as the first argument; the second argument is read and
 * discarded. The stored flags, with their low bit set through updateChangedFlags, go to the callee
 * together with the same modifier, enabled value and modifierFlags. Variants 0 to 3 draw
 * AuthTokenStore.AuthActionButton, and any other variant draws PrefsStore.PrefsSwitch. Every call
 * returns q_2.INSTANCE.
 */
package app.ui2;

import app.race2.PrefsStore;
import bb.e_2;
import cb.j;
import l2.o_2;
import na.q_2;
import z1.n_2;
import z1.ComposerKt;

public final class ActionButtonContent extends j implements e_2 {
    public final o_2 modifier;
    public final boolean enabled;
    public final int flags;
    public final int modifierFlags;
    public final int variant;

    /**
     * Fixes the variant at 4, so an instance built here always takes the default branch and draws
     * PrefsSwitch.
     */
    public ActionButtonContent(o_2 modifier, boolean isEnabled, int flags, int modifierFlags) {
        super(2);
        this.variant = 4;
        this.modifier = modifier;
        this.enabled = isEnabled;
        this.flags = flags;
        this.modifierFlags = modifierFlags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        n_2 c = (n_2) p1;
        ((Number) p2).intValue();
        // The variant is set once in a constructor and never changes, so an instance always draws
        // the same composable.
        switch (this.variant) {
            case 0:
                AuthTokenStore.AuthActionButton(ComposerKt.updateChangedFlags(this.flags | 1), this.modifierFlags, this.modifier, c, this.enabled);
                return q_2.INSTANCE;
            case 1:
                AuthTokenStore.AuthActionButton(ComposerKt.updateChangedFlags(this.flags | 1), this.modifierFlags, this.modifier, c, this.enabled);
                return q_2.INSTANCE;
            case 2:
                AuthTokenStore.AuthActionButton(ComposerKt.updateChangedFlags(this.flags | 1), this.modifierFlags, this.modifier, c, this.enabled);
                return q_2.INSTANCE;
            case 3:
                AuthTokenStore.AuthActionButton(ComposerKt.updateChangedFlags(this.flags | 1), this.modifierFlags, this.modifier, c, this.enabled);
                return q_2.INSTANCE;
            default:
                PrefsStore.PrefsSwitch(ComposerKt.updateChangedFlags(this.flags | 1), this.modifierFlags, this.modifier, c, this.enabled);
                return q_2.INSTANCE;
        }
    }

    /**
     * Lets the caller pick the variant: 0 to 3 give AuthActionButton, anything else PrefsSwitch.
     * Note that isEnabled comes before modifier here, the reverse of the other constructor.
     */
    public ActionButtonContent(boolean isEnabled, o_2 modifier, int flags, int modifierFlags, int variant) {
        super(2);
        this.variant = variant;
        this.enabled = isEnabled;
        this.modifier = modifier;
        this.flags = flags;
        this.modifierFlags = modifierFlags;
    }
}
