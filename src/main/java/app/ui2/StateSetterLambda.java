/*
 * Writes the result of a one-argument callback into a shared r0_2 state holder. The kind fixed at
 * construction selects how the argument is cast, passed with its name to i_2.f, and transformed
 * before setValue. Most kinds store the argument unchanged, uppercased or filtered. Kind 13
 * advances a step through OnboardingScreenKt, kind 19 forwards to a callback kept in the state,
 * and kind 18 returns a DisposeAction instead of q_2.INSTANCE.
 */
package app.ui2;

import java.util.Locale;

import cb.i_2;
import cb.j;
import bb.c_2;
import app.race2.Moment;
import app.race2.PpkResult;
import app.race2.Question;
import app.capture2.CaptureDashboardKt;
import app.survey.DisposeAction;
import lt.velroren.app.screens.OnboardingScreenKt;
import z1.b0_2;
import z1.r0_2;
import na.q_2;

/**
 * Shared one-argument callback that writes into a state holder; {@code kind} selects the update.
 */
public final class StateSetterLambda extends j implements c_2 {
    /**
     * Chooses the branch in invoke. Values 0 to 28 have cases, and every other value takes the
     * Boolean default.
     */
    public final int kind;
    /**
     * Every branch reads or writes this one holder. Apart from kind, it is the only state the
     * callback keeps.
     */
    public final r0_2 state;

    /**
     * Arity 1 passed to j matches the single parameter of invoke. The argument's runtime type must
     * match the cast used by the chosen kind, or invoke throws ClassCastException.
     */
    public StateSetterLambda(r0_2 state, int kind) {
        super(1);
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj) {
        r0_2 mutableState = this.state;
        switch (this.kind) {
            case 0: {
                String text = (String) obj;
                i_2.f("it", text);
                // Kind 0 passes the limit 40 and the text to kb.j.Q0 and stores whatever that call
                // returns.
                mutableState.setValue(kb.j.Q0(40, text));
                break;
            }
            case 1: {
                Moment moment = (Moment) obj;
                i_2.f("m", moment);
                mutableState.setValue(moment);
                break;
            }
            case 2: {
                Moment moment = (Moment) obj;
                i_2.f("m", moment);
                mutableState.setValue(moment);
                break;
            }
            case 3: {
                String text = (String) obj;
                i_2.f("it", text);
                // Locale.ROOT makes the case mapping independent of the device locale, so "abc-1"
                // always becomes "ABC-1". Kinds 6 to 9 use the same conversion.
                String upperCase = text.toUpperCase(Locale.ROOT);
                i_2.e("toUpperCase(...)", upperCase);
                mutableState.setValue(upperCase);
                break;
            }
            case 4: {
                String text = (String) obj;
                i_2.f("it", text);
                mutableState.setValue(text);
                break;
            }
            case 5: {
                String text = (String) obj;
                i_2.f("it", text);
                mutableState.setValue(text);
                break;
            }
            case 6: {
                String text = (String) obj;
                i_2.f("it", text);
                String upperCase = text.toUpperCase(Locale.ROOT);
                i_2.e("toUpperCase(...)", upperCase);
                mutableState.setValue(upperCase);
                break;
            }
            case 7: {
                String text = (String) obj;
                i_2.f("it", text);
                String upperCase = text.toUpperCase(Locale.ROOT);
                i_2.e("toUpperCase(...)", upperCase);
                mutableState.setValue(upperCase);
                break;
            }
            case 8: {
                String text = (String) obj;
                i_2.f("it", text);
                String upperCase = text.toUpperCase(Locale.ROOT);
                i_2.e("toUpperCase(...)", upperCase);
                mutableState.setValue(upperCase);
                break;
            }
            case 9: {
                String text = (String) obj;
                i_2.f("it", text);
                String upperCase = text.toUpperCase(Locale.ROOT);
                i_2.e("toUpperCase(...)", upperCase);
                mutableState.setValue(upperCase);
                break;
            }
            case 10: {
                u3.u_2 value = (u3.u_2) obj;
                i_2.f("it", value);
                mutableState.setValue(value);
                break;
            }
            case 11: {
                u3.u_2 value = (u3.u_2) obj;
                i_2.f("it", value);
                mutableState.setValue(value);
                break;
            }
            case 12: {
                u3.u_2 value = (u3.u_2) obj;
                i_2.f("it", value);
                mutableState.setValue(value);
                break;
            }
            // The Boolean is unboxed only as part of the cast, and its value plays no part, so
            // true and false both advance. A null argument throws NullPointerException when
            // unboxed.
            case 13:
                ((Boolean) obj).booleanValue();
                // Advance from step 2 to step 3 only.
                if (OnboardingScreenKt.readStep(mutableState) == 2) {
                    OnboardingScreenKt.setIntState(mutableState, 3);
                }
                break;
            case 14: {
                PpkResult ppkResult = (PpkResult) obj;
                i_2.f("it", ppkResult);
                mutableState.setValue(ppkResult);
                break;
            }
            case 15: {
                String text = (String) obj;
                i_2.f("it", text);
                mutableState.setValue(text);
                break;
            }
            case 16: {
                // Kinds 16, 17, 22, 23 and the default store the Boolean unchanged. The
                // booleanValue() call makes a null argument throw NullPointerException before
                // anything is written.
                Boolean granted = (Boolean) obj;
                granted.booleanValue();
                mutableState.setValue(granted);
                break;
            }
            case 17: {
                Boolean granted = (Boolean) obj;
                granted.booleanValue();
                mutableState.setValue(granted);
                break;
            }
            case 18: {
                b0_2 scope = (b0_2) obj;
                i_2.f("$this$DisposableEffect", scope);
                // Kind 18 is the only branch that returns something other than q_2.INSTANCE: the
                // DisposeAction built from this state and 1. It never writes to the state.
                return new DisposeAction(mutableState, 1);
            }
            case 19: {
                // Kind 19 writes nothing. It casts the current value to a c_2 callback and invokes
                // it with a new q2.c_2 built from the same packed long, so the state must hold
                // such a callback when this runs.
                long packedOffset = ((q2.c_2) obj).a_3;
                ((c_2) mutableState.getValue()).invoke(new q2.c_2(packedOffset));
                break;
            }
            case 20: {
                String text = (String) obj;
                i_2.f("it", text);
                mutableState.setValue(text);
                break;
            }
            case 21:
                // Any Number is narrowed with intValue(). A Double 3.9 is stored as Integer 3, and
                // a Long outside the int range wraps around.
                mutableState.setValue(Integer.valueOf(((Number) obj).intValue()));
                break;
            case 22: {
                Boolean granted = (Boolean) obj;
                granted.booleanValue();
                mutableState.setValue(granted);
                break;
            }
            case 23: {
                Boolean granted = (Boolean) obj;
                granted.booleanValue();
                mutableState.setValue(granted);
                break;
            }
            case 24: {
                String text = (String) obj;
                i_2.f("it", text);
                // Keep only digits and decimal points.
                StringBuilder builder = new StringBuilder();
                // Worked example: "12,5 kn." keeps 1, 2, 5 and the final dot, giving "125.".
                // Several dots can survive, and Character.isDigit also accepts non-ASCII decimal
                // digits.
                for (int index = 0; index < text.length(); index++) {
                    char ch = text.charAt(index);
                    if (Character.isDigit(ch) || ch == '.') {
                        builder.append(ch);
                    }
                }
                String string = builder.toString();
                i_2.e("toString(...)", string);
                mutableState.setValue(string);
                break;
            }
            case 25: {
                String url = (String) obj;
                i_2.f("it", url);
                mutableState.setValue(url);
                break;
            }
            case 26: {
                Question question = (Question) obj;
                i_2.f("it", question);
                mutableState.setValue(question);
                break;
            }
            case 27: {
                long packedOffset = ((q2.c_2) obj).a_3;
                int weight = CaptureDashboardKt.defaultWeight;
                // Kinds 27 and 28 set TRUE whatever offset arrives, so these callbacks can only
                // switch the flag on, never off.
                mutableState.setValue(Boolean.TRUE);
                break;
            }
            case 28: {
                long packedOffset = ((q2.c_2) obj).a_3;
                int weight = CaptureDashboardKt.defaultWeight;
                mutableState.setValue(Boolean.TRUE);
                break;
            }
            // This branch handles kind 29 and any kind outside 0 to 28.
            default: {
                Boolean granted = (Boolean) obj;
                granted.booleanValue();
                mutableState.setValue(granted);
                break;
            }
        }
        // Every branch except kind 18 reaches this return.
        return q_2.INSTANCE;
    }
}
