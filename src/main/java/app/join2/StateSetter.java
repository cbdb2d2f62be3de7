/*
 * A one-argument callback that stores the value it receives into one shared state holder, with
 * kind choosing the cast and the write. Most kinds cast the value to Boolean, String, Map, Number,
 * u_2 or Configuration and pass it to setValue. A few kinds instead toggle the stored Boolean,
 * forward the value to a settings helper, call a function held in the state, or return a
 * DisposeAction. Every kind except 16 and 23 returns q_2.INSTANCE.
 */
package app.join2;

import android.content.res.Configuration;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.survey.DisposeAction;
import app.survey3.SettingsScreen3;
import bb.c_2;
import cb.i_2;
import cb.j;
import java.util.Map;
import na.q_2;
import u3.u_2;
import z1.b0_2;
import z1.r0_2;
import z1.c0_2;

/**
 * Callback that writes the received value into {@link #target}, selected by {@link #kind}.
 */
public final class StateSetter extends j implements c_2 {
    public final int kind;
    /**
     * The one state object that every kind reads or writes. For kind 16 its held value must be a
     * c_2, and for the toggling kinds a Boolean, or the cast fails.
     */
    public final r0_2 target;

    public StateSetter(r0_2 target, int kind) {
        super(1);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object value) {
        q_2 unit = q_2.INSTANCE;
        r0_2 state = this.target;
        // Any kind above 28 or below 0 takes the default branch and stores a Boolean.
        switch (this.kind) {
            default: {
                Boolean flag = (Boolean) value;
                // Unboxing makes a null value throw NullPointerException before setValue runs, so
                // the Boolean kinds never store null.
                flag.booleanValue();
                state.setValue(flag);
                return unit;
            }
            case 28: {
                Boolean flag = (Boolean) value;
                flag.booleanValue();
                state.setValue(flag);
                return unit;
            }
            case 27: {
                Boolean flag = (Boolean) value;
                flag.booleanValue();
                state.setValue(flag);
                return unit;
            }
            case 26: {
                String text = (String) value;
                i_2.f("it", text);
                state.setValue(text);
                return unit;
            }
            case 25: {
                // Kind 25 does not write directly. It forwards the int value, together with the
                // state, to SettingsScreen3.setValue$lambda$18.
                SettingsScreen3.setValue$lambda$18(state, ((Number) value).intValue());
                return unit;
            }
            case 24: {
                String text = (String) value;
                i_2.f("it", text);
                state.setValue(text);
                return unit;
            }
            case 23: {
                i_2.f("$this$DisposableEffect", (b0_2) value);
                // Kind 23 is a DisposableEffect body. The receiver is checked, and the
                // DisposeAction built from the state and 0 is returned in place of unit.
                return new DisposeAction(state, 0);
            }
            case 22: {
                String text = (String) value;
                i_2.f("it", text);
                state.setValue(text);
                return unit;
            }
            case 21: {
                Boolean flag = (Boolean) value;
                flag.booleanValue();
                Boolean current = (Boolean) state.getValue();
                // This toggles the state. The incoming flag is unboxed but its value is not used,
                // so each call inverts the stored value: true becomes false whatever was passed
                // in. A null stored value throws when it is negated.
                state.setValue(!current);
                return unit;
            }
            case 20: {
                Boolean flag = (Boolean) value;
                flag.booleanValue();
                Boolean current = (Boolean) state.getValue();
                state.setValue(!current);
                return unit;
            }
            case 19: {
                String text = (String) value;
                i_2.f("it", text);
                state.setValue(text);
                return unit;
            }
            case 18: {
                String text = (String) value;
                i_2.f("it", text);
                state.setValue(text);
                return unit;
            }
            case 17: {
                Boolean flag = (Boolean) value;
                flag.booleanValue();
                Boolean current = (Boolean) state.getValue();
                state.setValue(!current);
                return unit;
            }
            case 16: {
                float floatValue = ((Number) value).floatValue();
                // Kind 16 reads a c_2 function out of the state and returns its result for the
                // float, so it maps a value rather than storing one. That result must be a Float
                // or the cast fails.
                return (Float) ((c_2) state.getValue()).invoke(floatValue);
            }
            case 15: {
                String id = (String) value;
                i_2.f("id", id);
                state.setValue(id);
                return unit;
            }
            case 14: {
                Configuration configuration = (Configuration) value;
                // The copy is what gets stored, so later changes to the Configuration object
                // passed in do not alter the value held in the state.
                Configuration copy = new Configuration(configuration);
                c0_2 compositionLocal = AndroidCompositionLocals_androidKt.a;
                state.setValue(copy);
                return unit;
            }
            case 13: {
                Boolean flag = (Boolean) value;
                flag.booleanValue();
                state.setValue(flag);
                return unit;
            }
            case 12: {
                Map summary = (Map) value;
                i_2.f("summary", summary);
                state.setValue(summary);
                return unit;
            }
            case 11: {
                String text = (String) value;
                i_2.f("it", text);
                state.setValue(text);
                return unit;
            }
            case 10: {
                String text = (String) value;
                i_2.f("it", text);
                state.setValue(text);
                return unit;
            }
            case 9: {
                Map summary = (Map) value;
                i_2.f("summary", summary);
                state.setValue(summary);
                return unit;
            }
            case 8: {
                Boolean flag = (Boolean) value;
                flag.booleanValue();
                state.setValue(flag);
                return unit;
            }
            case 7: {
                String text = (String) value;
                i_2.f("it", text);
                state.setValue(text);
                return unit;
            }
            case 6: {
                // Numbers are narrowed with intValue, so a Double of 2.9 is stored as 2.
                state.setValue(((Number) value).intValue());
                return unit;
            }
            case 5: {
                u_2 settings = (u_2) value;
                i_2.f("it", settings);
                state.setValue(settings);
                return unit;
            }
            case 4: {
                state.setValue(((Number) value).intValue());
                return unit;
            }
            case 3: {
                u_2 settings = (u_2) value;
                i_2.f("it", settings);
                state.setValue(settings);
                return unit;
            }
            case 2: {
                // Kind 2 stores the float form of any Number, so an Integer 3 is stored as 3.0f.
                state.setValue(((Number) value).floatValue());
                return unit;
            }
            case 1: {
                u_2 settings = (u_2) value;
                i_2.f("it", settings);
                state.setValue(settings);
                return unit;
            }
            case 0: 
        }
        // Only kind 0 reaches this point. Like kinds 1, 3 and 5, it stores the u_2 value.
        u_2 settings = (u_2) value;
        i_2.f("it", settings);
        state.setValue(settings);
        return unit;
    }
}
