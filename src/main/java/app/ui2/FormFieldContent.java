/*
 * Two-argument content lambda drawing a titled block from title, hint and style: kind 0 uses
 * UploadUtils.TitledCard, any other kind OnboardingScreenKt.ExpandableSection, each with its own
 * fixed flag value passed through z1.o_2.U.
 */
package app.ui2;

import bb.e_2;
import cb.j;
import lt.velroren.app.screens.OnboardingScreenKt;
import na.q_2;
import z1.n_2;

public final class FormFieldContent extends j implements e_2 {
    public final int kind;
    public final String title;
    public final String hint;
    public final h2.b_2 style;

    public FormFieldContent(String title, String hint, h2.b_2 style, int changed, int kind) {
        super(2);
        this.kind = kind;
        this.title = title;
        this.hint = hint;
        this.style = style;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        // The first argument must be an n_2 and the second a Number, or these casts throw
        // ClassCastException.
        n_2 composer = (n_2) composerArg;
        ((Number) changedArg).intValue();
        switch (this.kind) {
            case 0:
                int cardFlags = z1.o_2.U(433);
                UploadUtils.TitledCard(this.title, this.hint, this.style, composer, cardFlags);
                return q_2.INSTANCE;
            default:
                int sectionFlags = z1.o_2.U(3505);
                OnboardingScreenKt.ExpandableSection(this.title, this.hint, this.style, composer, sectionFlags);
                return q_2.INSTANCE;
        }
    }
}
