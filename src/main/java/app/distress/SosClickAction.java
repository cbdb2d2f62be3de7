package app.distress;

import android.content.Intent;

import lt.velroren.app.MainActivity;
import lt.velroren.app.sos.SosAlarmActivity;

/**
 * Click action of the SOS alarm screen. Variant 1 ("Open the map") unlocks the phone and opens the
 * app, where the alert shows on the map, and closes the alarm screen; other variants only close
 * the alarm screen.
 */
public final class SosClickAction extends cb.j implements bb.a_2 {
    public final SosAlarmActivity activity;
    public final int variant;

    public SosClickAction(SosAlarmActivity activity, int variant) {
        super(0);
        this.activity = activity;
        this.variant = variant;
    }

    @Override
    public final Object b() {
        SosAlarmActivity alarm = this.activity;
        if (this.variant == 1) {
            alarm.dismissKeyguard(new OpenApp(alarm));
        } else {
            alarm.finish();
        }
        return na.q_2.a;
    }

    static final class OpenApp extends cb.j implements bb.a_2 {
        final SosAlarmActivity alarm;

        OpenApp(SosAlarmActivity alarm) {
            super(0);
            this.alarm = alarm;
        }

        @Override
        public final Object b() {
            Intent open = new Intent(this.alarm, MainActivity.class)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            this.alarm.startActivity(open);
            this.alarm.finish();
            return na.q_2.a;
        }
    }
}
