/*
 * Keeps four strings, and when j runs, hands them to AuthTokenStore.ReportContent along with the
 * first argument cast to z1.n_2. Variant 0 and every other variant make that same call.
 */
package app.ui2;

public final class ReportLambda extends cb.j implements bb.e_2 {

    public final int variant;
    public final String firstText;
    public final String secondText;
    public final String thirdText;
    public final String fourthText;

    public ReportLambda(int ignored, int variant, String firstText, String secondText, String thirdText, String fourthText) {
        super(2);
        this.variant = variant;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
    }

    @Override
    public final Object j(Object composerArg, Object changedArg) {
        int variant = this.variant;
        z1.n_2 composer = (z1.n_2) composerArg;
        // No changed value is captured, so the flags are always z1.o_2.U applied to 1, whatever
        // the second j argument holds.
        int updatedFlags = z1.o_2.U(1);
        switch (variant) {
            case 0:
                AuthTokenStore.ReportContent(this.firstText, this.secondText, this.thirdText, this.fourthText, composer, updatedFlags);
                return na.q_2.a;
            default:
                AuthTokenStore.ReportContent(this.firstText, this.secondText, this.thirdText, this.fourthText, composer, updatedFlags);
                return na.q_2.a;
        }
    }
}
