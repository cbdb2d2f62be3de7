/*
 * Performs one fixed update on a shared z1.r0_2 holder each time b() is called, chosen by the case
 * index given at construction, and always returns na.q_2.a. Depending on the case, it toggles,
 * sets or clears a Boolean, shrinks or resets a List, steps an integer within 8 to 30, or stores
 * null. The holder's value type must therefore match the case: a toggle on a non-Boolean value
 * fails with ClassCastException, and on a null value with NullPointerException.
 */
package app.ui2;

import java.util.List;

public final class FlagSetter2 extends cb.j implements bb.a_2 {
    /**
     * Selects the branch of b(). Values 0 to 28 have their own case; any other value, negatives
     * included, falls to the default, which stores null.
     */
    public final int caseIndex;
    public final z1.r0_2 state;

    public FlagSetter2(z1.r0_2 mutableState, int i) {
        super(0);
        this.caseIndex = i;
        this.state = mutableState;
    }

    @Override
    public final Object b() {
        // Stored as is by cases 15 and 22 to reset a list-valued holder.
        oa.v_2 emptyList = oa.v_2.H;
        na.q_2 unit = na.q_2.a;
        z1.r0_2 mutableState = this.state;

        switch (this.caseIndex) {
            case 0: {
                // Reads, then writes the flipped value, so two calls in a row return the holder to
                // its starting value.
                mutableState.setValue(Boolean.valueOf(((Boolean) mutableState.getValue()).booleanValue() ^ true));
                return unit;
            }
            case 1: {
                mutableState.setValue(true);
                return unit;
            }
            case 2: {
                mutableState.setValue(false);
                return unit;
            }
            case 3: {
                mutableState.setValue(true);
                return unit;
            }
            case 4: {
                mutableState.setValue(false);
                return unit;
            }
            case 5: {
                mutableState.setValue(false);
                return unit;
            }
            case 6: {
                mutableState.setValue(Boolean.valueOf(((Boolean) mutableState.getValue()).booleanValue() ^ true));
                return unit;
            }
            case 7: {
                mutableState.setValue(Boolean.valueOf(((Boolean) mutableState.getValue()).booleanValue() ^ true));
                return unit;
            }
            case 8: {
                mutableState.setValue(true);
                return unit;
            }
            case 9: {
                mutableState.setValue(false);
                return unit;
            }
            case 10: {
                int i = CoachScreensKt.NoFlags;

                mutableState.setValue(false);
                return unit;
            }
            case 11: {
                mutableState.setValue(Boolean.valueOf(((Boolean) mutableState.getValue()).booleanValue() ^ true));
                return unit;
            }
            case 12: {
                mutableState.setValue(Boolean.valueOf(((Boolean) mutableState.getValue()).booleanValue() ^ true));
                return unit;
            }
            case 13: {
                // Both arguments read the holder's current list, and the result of oa.m_2.E0
                // replaces it.
                mutableState.setValue(oa.m_2.E0(
                        (List) mutableState.getValue(),
                        oa.m_2.o0((List) mutableState.getValue())));
                return unit;
            }
            case 14: {
                // Passes the current list and 1 to oa.m_2.m0 and stores what it returns.
                mutableState.setValue(oa.m_2.m0((List) mutableState.getValue(), 1));
                return unit;
            }
            case 15: {
                mutableState.setValue(emptyList);
                return unit;
            }
            case 16: {
                // Decrement with a floor of 8: 9 becomes 8 and 8 stays 8. A value already below
                // the floor, such as 5, is raised to 8.
                int intValue = ((Number) mutableState.getValue()).intValue() - 1;
                if (intValue < 8) {
                    intValue = 8;
                }
                mutableState.setValue(intValue);
                return unit;
            }
            case 17: {
                // Increment with a ceiling of 30: 29 becomes 30 and 30 stays 30. A value already
                // above 30, such as 35, is lowered to 30.
                int intValue2 = ((Number) mutableState.getValue()).intValue() + 1;
                if (intValue2 > 30) {
                    intValue2 = 30;
                }
                mutableState.setValue(intValue2);
                return unit;
            }
            case 18: {
                mutableState.setValue(true);
                return unit;
            }
            case 19: {
                mutableState.setValue(false);
                return unit;
            }
            case 20: {
                mutableState.setValue(false);
                return unit;
            }
            case 21: {
                mutableState.setValue(null);
                return unit;
            }
            case 22: {
                mutableState.setValue(emptyList);
                return unit;
            }
            case 23: {
                mutableState.setValue(null);
                return unit;
            }
            case 24: {
                mutableState.setValue(null);
                return unit;
            }
            case 25: {
                mutableState.setValue(true);
                return unit;
            }
            case 26: {
                mutableState.setValue(false);
                return unit;
            }
            case 27: {
                mutableState.setValue(false);
                return unit;
            }
            case 28: {
                mutableState.setValue(false);
                return unit;
            }
            default: {
                mutableState.setValue(null);
                return unit;
            }
        }
    }
}
