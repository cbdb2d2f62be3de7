/*
 * Re-invokes UploadUtils.renderScreen with the metadata, definition, key, behavior and changed
 * flags captured at construction, taking only the composer from its arguments. All three task
 * codes run the identical call, so the task value does not change the output.
 */
package app.ui2;

import na.q_2;
import bb.e_2;
import cb.j;
import app.race2.Report;
import app.race2.Snapshot2;
import z1.n_2;
import app.runtime.ComposerKt;

public final class ScreenContentWrapper extends j implements e_2 {
    public final String $behavior;
    public final int $changed;
    public final String $key;
    public final Report $screenDefinition;
    public final Snapshot2 $screenMetadata;
    public final int $task$inlined;

    public ScreenContentWrapper(Snapshot2 snapshot2, Report screenDefinition, String str, String str2, int i, int i2) {
        super(2);
        this.$task$inlined = i2;
        this.$screenMetadata = snapshot2;
        this.$screenDefinition = screenDefinition;
        this.$key = str;
        this.$behavior = str2;
        this.$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.$task$inlined) {
            case 0:
                n_2 composer = (n_2) obj;
                ((Number) obj2).intValue();
                // Bit 1 is ORed into the captured flags and the result is passed through
                // ComposerKt.updateChangedFlags before the call, so the render receives the
                // original flags with that bit set; for example, captured 6 becomes 7 before
                // conversion.
                UploadUtils.renderScreen(this.$screenMetadata, this.$screenDefinition, this.$key, this.$behavior, composer, ComposerKt.updateChangedFlags(this.$changed | 1));
                break;
            case 1:
                n_2 composer2 = (n_2) obj;
                ((Number) obj2).intValue();
                UploadUtils.renderScreen(this.$screenMetadata, this.$screenDefinition, this.$key, this.$behavior, composer2, ComposerKt.updateChangedFlags(this.$changed | 1));
                break;
            default:
                n_2 composer3 = (n_2) obj;
                ((Number) obj2).intValue();
                UploadUtils.renderScreen(this.$screenMetadata, this.$screenDefinition, this.$key, this.$behavior, composer3, ComposerKt.updateChangedFlags(this.$changed | 1));
                break;
        }
        return q_2.INSTANCE;
    }
}
