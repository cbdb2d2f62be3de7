/*
 * Zero-argument function that formats the current value of one metric from a HUD frame held in
 * Compose state. Each call reads the frame again and looks the metric key up in its vals map. It
 * then passes that number, together with the boat string, to HudKt.formatValue.
 */
package app.join2;

import androidx.compose.runtime.State;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ConfigValueLookup extends Lambda implements Function0 {
    public final int mode;
    public final String metric;
    public final State frameState;
    public final String boat;

    public ConfigValueLookup(String str, State state, String str2, int i) {
        super(0);
        this.mode = i;
        this.metric = str;
        this.frameState = state;
        this.boat = str2;
    }

    @Override
    public final Object invoke() {
        // Both mode values produce the same result.
        switch (this.mode) {
            case 0:
                State state = this.frameState;
                String str = this.metric;
                // A metric missing from vals is passed on as Double.NaN, so formatValue alone
                // decides how an absent reading is shown.
                Double d = (Double) ((HudFrame) state.getValue()).vals.get(str);
                return HudKt.formatValue(str, d != null ? d.doubleValue() : Double.NaN, this.boat);
            default:
                State state2 = this.frameState;
                String str2 = this.metric;
                Double d2 = (Double) ((HudFrame) state2.getValue()).vals.get(str2);
                return HudKt.formatValue(str2, d2 != null ? d2.doubleValue() : Double.NaN, this.boat);
        }
    }
}
