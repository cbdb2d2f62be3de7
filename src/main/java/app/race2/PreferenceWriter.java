/*
 * One-argument callback that updates a Compose state and then saves the same value to shared
 * preferences under a key chosen by kind. Kind 0 writes boolean tips_on_launch, kind 1 a non-null
 * string test_tag, and kind 2 a boolean saved as text under arduino_categories. Any other kind
 * writes boolean filmSound. The state is always set before the write, so the UI reflects the
 * change even while the write is still pending.
 */
package app.race2;

import android.content.SharedPreferences;

import na.q_2;
import z1.r0_2;
import cb.i_2;
import cb.j;
import bb.c_2;
import org.maplibre.geojson.ComposeHelpers;

public final class PreferenceWriter extends j implements c_2 {
    public final int kind;
    public final SharedPreferences preferences;
    public final r0_2 state;

    public PreferenceWriter(SharedPreferences sharedPreferences, r0_2 mutableState, int kind) {
        super(1);
        this.kind = kind;
        this.preferences = sharedPreferences;
        this.state = mutableState;
    }

    @Override // app.kotlin.function.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                boolean booleanValue = ((Boolean) obj).booleanValue();
                this.state.setValue(Boolean.valueOf(booleanValue));
                ComposeUtil.putBoolean(this.preferences, "tips_on_launch", booleanValue);
                return q_2.INSTANCE;
            case 1:
                String str = (String) obj;
                // An empty string passes the check and is stored as is.
                i_2.checkNotNullParameter("it", str);
                this.state.setValue(str);
                // apply() queues the write and returns without waiting for the disk.
                this.preferences.edit().putString("test_tag", str).apply();
                return q_2.INSTANCE;
            case 2:
                boolean waterEnabled = ((Boolean) obj).booleanValue();
                this.state.setValue(Boolean.valueOf(waterEnabled));
                // true is saved as "water" and false as "off", not as a boolean.
                this.preferences.edit().putString("arduino_categories", waterEnabled ? "water" : "off").apply();
                return q_2.INSTANCE;
            default:
                boolean filmSound = ((Boolean) obj).booleanValue();
                this.state.setValue(Boolean.valueOf(filmSound));
                ComposeUtil.putBoolean(this.preferences, "filmSound", filmSound);
                return q_2.INSTANCE;
        }
    }
}
