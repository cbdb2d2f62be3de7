package app.ui2;

import bb.Function2;
import cb.Lambda;
import na.Unit;
import z1.Composer;

/**
 * Content for a single label. Kind 0 draws SectionHeader, kinds 1 and 2 draw StatusLine, and kind
 * 3 or any other draws StatusChip.
 */
public final class ButtonContent extends Lambda implements Function2 {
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
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // The changed argument is read but not used. Every branch ORs modifierFlags with 1 before
        // passing it to z1.o_2.U, and passes changedFlags through unchanged.
        switch (this.kind) {
            case 0:
                int headerFlags = z1.o_2.U(this.modifierFlags | 1);
                CoachScreensKt.SectionHeader(headerFlags, this.changedFlags, this.label, composer, this.enabled);
                return Unit.INSTANCE;
            case 1:
                int lineFlags = z1.o_2.U(this.modifierFlags | 1);
                UploadUtils.StatusLine(lineFlags, this.changedFlags, this.label, composer, this.enabled);
                return Unit.INSTANCE;
            case 2:
                int otherLineFlags = z1.o_2.U(this.modifierFlags | 1);
                UploadUtils.StatusLine(otherLineFlags, this.changedFlags, this.label, composer, this.enabled);
                return Unit.INSTANCE;
            case 3:
                int chipFlags = z1.o_2.U(this.modifierFlags | 1);
                UploadUtils.StatusChip(chipFlags, this.changedFlags, this.label, composer, this.enabled);
                return Unit.INSTANCE;
            default:
                int otherChipFlags = z1.o_2.U(this.modifierFlags | 1);
                UploadUtils.StatusChip(otherChipFlags, this.changedFlags, this.label, composer, this.enabled);
                return Unit.INSTANCE;
        }
    }
}
