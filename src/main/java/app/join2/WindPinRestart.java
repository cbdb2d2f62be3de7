package app.join2;

import android.content.SharedPreferences;

import app.capture2.CalibrationScreenKt;

/** Restart lambda of CalibrationScreenKt.windPinSelector. */
public final class WindPinRestart extends cb.j implements bb.e_2 {
    public final int defaultPin;
    public final int changed;
    public final SharedPreferences preferences;

    public WindPinRestart(int defaultPin, int changed, SharedPreferences preferences) {
        super(2);
        this.defaultPin = defaultPin;
        this.changed = changed;
        this.preferences = preferences;
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        ((Number) obj2).intValue();
        CalibrationScreenKt.windPinSelector(this.defaultPin, this.preferences, (z1.n_2) obj, z1.o_2.U(this.changed | 1));
        return na.q_2.a;
    }
}
