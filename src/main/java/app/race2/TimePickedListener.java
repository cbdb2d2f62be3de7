/*
 * Turns a picked hour and minute into the next such moment in epoch ms and stores it in state. It
 * works on the race clock, in RecordingUploader.timeZoneId or in the device zone when that id is
 * empty.
 */
package app.race2;

import android.app.TimePickerDialog;
import android.widget.TimePicker;

import java.util.Calendar;
import java.util.TimeZone;

public final class TimePickedListener implements TimePickerDialog.OnTimeSetListener {
    public final z1.r0_2 state;

    public TimePickedListener(z1.r0_2 state) {
        this.state = state;
    }

    @Override
    public final void onTimeSet(TimePicker picker, int hourOfDay, int minute) {
        TimeZone timeZone;
        z1.r0_2 state = this.state;
        String timeZoneId = RecordingUploader.timeZoneId;
        if (timeZoneId.length() == 0) {
            timeZone = TimeZone.getDefault();
            cb.i_2.e("getDefault(...)", timeZone);
        } else {
            timeZone = TimeZone.getTimeZone(timeZoneId);
            cb.i_2.e("getTimeZone(...)", timeZone);
        }
        Calendar calendar = Calendar.getInstance(timeZone);
        RaceController raceController = RaceController.INSTANCE;
        // The date comes from RaceController.getRaceNowMs(). Calendar fields 11 to 14 are
        // HOUR_OF_DAY, MINUTE, SECOND and MILLISECOND, so everything below the minute is zeroed.
        calendar.setTimeInMillis(RaceController.getRaceNowMs());
        calendar.set(11, hourOfDay);
        calendar.set(12, minute);
        calendar.set(13, 0);
        calendar.set(14, 0);
        // A time that has already passed today means the same time tomorrow.
        if (calendar.getTimeInMillis() < RaceController.getRaceNowMs()) {
            // Field 5 is DAY_OF_MONTH. For example, picking 09:15 at 18:30 gives 09:15 the next
            // day, while a time exactly equal to now stays today.
            calendar.add(5, 1);
        }
        state.setValue(Long.valueOf(calendar.getTimeInMillis()));
    }
}
