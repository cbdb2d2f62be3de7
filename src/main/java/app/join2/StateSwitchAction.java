/*
 * Holds two state holders and a kind code, and b() writes fixed values, or values read from one
 * holder, into the pair. Many kinds write the same pair of values and differ only in which states
 * the caller passes in. Two kinds also mark ConsentDecisionHolder ready with the current time, two
 * call e(null) on the object held in first, and several read one state to choose what to write
 * into the other.
 */
package app.join2;

import app.race2.Screen;
import app.ui2.ConsentDecisionHolder;
import app.ui2.MarkerKind;

public final class StateSwitchAction extends cb.j implements bb.a_2 {
    /**
     * Values 0 to 28 have their own branch, and any other value runs the default branch, which
     * toggles first.
     */
    public final int kind;
    public final z1.r0_2 first;
    public final z1.r0_2 second;

    public StateSwitchAction(z1.r0_2 first, z1.r0_2 second, int index) {
        super(0);
        this.kind = index;
        this.first = first;
        this.second = second;
    }


    @Override
    public final Object b() {
        switch (kind) {
            // Both states must accept Boolean values.
            case 0 -> {
                z1.r0_2 visible = first;
                visible.setValue(Boolean.TRUE);
                second.setValue(Boolean.TRUE);
                return na.q_2.a;
            }
            case 1 -> {
                z1.r0_2 back = first;
                back.setValue(Boolean.TRUE);
                second.setValue(Boolean.FALSE);
                return na.q_2.a;
            }

            case 2 -> {
                // ConsentDecisionHolder is marked ready and stamped with the current time before both states
                // are cleared.
                boolean setup = ConsentDecisionHolder.initialized;
                long value2 = System.currentTimeMillis();
                ConsentDecisionHolder.ready = true;
                ConsentDecisionHolder.startTime = value2;
                z1.r0_2 token = first;
                token.setValue(Boolean.FALSE);
                second.setValue(Boolean.FALSE);
                return na.q_2.a;
            }

            case 3 -> {
                z1.r0_2 editing = first;
                editing.setValue(Boolean.FALSE);
                second.setValue(Boolean.TRUE);
                return na.q_2.a;
            }

            case 4 -> {
                z1.r0_2 back = first;
                back.setValue(Boolean.TRUE);
                second.setValue(Boolean.FALSE);
                return na.q_2.a;
            }

            // Same steps as kind 2.
            case 5 -> {
                boolean setup = ConsentDecisionHolder.initialized;
                long value2 = System.currentTimeMillis();
                ConsentDecisionHolder.ready = true;
                ConsentDecisionHolder.startTime = value2;
                z1.r0_2 token = first;
                token.setValue(Boolean.FALSE);
                second.setValue(Boolean.FALSE);
                return na.q_2.a;
            }

            case 6 -> {
                z1.r0_2 editing = first;
                editing.setValue(Boolean.FALSE);
                second.setValue(Boolean.TRUE);
                return na.q_2.a;
            }

            // first receives MarkerKind.NONE rather than null, while second is cleared to null.
            case 7 -> {
                z1.r0_2 name = first;
                MarkerKind marker = MarkerKind.NONE;
                name.setValue(marker);
                second.setValue(null);
                return na.q_2.a;
            }

            // first is cleared to null while second is reset to an empty string, so second must
            // hold text.
            case 8 -> {
                z1.r0_2 back = first;
                back.setValue(null);
                second.setValue("");
                return na.q_2.a;
            }

            // first must hold a non-null Boolean, or unboxing it fails before the toggle. second
            // is reset to an empty string.
            case 9 -> {
                z1.r0_2 visible = first;
                Boolean value = (Boolean) visible.getValue();
                visible.setValue(!value);
                z1.r0_2 name = second;
                name.setValue("");
                return na.q_2.a;
            }

            case 10 -> {
                z1.r0_2 back = first;
                back.setValue(Boolean.TRUE);
                second.setValue(Boolean.FALSE);
                return na.q_2.a;
            }

            case 11 -> {
                z1.r0_2 editing = first;
                editing.setValue(Boolean.FALSE);
                second.setValue(null);
                return na.q_2.a;
            }

            case 12 -> {
                z1.r0_2 editing = first;
                editing.setValue(Boolean.FALSE);
                second.setValue(null);
                return na.q_2.a;
            }

            // Kinds 13, 14 and 18 all close the Boolean in first and move to RECORDINGS.
            case 13 -> {
                z1.r0_2 editing = first;
                editing.setValue(Boolean.FALSE);
                second.setValue(Screen.RECORDINGS);
                return na.q_2.a;
            }

            case 14 -> {
                z1.r0_2 editing = first;
                editing.setValue(Boolean.FALSE);
                second.setValue(Screen.RECORDINGS);
                return na.q_2.a;
            }

            // Kinds 15 and 16 write the same values.
            case 15 -> {
                z1.r0_2 back = first;
                back.setValue(Boolean.TRUE);
                second.setValue(Screen.JOIN);
                return na.q_2.a;
            }

            case 16 -> {
                z1.r0_2 back = first;
                back.setValue(Boolean.TRUE);
                second.setValue(Screen.JOIN);
                return na.q_2.a;
            }

            case 17 -> {
                z1.r0_2 back = first;
                back.setValue(Boolean.TRUE);
                second.setValue(Screen.ACCOUNT);
                return na.q_2.a;
            }

            case 18 -> {
                z1.r0_2 editing = first;
                editing.setValue(Boolean.FALSE);
                second.setValue(Screen.RECORDINGS);
                return na.q_2.a;
            }

            // Here first takes a Screen and second a Boolean, the reverse of kind 20.
            case 19 -> {
                z1.r0_2 visible = first;
                visible.setValue(Screen.HOME);
                second.setValue(Boolean.FALSE);
                return na.q_2.a;
            }

            case 20 -> {
                z1.r0_2 visible = first;
                visible.setValue(Boolean.TRUE);
                second.setValue(Screen.ACCOUNT);
                return na.q_2.a;
            }

            case 21 -> {
                z1.r0_2 back = first;
                back.setValue(null);
                second.setValue(Screen.UPLOADS);
                return na.q_2.a;
            }

            // first holds a non-null Boolean that picks the screen for second: true gives HOME,
            // false gives SETTINGS. first is then reset to false.
            case 22 -> {
                z1.r0_2 placeholder = second;
                z1.r0_2 name = first;
                Boolean value3 = (Boolean) name.getValue();
                Screen screen;
                if (value3) {
                    screen = Screen.HOME;
                } else {
                    screen = Screen.SETTINGS;
                }

                placeholder.setValue(screen);
                name.setValue(Boolean.FALSE);
                return na.q_2.a;
            }

            // Moves the screen held in first into second and clears first. A null value is copied
            // as is, unlike kind 24.
            case 23 -> {
                z1.r0_2 back = second;
                z1.r0_2 token = first;
                Screen screen2 = (Screen) token.getValue();
                back.setValue(screen2);
                token.setValue(null);
                return na.q_2.a;
            }

            // Same move as kind 23, except that a null screen in first falls back to HOME.
            case 24 -> {
                z1.r0_2 visible = second;
                z1.r0_2 name = first;
                Screen value5 = (Screen) name.getValue();
                Screen screen3;
                if (value5 == null) {
                    screen3 = Screen.HOME;
                } else {
                    screen3 = value5;
                }

                visible.setValue(screen3);
                name.setValue(null);
                return na.q_2.a;
            }

            // e(null) is called only when first holds a non-null object, but second is set false
            // either way. Kind 26 does the same.
            case 25 -> {
                lb.m1_2 join = (lb.m1_2) first.getValue();
                if (join != null) {
                    join.e(null);
                }

                second.setValue(Boolean.FALSE);
                return na.q_2.a;
            }

            case 26 -> {
                lb.m1_2 join = (lb.m1_2) first.getValue();
                if (join != null) {
                    join.e(null);
                }

                second.setValue(Boolean.FALSE);
                return na.q_2.a;
            }

            case 27 -> {
                z1.r0_2 visible = first;
                visible.setValue("");
                second.setValue(Boolean.TRUE);
                return na.q_2.a;
            }

            case 28 -> {
                z1.r0_2 editing = first;
                editing.setValue(Boolean.FALSE);
                second.setValue("");
                return na.q_2.a;
            }


            // A value of 1 or more in second is reset to 0 only when first is currently false. For
            // example, first false and second 1.0 leave second at 0 and first true, while first
            // true leaves second as it is and sets first false.
            default -> {
                z1.r0_2 value6 = second;
                z1.r0_2 back = first;
                Boolean value7 = (Boolean) back.getValue();
                if ((!value7) && (((Number) value6.getValue()).floatValue() >= 1f)) {
                    value6.setValue(0f);
                }

                z1.r0_2 visible = first;
                Boolean value8 = (Boolean) visible.getValue();
                visible.setValue(!value8);
                return na.q_2.a;
            }

        }
    }

}
