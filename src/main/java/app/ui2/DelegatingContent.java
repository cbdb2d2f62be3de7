/*
 * Composable content lambda that, when invoked with a composer, renders one of three composables
 * chosen by kind, passing its stored text and integer; the second invoke argument is read but
 * unused. Kinds 0 and 1 render TextBlock, kind 2 renders StepIndicator, and any other kind renders
 * JsonTable.
 */
package app.ui2;

import lt.velroren.app.screens.OnboardingScreenKt;
import app.race2.ExperimentScreenKtKt;
import z1.n_2;
import runtime.ComposerKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class DelegatingContent extends Lambda implements Function2 {
    public final int kind;
    public final int value;
    public final String text;

    /**
     * This constructor always sets kind to 2, so its third argument does not affect which
     * composable is drawn.
     */
    public DelegatingContent(int i, String str, int i1) {
        super(2);
        this.kind = 2;
        this.value = i;
        this.text = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int flags;
        int i = this.kind;
        n_2 composer = (n_2) obj;
        ((Number) obj2).intValue();
        switch (i) {
            case 0:
                flags = ComposerKt.updateChangedFlags(this.value | 1);
                UploadUtils.TextBlock(this.text, composer, flags);
                return Unit.INSTANCE;
            case 1:
                flags = ComposerKt.updateChangedFlags(this.value | 1);
                UploadUtils.TextBlock(this.text, composer, flags);
                return Unit.INSTANCE;
            case 2:
                // For kind 2, value is StepIndicator's first argument rather than a flag source,
                // so the change flags come from the constant 7.
                flags = ComposerKt.updateChangedFlags(7);
                OnboardingScreenKt.StepIndicator(this.value, this.text, composer, flags);
                return Unit.INSTANCE;
            default:
                flags = ComposerKt.updateChangedFlags(this.value | 1);
                ExperimentScreenKtKt.JsonTable(this.text, composer, flags);
                return Unit.INSTANCE;
        }
    }

    /**
     * Here kind comes from the third argument; for kinds other than 2, value is ORed with 1 before
     * becoming change flags, e.g. 4 gives 5.
     */
    public DelegatingContent(String str, int i, int i1) {
        super(2);
        this.kind = i1;
        this.text = str;
        this.value = i;
    }
}
