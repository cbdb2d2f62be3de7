/*
 * Holds the arguments of one of three content calls so that j can replay them with a composer.
 * Variant 0 calls CoachScreensKt.itemList with a list, flag and modifier. Variant 1 calls
 * CoachScreensKt.titleRow with two strings and a flag. Variant 2 calls DbStatic.toggleContent with
 * a flag, a bb.a_2 and an h2.b_2. first and second hold different types per variant, so the casts
 * in j must match the constructor that set variant.
 */
package app.ui2;

import java.util.List;

import app.race2.DbStatic;

public final class ParentListContent extends cb.j implements bb.e_2 {
    public final int variant;
    public final Object first;
    public final Object second;
    public final boolean $enabled;
    public final int changed;
    /**
     * Passed to the target call unchanged, unlike changed, which has its low bit set before
     * z1.o_2.U.
     */
    public final int defaults;

    /**
     * The modifier goes into second even though it follows the flag here, so variant 0's j passes
     * first, $enabled, second in that order.
     */
    public ParentListContent(List list, boolean z, l2.o_2 modifier, int i, int i2) {
        super(2);
        this.variant = 0;
        this.first = list;
        this.$enabled = z;
        this.second = modifier;
        this.changed = i;
        this.defaults = i2;
    }

    public ParentListContent(String str, String str2, boolean z, int i, int i2) {
        super(2);
        this.variant = 1;
        this.first = str;
        this.second = str2;
        this.$enabled = z;
        this.changed = i;
        this.defaults = i2;
    }

    public ParentListContent(boolean z, bb.a_2 function0, h2.b_2 composableLambda, int i, int i2) {
        super(2);
        this.variant = 2;
        this.$enabled = z;
        this.first = function0;
        this.second = composableLambda;
        this.changed = i;
        this.defaults = i2;
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        switch (this.variant) {
            case 0: {
                z1.n_2 composer = (z1.n_2) obj;
                ((Number) obj2).intValue();
                int i = z1.o_2.U(changed | 1);
                CoachScreensKt.itemList((List) this.first, this.$enabled, (l2.o_2) this.second, composer, i, this.defaults);
                return na.q_2.a;
            }
            case 1: {
                z1.n_2 composer = (z1.n_2) obj;
                ((Number) obj2).intValue();
                int i2 = z1.o_2.U(changed | 1);
                CoachScreensKt.titleRow((String) this.first, (String) this.second, this.$enabled, composer, i2, this.defaults);
                return na.q_2.a;
            }
            default: {
                z1.n_2 composer = (z1.n_2) obj;
                ((Number) obj2).intValue();
                int i3 = z1.o_2.U(changed | 1);
                // This branch calls DbStatic rather than CoachScreensKt, with the flag first and
                // the bb.a_2 and h2.b_2 after it.
                DbStatic.toggleContent(this.$enabled, (bb.a_2) this.first, (h2.b_2) this.second, composer, i3, this.defaults);
                return na.q_2.a;
            }
        }
    }
}
