/*
 * Wraps one of three section composables as a two-argument function, so it can be called again
 * with the composer and a flag int. The constructor used fixes kind and stores the typed arguments
 * in shared Object and String fields. j casts them back and forwards them, with onAction, to
 * ResendCodeSection, momentSection or listSection. Each call passes changed with bit 0 set,
 * through z1.o_2.U, and passes defaults unchanged.
 */
package lt.velroren.app.screens;

import java.util.List;

import app.race2.Moment;
import app.race2.PrefsStore;

public final class ActionLambda extends cb.j implements bb.e_2 {
    // 0: resend code section, 1: moment section, 2: list section
    public final int kind;
    public final String firstText;
    public final String secondText;
    /**
     * firstValue, secondValue and thirdValue hold different types per kind: three Longs for kind
     * 0; a List, a Moment and a String for kind 1; a List and two Strings for kind 2. The casts in
     * j depend on kind matching the constructor that filled the fields, and each constructor sets
     * its own kind.
     */
    public final Object firstValue;
    public final Object secondValue;
    public final Object thirdValue;
    public final bb.a_2 onAction;
    /**
     * changed and defaults are the flag ints passed on to the wrapped call. changed gets bit 0
     * forced on each time, e.g. 4 becomes 5 and 5 stays 5.
     */
    public final int changed;
    public final int defaults;

    public ActionLambda(String firstText, String secondText, Long firstValue, Long secondValue, Long thirdValue,
            bb.a_2 onAction, int changed, int defaults) {
        super(2);
        this.kind = 0;
        this.firstText = firstText;
        this.secondText = secondText;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.thirdValue = thirdValue;
        this.onAction = onAction;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Sets kind 2. third and fourth go into secondValue and thirdValue, so this List-and-String
     * form and the List-and-Moment form below never share a kind.
     */
    public ActionLambda(List list, String firstText, String secondText, String third, String fourth,
            bb.a_2 onAction, int changed, int defaults) {
        super(2);
        this.kind = 2;
        this.firstValue = list;
        this.firstText = firstText;
        this.secondText = secondText;
        this.secondValue = third;
        this.thirdValue = fourth;
        this.onAction = onAction;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Sets kind 1. firstText and secondText still go in the String fields, while the Moment takes
     * secondValue.
     */
    public ActionLambda(List list, Moment moment, String firstText, String secondText, String third,
            bb.a_2 onAction, int changed, int defaults) {
        super(2);
        this.kind = 1;
        this.firstValue = list;
        this.secondValue = moment;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdValue = third;
        this.onAction = onAction;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                {
                    z1.n_2 composer = (z1.n_2) obj;
                    ((Number) obj2).intValue();
                    // The three Longs are cast as boxed values and never unboxed here, so a null
                    // in any of them reaches ResendCodeSection as null.
                    Long first = (Long) this.firstValue;
                    Long second = (Long) this.secondValue;
                    Long third = (Long) this.thirdValue;
                    int updateChangedFlags = z1.o_2.U(this.changed | 1);
                    int defaults = this.defaults;
                    OnboardingScreenKt.ResendCodeSection(this.firstText, this.secondText, first, second, third,
                            this.onAction, composer, updateChangedFlags, defaults);
                    return na.q_2.a;
                }
            case 1:
                {
                    z1.n_2 composer = (z1.n_2) obj;
                    ((Number) obj2).intValue();
                    List list = (List) this.firstValue;
                    Moment moment = (Moment) this.secondValue;
                    String third = (String) this.thirdValue;
                    int updateChangedFlags = z1.o_2.U(this.changed | 1);
                    int defaults = this.defaults;
                    PrefsStore.momentSection(list, moment, this.firstText, this.secondText, third, this.onAction,
                            composer, updateChangedFlags, defaults);
                    return na.q_2.a;
                }
            default:
                {
                    z1.n_2 composer = (z1.n_2) obj;
                    ((Number) obj2).intValue();
                    List list = (List) this.firstValue;
                    String third = (String) this.secondValue;
                    String fourth = (String) this.thirdValue;
                    int updateChangedFlags = z1.o_2.U(this.changed | 1);
                    int defaults = this.defaults;
                    PrefsStore.listSection(list, this.firstText, this.secondText, third, fourth, this.onAction,
                            composer, updateChangedFlags, defaults);
                    return na.q_2.a;
                }
        }
    }
}
