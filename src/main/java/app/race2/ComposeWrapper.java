package app.race2;

import app.capture2.CaptureDashboardKt;
import app.common.Unit;
import app.compose.runtime.Composer;
import app.compose.runtime.ComposerKt;
import app.kotlin.LambdaBase;
import app.kotlin.function.Function2;

/**
 * Re-invocation lambda for LabeledRow (variant 0) or showTitleWithSubtitle (any other variant).
 * The constructor takes changed before variant.
 */
public final class ComposeWrapper extends LambdaBase implements Function2 {
    public final int changed;
    public final String first;
    public final String second;
    public final int variant;

    public ComposeWrapper(int changed, int variant, String first, String second) {
        super(2);
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.changed = changed;
    }

    @Override // app.kotlin.function.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        // The incoming int argument is read but not used. The flags come from the value captured
        // at construction, with the low bit set.
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        switch (this.variant) {
            case 0: {
                int flags = ComposerKt.updateChangedFlags(this.changed | 1);
                LabeledRowKt.LabeledRow(this.first, this.second, composer, flags);
                return Unit.INSTANCE;
            }
            default: {
                int flags = ComposerKt.updateChangedFlags(this.changed | 1);
                CaptureDashboardKt.showTitleWithSubtitle(this.first, this.second, composer, flags);
                return Unit.INSTANCE;
            }
        }
    }
}
