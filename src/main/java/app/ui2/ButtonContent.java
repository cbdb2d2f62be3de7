/*
 * Two-argument content lambda that draws one labeled element chosen by kind: 0 draws
 * SectionHeader, 1 and 2 StatusLine, 3 and any other value StatusChip. Each branch forwards label,
 * enabled flag, changedFlags and composer, and returns q_2.INSTANCE.
 */
package app.ui2;

import bb.e_2;
import cb.j;
import na.q_2;
import z1.n_2;

public final class ButtonContent extends j implements e_2 {
    public final int kind;
    public final String label;
    public final boolean enabled;
    public final int modifierFlags;
    public final int changedFlags;

    public ButtonContent(String label, boolean enabled, int modifierFlags, int changedFlags, int kind) {
        super(2);
        this.kind = kind;
        this.label = label;
        this.enabled = enabled;
        this.modifierFlags = modifierFlags;
        this.changedFlags = changedFlags;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        n_2 composer = (n_2) composerArg;
        ((Number) changedArg).intValue();
        switch (this.kind) {
            case 0:
                // Every branch sets the 1 bit of modifierFlags before z1.o_2.U, so a modifierFlags
                // of 4 goes in as 5.
                int headerFlags = z1.o_2.U(this.modifierFlags | 1);
                CoachScreensKt.SectionHeader(headerFlags, this.changedFlags, this.label, composer, this.enabled);
                return q_2.INSTANCE;
            case 1:
                int lineFlags = z1.o_2.U(this.modifierFlags | 1);
                UploadUtils.StatusLine(lineFlags, this.changedFlags, this.label, composer, this.enabled);
                return q_2.INSTANCE;
            // Kind 2 repeats kind 1 exactly, as the default repeats kind 3; paired kinds differ
            // only in the stored number.
            case 2:
                int otherLineFlags = z1.o_2.U(this.modifierFlags | 1);
                UploadUtils.StatusLine(otherLineFlags, this.changedFlags, this.label, composer, this.enabled);
                return q_2.INSTANCE;
            case 3:
                int chipFlags = z1.o_2.U(this.modifierFlags | 1);
                UploadUtils.StatusChip(chipFlags, this.changedFlags, this.label, composer, this.enabled);
                return q_2.INSTANCE;
            default:
                int otherChipFlags = z1.o_2.U(this.modifierFlags | 1);
                UploadUtils.StatusChip(otherChipFlags, this.changedFlags, this.label, composer, this.enabled);
                return q_2.INSTANCE;
        }
    }
}
