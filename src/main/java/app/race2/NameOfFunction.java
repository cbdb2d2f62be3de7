/*
 * Function object of arity 1 that takes a non-null String and returns RaceOfficerScreenKt.nameOf
 * applied to the held state and that text. Both values of variant run the same call, so variant
 * does not change the result.
 */
package app.race2;

public final class NameOfFunction extends cb.g_2 implements bb.c_2 {
    public final int variant;
    public final z1.r0_2 nameState;


    public NameOfFunction(z1.r0_2 nameState, int variant) {
        super(1, cb.h_2.class, "nameOf", "RaceOfficerScreen$nameOf(Landroidx/compose/runtime/MutableState;Ljava/lang/String;)Ljava/lang/String;", 0);
        this.variant = variant;
        this.nameState = nameState;
    }

    @Override
    public final Object invoke(Object value) {
        if (this.variant == 0) {
            String text = (String) value;
            cb.i_2.checkNotNullParameter("p0", text);
            return RaceOfficerScreenKt.nameOf(this.nameState, text);
        }
        String text = (String) value;
        cb.i_2.checkNotNullParameter("p0", text);
        return RaceOfficerScreenKt.nameOf(this.nameState, text);
    }
}
