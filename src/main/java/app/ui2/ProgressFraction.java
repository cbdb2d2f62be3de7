/*
 * Converts the stored percent to a fraction on each call, for example a percent of 45 gives 0.45.
 * Both cases compute the same value.
 */
package app.ui2;

import app.race2.Line2;
import bb.a_2;
import cb.j;

public final class ProgressFraction extends j implements a_2 {
    public final int caseIndex;
    public final Line2 progress;

    public ProgressFraction(Line2 progressArg, int i) {
        super(0);
        this.caseIndex = i;
        this.progress = progressArg;
    }

    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0:
                return this.progress.percent / 100.0f;
            default:
                return this.progress.percent / 100.0f;
        }
    }
}
