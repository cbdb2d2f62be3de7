/*
 * Handles the date picked in a date picker by opening a 24-hour time picker. The time picker
 * starts at the hour and minute of the instant held in backByMs. Its TimePickedListener receives
 * the picked year, month and day along with both state holders, so the combined date and time are
 * written only once a time is picked.
 */
package lt.velroren.app.screens;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.widget.DatePicker;

import java.util.Calendar;

public final class DatePickedListener implements DatePickerDialog.OnDateSetListener {
    public final Context context;
    public final z1.r0_2 backByMs;
    public final z1.r0_2 selDurH;

    public DatePickedListener(Context context, z1.r0_2 backByMs, z1.r0_2 selDurH) {
        this.context = context;
        this.backByMs = backByMs;
        this.selDurH = selDurH;
    }

    @Override // android.app.DatePickerDialog.OnDateSetListener
    public final void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
        z1.r0_2 mutableState = this.selDurH;
        Calendar calendar = Calendar.getInstance();
        z1.r0_2 mutableState2 = this.backByMs;
        calendar.setTimeInMillis(((Number) mutableState2.getValue()).longValue());
        TimePickedListener timePickedListener = new TimePickedListener(year, month, dayOfMonth, mutableState2,
                mutableState);
        int hour = calendar.get(11);
        int minute = calendar.get(12);
        Context context = this.context;
        new TimePickerDialog(context, timePickedListener, hour, minute, true).show();
    }
}
