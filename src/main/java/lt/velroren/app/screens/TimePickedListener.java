/*
 * Combines the date fixed at construction with the time from a time picker into one
 * epoch-millisecond value in the default time zone, writes it to backByMs, and resets selDurH to
 * null.
 */
package lt.velroren.app.screens;

import android.app.TimePickerDialog;
import android.widget.TimePicker;

import java.util.Calendar;

public final class TimePickedListener implements TimePickerDialog.OnTimeSetListener {
    public final int year;
    public final int month;
    public final int dayOfMonth;
    public final z1.r0_2 backByMs;
    public final z1.r0_2 selDurH;

    public TimePickedListener(int year, int month, int dayOfMonth, z1.r0_2 backByMs, z1.r0_2 selDurH) {
        this.year = year;
        this.month = month;
        this.dayOfMonth = dayOfMonth;
        this.backByMs = backByMs;
        this.selDurH = selDurH;
    }

    @Override // android.app.TimePickerDialog.OnTimeSetListener
    public final void onTimeSet(TimePicker timePicker, int hourOfDay, int minute) {
        z1.r0_2 mutableState = this.backByMs;
        z1.r0_2 mutableState2 = this.selDurH;
        Calendar calendar = Calendar.getInstance();
        // Fields 1, 2, 5, 11, 12 and 13 are Calendar.YEAR, MONTH, DAY_OF_MONTH, HOUR_OF_DAY,
        // MINUTE and SECOND. The month is zero-based in both the date picker and Calendar, so it
        // passes through unchanged.
        calendar.set(1, this.year);
        calendar.set(2, this.month);
        calendar.set(5, this.dayOfMonth);
        calendar.set(11, hourOfDay);
        calendar.set(12, minute);
        calendar.set(13, 0);
        mutableState.setValue(Long.valueOf(calendar.getTimeInMillis()));
        mutableState2.setValue(null);
    }
}
