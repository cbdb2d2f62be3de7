/*
 * j casts its first argument to n_2 and passes it, with the stored modifier, click action and
 * $changed1, to UploadUtils.PromptButton for variant 0 or to UploadUtils.PromptTextButton
 * otherwise.
 */
package app.ui2;

import bb.a_2;
import bb.e_2;
import cb.j;
import l2.o_2;
import na.q_2;
import z1.n_2;

public final class PromptButtonLambda extends j implements e_2 {
    public final int variant;
    public final int $changed;
    public final int $changed1;
    public final a_2 $onClick;
    public final o_2 $modifier;

    /**
     * Parameter order differs from field order: i3 becomes variant, while i and i2 become $changed
     * and $changed1.
     */
    public PromptButtonLambda(o_2 modifier, a_2 function0, int i, int i2, int i3) {
        super(2);
        this.variant = i3;
        this.$modifier = modifier;
        this.$onClick = function0;
        this.$changed = i;
        this.$changed1 = i2;
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        n_2 c = (n_2) obj;
        ((Number) obj2).intValue();
        // Case 1 and default make the same call, so any nonzero variant, such as 5, ends in
        // PromptTextButton.
        switch (this.variant) {
            case 0:
                // $changed goes to z1.o_2.U with its lowest bit forced on, so 6 becomes 7 and 7
                // stays 7.
                UploadUtils.PromptButton(this.$modifier, this.$onClick, c, z1.o_2.U(this.$changed | 1), this.$changed1);
                return q_2.a;
            case 1:
                UploadUtils.PromptTextButton(this.$modifier, this.$onClick, c, z1.o_2.U(this.$changed | 1), this.$changed1);
                return q_2.a;
            default:
                UploadUtils.PromptTextButton(this.$modifier, this.$onClick, c, z1.o_2.U(this.$changed | 1), this.$changed1);
                return q_2.a;
        }
    }
}
