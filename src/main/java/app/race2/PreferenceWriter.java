package app.race2;

import android.content.SharedPreferences;

import app.common.Unit;
import app.compose.runtime.MutableState;
import app.kotlin.Intrinsics;
import app.kotlin.LambdaBase;
import app.kotlin.function.Function1;
import org.maplibre.geojson.ComposeHelpers;

/**
 * One class backs four setter callbacks, chosen by kind. Each one updates the Compose state first
 * and then persists the value.
 */
public final class PreferenceWriter extends LambdaBase implements Function1 {
    public final int kind;
    public final SharedPreferences preferences;
    public final MutableState state;

    public PreferenceWriter(SharedPreferences sharedPreferences, MutableState mutableState, int kind) {
        super(1);
        this.kind = kind;
        this.preferences = sharedPreferences;
        this.state = mutableState;
    }

    @Override // app.kotlin.function.Function1
    public final Object invoke(Object obj) {
        // kind 0 writes tips_on_launch, 1 writes test_tag and 2 writes arduino_categories. Any
        // other value writes filmSound.
        switch (this.kind) {
            case 0:
                // Throws ClassCastException if called with anything but a Boolean.
                boolean booleanValue = ((Boolean) obj).booleanValue();
                this.state.setValue(Boolean.valueOf(booleanValue));
                ComposeHelpers.putBoolean(this.preferences, "tips_on_launch", booleanValue);
                return Unit.INSTANCE;
            case 1:
                String str = (String) obj;
                Intrinsics.checkNotNullParameter("it", str);
                this.state.setValue(str);
                this.preferences.edit().putString("test_tag", str).apply();
                return Unit.INSTANCE;
            case 2:
                boolean waterEnabled = ((Boolean) obj).booleanValue();
                this.state.setValue(Boolean.valueOf(waterEnabled));
                // The boolean is stored as the string "water" or "off", so readers of this key
                // compare strings.
                this.preferences.edit().putString("arduino_categories", waterEnabled ? "water" : "off").apply();
                return Unit.INSTANCE;
            default:
                boolean filmSound = ((Boolean) obj).booleanValue();
                this.state.setValue(Boolean.valueOf(filmSound));
                ComposeHelpers.putBoolean(this.preferences, "filmSound", filmSound);
                return Unit.INSTANCE;
        }
    }
}
