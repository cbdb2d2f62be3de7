package app.race2;

import android.content.Context;
import android.content.SharedPreferences;
import bb.Function0;
import cb.LambdaBase;
import app.ui.host.LauncherSubscriber;
import j2.FileCache;
import lb.CoroutineScope;
import na.Unit;
import z1.MutableState;

/**
 * No-argument callback with two modes. With keepAlive set it toggles the shared end time.
 * Otherwise it passes every captured state and the step to ExperimentScreenKt.startStep.
 */
public final class ScheduleTask extends LambdaBase implements Function0 {
    public final Context $context;
    public final MutableState $countFlow;
    public final MutableState $gpsFlow;
    public final MutableState $hintFlow;
    public final boolean $keepAlive;
    public final ExperimentStep $step;
    public final FileCache $dispatcher;
    public final MutableState $headingFlow;
    public final LauncherSubscriber $launcher;
    public final MutableState $pendingFlow;
    public final SharedPreferences $prefs;
    public final FileCache $scheduler;
    public final MutableState $sessionFlow;
    public final MutableState $speedFlow;
    public final CoroutineScope $stateStore;
    public final String $tag;
    public final MutableState $tripFlow;
    public final MutableState $alarmFlow;
    public final MutableState $modeFlow;

    /**
     * Constructor parameter order differs from startStep's argument order, so adding a state means
     * editing both lists by name.
     */
    public ScheduleTask(boolean keepAlive, ExperimentStep step, Context context, MutableState gpsFlow, MutableState speedFlow, MutableState headingFlow, FileCache scheduler, FileCache dispatcher, CoroutineScope stateStore, MutableState alarmFlow, LauncherSubscriber launcher, String tag, SharedPreferences prefs, MutableState tripFlow, MutableState sessionFlow, MutableState pendingFlow, MutableState modeFlow, MutableState countFlow, MutableState hintFlow) {
        // Arity 0 matches Function0; invoke takes no arguments.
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
        // keepAlive only decides which branch runs; the other branch's fields are not used in this
        // call.
        if ($keepAlive) {
            long endTimeMillis = ExperimentScreenKt.getEndTimeMillis();
            // A set end time is cleared; otherwise the next five-minute mark at least 25 s ahead is set.
            if (endTimeMillis <= 0) {
                long now = System.currentTimeMillis();
                // Rounds up to the next multiple of 300000 ms. For now = 1,000,000 the mark is 4 ×
                // 300,000 = 1,200,000, which is 200 s ahead.
                long next = ((now / 300000) + 1) * 300000;
                long endTimeMillis2 = next;
                // A mark under 25 s away is skipped. For now = 1,180,000 the gap to 1,200,000 is
                // only 20,000 ms, so the end time becomes 1,500,000.
                if (next - now < 25000) {
                    endTimeMillis2 += 300000;
                }
                endTimeMillis = endTimeMillis2;
            } else {
                endTimeMillis = 0;
            }
            ExperimentScreenKt.setEndTimeMillis(endTimeMillis);
        } else {
            // modeFlow, countFlow, hintFlow and step are passed straight from the fields rather
            // than through locals.
            Context context = $context;
            MutableState gpsFlow = $gpsFlow;
            MutableState speedFlow = $speedFlow;
            MutableState headingFlow = $headingFlow;
            FileCache scheduler = $scheduler;
            FileCache dispatcher = $dispatcher;
            CoroutineScope stateStore = $stateStore;
            MutableState alarmFlow = $alarmFlow;
            LauncherSubscriber launcher = $launcher;
            String tag = $tag;
            SharedPreferences prefs = $prefs;
            MutableState tripFlow = $tripFlow;
            MutableState sessionFlow = $sessionFlow;
            MutableState pendingFlow = $pendingFlow;
            ExperimentScreenKt.startStep(context, gpsFlow, speedFlow, headingFlow, scheduler, dispatcher, stateStore, alarmFlow, launcher, tag, prefs, tripFlow, sessionFlow, pendingFlow, $modeFlow, $countFlow, $hintFlow, $step);
        }
        return Unit.INSTANCE;
    }
}
