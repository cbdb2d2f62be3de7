/*
 * Zero-argument action that shows an Android TimePickerDialog preset to a stored time. b() builds
 * a Calendar in RecordingUploader.currentTimeZone(), set to timeMillis or, when that is null, to
 * defaultMillis. The picked time goes to a ScheduledTimeListener made from listener and label.
 */
package app.race2;

import android.app.TimePickerDialog;
import android.content.Context;

import java.util.Calendar;

public final class TimePickerAction extends cb.j implements bb.a_2
{
    public final Context context;
    public final long defaultMillis;

    public final app.push.ScreenLambda listener;
    public final String label;
    public final Long timeMillis;

    public TimePickerAction(Context context, Long l, long j, app.push.ScreenLambda listener, String str) {
        super(0);
        this.context = context;
        this.timeMillis = l;
        this.defaultMillis = j;
        this.listener = listener;
        this.label = str;
    }

    @Override
    public final Object b() {
        Calendar calendar;
        calendar = Calendar.getInstance(RecordingUploader.currentTimeZone());
        Long l = this.timeMillis;
        calendar.setTimeInMillis(l != null ? l.longValue() : this.defaultMillis);
        // Fields 11 and 12 are Calendar.HOUR_OF_DAY and Calendar.MINUTE. The 24-hour flag is
        // kb.j.h0 applied to RecordingUploader.timeFormatPattern(false) and "H".
        new TimePickerDialog(this.context, new ScheduledTimeListener(this.listener, this.label), calendar.get(11), calendar.get(12), kb.j.h0(RecordingUploader.timeFormatPattern(false), "H", false)).show();
        return na.q_2.a;
    }
}
