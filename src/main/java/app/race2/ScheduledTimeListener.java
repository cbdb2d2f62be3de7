/*
 * Listener for a TimePickerDialog that turns the picked time into an absolute instant. It passes
 * that instant, the label and the ScreenLambda to AlertScheduler.schedule. The calendar is built
 * in ZoneSettings.zoneId, or in the device's default zone when that id is empty.
 */
package app.race2;

import android.app.TimePickerDialog;
import android.widget.TimePicker;

import app.push.ScreenLambda;
import cb.i_2;

import java.util.Calendar;
import java.util.TimeZone;

/** Picker confirm: schedules the start at once for the next occurrence of the picked time, counted from RaceCalc.raceNow. */
public final class ScheduledTimeListener implements TimePickerDialog.OnTimeSetListener {
    public final ScreenLambda $onFired;
    public final String $label;

    public ScheduledTimeListener(ScreenLambda screenLambda, String str) {
        this.$onFired = screenLambda;
        this.$label = str;
    }

    @Override // android.app.TimePickerDialog.OnTimeSetListener
    public final void onTimeSet(TimePicker timePicker, int i, int i2) {
        ScreenLambda screenLambda = this.$onFired;
        String str = this.$label;
        i_2.f("$label", str);
        TimeZone zone;
        String s;
        if (ZoneSettings.zoneId.length() == 0) {
            zone = TimeZone.getDefault();
            s = "getDefault(...)";
        } else {
            zone = TimeZone.getTimeZone(ZoneSettings.zoneId);
            s = "getTimeZone(...)";
        }
        i_2.e(s, zone);
        Calendar instance = Calendar.getInstance(zone);
        RaceCalc raceCalc = RaceCalc.INSTANCE;
        instance.setTimeInMillis(RaceCalc.raceNow());
        instance.set(11, i);
        instance.set(12, i2);
        instance.set(13, 0);
        instance.set(14, 0);
        // A time already past today rolls over to tomorrow.
        if (instance.getTimeInMillis() < RaceCalc.raceNow()) {
            instance.add(5, 1);
        }
        // Example: with raceNow at 14:30 and 09:15 picked, today's 09:15 is already past, so the
        // alert is scheduled for 09:15 the next day; picking 16:00 schedules it today.
        AlertScheduler.schedule(screenLambda, str, instance.getTimeInMillis());
    }
}
