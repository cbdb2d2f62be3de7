/*
 * Click action holding a set of captured values that does one of two things. With keepAlive set it
 * toggles a shared end time in ExperimentScreenKtKt: it clears the time when one is set, and
 * otherwise sets the next five-minute boundary that is at least 25 s away. Without keepAlive it
 * passes every captured flow, scheduler, store, launcher, tag and preferences object, together
 * with the step, to ExperimentScreenKtKt.startStep. It always returns q_2.INSTANCE.
 */
package app.race2;

import android.content.Context;
import android.content.SharedPreferences;
import bb.a_2;
import cb.j;
import app.ui.host.LauncherSubscriber;
import j2.x;
import lb.a0_2;
import na.q_2;
import z1.r0_2;

public final class ScheduleTask extends j implements a_2 {
    public final Context $context;
    public final r0_2 $countFlow;
    public final r0_2 $gpsFlow;
    public final r0_2 $hintFlow;
    public final boolean $keepAlive;
    public final ExperimentStep $step;
    public final x $dispatcher;
    public final r0_2 $headingFlow;
    public final LauncherSubscriber $launcher;
    public final r0_2 $pendingFlow;
    public final SharedPreferences $prefs;
    public final x $scheduler;
    public final r0_2 $sessionFlow;
    public final r0_2 $speedFlow;
    public final a0_2 $stateStore;
    public final String $tag;
    public final r0_2 $tripFlow;
    public final r0_2 $alarmFlow;
    public final r0_2 $modeFlow;

    public ScheduleTask(boolean keepAlive, ExperimentStep step, Context context, r0_2 gpsFlow, r0_2 speedFlow, r0_2 headingFlow, x scheduler, x dispatcher, a0_2 stateStore, r0_2 alarmFlow, LauncherSubscriber launcher, String tag, SharedPreferences prefs, r0_2 tripFlow, r0_2 sessionFlow, r0_2 pendingFlow, r0_2 modeFlow, r0_2 countFlow, r0_2 hintFlow) {
        super(0);
        this.$keepAlive = keepAlive;
        this.$step = step;
        this.$context = context;
        this.$gpsFlow = gpsFlow;
        this.$speedFlow = speedFlow;

        this.$headingFlow = headingFlow;
        this.$scheduler = scheduler;
        this.$dispatcher = dispatcher;
        this.$stateStore = stateStore;
        this.$alarmFlow = alarmFlow;
        this.$launcher = launcher;
        this.$tag = tag;
        this.$prefs = prefs;
        this.$tripFlow = tripFlow;
        this.$sessionFlow = sessionFlow;
        this.$pendingFlow = pendingFlow;
        this.$modeFlow = modeFlow;
        this.$countFlow = countFlow;

        this.$hintFlow = hintFlow;
    }

    @Override
    public final Object invoke() {
        if ($keepAlive) {
            long endTimeMillis = ExperimentScreenKtKt.getEndTimeMillis();
            // A set end time is cleared; otherwise the next five-minute mark at least 25 s ahead is set.
            if (endTimeMillis <= 0) {
                long now = System.currentTimeMillis();
                // Integer division rounds now down to a multiple of 300000 ms and one step is
                // added, so the result is strictly later than now; for now = 1000290000 it gives
                // 1000500000.
                long next = ((now / 300000) + 1) * 300000;
                long endTimeMillis2 = next;
                // When the boundary is under 25000 ms away, the next one is used instead; for now
                // = 1000480000 the gap is 20000, so the end time becomes 1000800000.
                if (next - now < 25000) {
                    endTimeMillis2 += 300000;
                }
                endTimeMillis = endTimeMillis2;
            } else {
                endTimeMillis = 0;
            }
            ExperimentScreenKtKt.setEndTimeMillis(endTimeMillis);
        } else {
            Context context = $context;
            r0_2 gpsFlow = $gpsFlow;
            r0_2 speedFlow = $speedFlow;
            r0_2 headingFlow = $headingFlow;
            x scheduler = $scheduler;
            x dispatcher = $dispatcher;
            a0_2 stateStore = $stateStore;
            r0_2 alarmFlow = $alarmFlow;
            LauncherSubscriber launcher = $launcher;
            String tag = $tag;
            SharedPreferences prefs = $prefs;
            r0_2 tripFlow = $tripFlow;
            r0_2 sessionFlow = $sessionFlow;
            r0_2 pendingFlow = $pendingFlow;
            // The arguments go in exactly in startStep's parameter order; the step goes last.
            ExperimentScreenKtKt.startStep(context, gpsFlow, speedFlow, headingFlow, scheduler, dispatcher, stateStore, alarmFlow, launcher, tag, prefs, tripFlow, sessionFlow, pendingFlow, $modeFlow, $countFlow, $hintFlow, $step);
        }
        return q_2.INSTANCE;
    }
}
