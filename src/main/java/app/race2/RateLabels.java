package app.race2;

/** The label of a rate the rate test asks for, as RateTestReport.rateLabel gives it ("N Hz", or Max for 0). */
public final class RateLabels {
    private RateLabels() {
    }

    public static TextProvider forRate(int rate) {
        return RateTestReport.rateLabel(rate);
    }
}
