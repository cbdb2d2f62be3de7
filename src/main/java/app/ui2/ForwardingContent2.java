/*
 * Renders CoachScreensKt.CrewCard from four stored strings when invoked with a z1.n_2 composer.
 * Every branch of the variant switch makes the same call, and the second argument is never read.
 */
package app.ui2;

public final class ForwardingContent2 extends cb.j implements bb.e_2 {

    public final int variant;
    public final String first;
    public final String second;
    public final String third;
    public final String fourth;
    public final int flags;

    /**
     * The first parameter becomes flags, not one of the text fields.
     */
    public ForwardingContent2(int i, int variant, String first, String second, String third, String fourth) {
        super(2);
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.flags = i;
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        switch (this.variant) {
            case 0: {
                z1.n_2 composer = (z1.n_2) obj;
                // Sets the low bit of the stored flags before passing them through z1.o_2.U; for
                // example, flags 4 gives 5.
                int changed = z1.o_2.U(this.flags | 1);

                CoachScreensKt.CrewCard(
                        this.first, this.second, this.third, this.fourth,
                        composer, changed);
                return na.q_2.a;
            }
            case 1: {
                z1.n_2 composer = (z1.n_2) obj;
                int changed = z1.o_2.U(this.flags | 1);

                CoachScreensKt.CrewCard(
                        this.first, this.second, this.third, this.fourth,
                        composer, changed);
                return na.q_2.a;
            }
            default: {
                z1.n_2 composer = (z1.n_2) obj;
                int changed = z1.o_2.U(this.flags | 1);

                CoachScreensKt.CrewCard(this.first, this.second, this.third, this.fourth, composer, changed);
                return na.q_2.a;
            }
        }
    }
}
