/*
 * One-argument function with three shared instances of arity 1, for variants 0, 1 and 2. Each call
 * casts its argument to String, passes it with the name "it" to cb.i_2.f and returns q_2.INSTANCE,
 * so a non-String argument throws ClassCastException.
 */
package app.survey;

import bb.c_2;
import cb.j;
import na.q_2;

public final class ValidatorLambda extends j implements c_2 {
    public static final ValidatorLambda CHECK_ID = new ValidatorLambda(1, 0);
    public static final ValidatorLambda CHECK_NAME = new ValidatorLambda(1, 1);
    public static final ValidatorLambda CHECK_CODE = new ValidatorLambda(1, 2);
    public final int variant;

    public ValidatorLambda(int arity, int variant) {
        super(arity);
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                cb.i_2.f("it", (String) obj);
                return q_2.INSTANCE;
            case 1:
                cb.i_2.f("it", (String) obj);
                return q_2.INSTANCE;
            default:
                cb.i_2.f("it", (String) obj);
                return q_2.INSTANCE;
        }
    }
}
