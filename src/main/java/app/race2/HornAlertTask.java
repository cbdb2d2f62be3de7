/*
 * Task that decides whether to sound a horn at once or first ask the user. It gets the current
 * race status from RecallRules.computeStatus for the captured race and window; depending on the
 * kind and the time values, it either calls RaceHorn.start directly or builds a Question (a prompt
 * built from the pattern label, the label itself and a JSON payload) and hands it to $onReply. Any
 * throwable is rethrown unchanged.
 */
package app.race2;

import android.content.Context;
import bb.a_2;
import bb.c_2;
import cb.i_2;
import cb.j;
import coach.tack.app.R;
import na.q_2;
import app.horn.BlastTiming;
import app.horn.HornPattern;
import app.horn.RaceHorn;

import java.util.List;

import org.json.JSONObject;

public final class HornAlertTask extends j implements a_2 {
    public final Context $context;
    public final c_2 $onReply;
    public final HornPattern $p;
    public final Race $startTimes;
    public final String $text;
    public final String $title;
    public final long $windowMs;
    public final String $channel;

    public HornAlertTask(HornPattern horn, Race thresholds, long windowMs, c_2 callback, Context context, String title, String message, String channel) {
        super(0);
        this.$p = horn;
        this.$startTimes = thresholds;
        this.$windowMs = windowMs;
        this.$onReply = callback;
        this.$context = context;
        this.$title = title;
        this.$text = message;

        this.$channel = channel;

    }

    @Override
    public final Object invoke() {
        try {
            List schedule = BlastTiming.RETRY_DELAYS;
            // A null third argument is passed; disp.kind decides the branch by its ordinal, and
            // msToGun and raceMs are read from the same status.
            DisplayState disp = RecallRules.computeStatus($startTimes, $windowMs, null);
            RaceState kind = disp.kind;
            int ordinal = kind.ordinal();
            // Falling out of the switch asks the user before sounding the horn
            switch (ordinal) {
                // For the kinds with ordinals 1 and 2, the horn starts at once only when the time
                // to the gun is more than the sequence length; with seqMin 5 the bound is 300000
                // ms, so 400000 ms sounds the horn and 240000 ms asks first. A null msToGun counts
                // as 0, and a null race uses 5 minutes.
                case 1:
                case 2: {
                    Long msToGun = disp.msToGun;
                    if ((msToGun != null ? msToGun.longValue() : 0L) <= ($startTimes != null ? $startTimes.seqMin : 5) * 60000L) {
                        break;
                    }
                    RaceHorn.start($context, $title, $text, $channel, $p, null, null, null, 480);
                    return q_2.INSTANCE;
                }
                // For the kind with ordinal 4, asking happens only when raceMs is at most 60000
                // and BlastTiming.startedNow is false; a null raceMs counts as Long.MAX_VALUE, so
                // the horn then starts directly.
                case 4: {
                    Long raceMs = disp.raceMs;
                    if ((raceMs != null ? raceMs.longValue() : Long.MAX_VALUE) <= 60000L && !BlastTiming.startedNow($startTimes)) {
                        break;
                    }
                    RaceHorn.start($context, $title, $text, $channel, $p, null, null, null, 480);
                    return q_2.INSTANCE;
                }
                default:
                    RaceHorn.start($context, $title, $text, $channel, $p, null, null, null, 480);
                    return q_2.INSTANCE;
            }
            // The question text comes from R.string.horn_q, filled with the pattern's label.
            String q = $context.getString(R.string.horn_q, PrefsStore.patternLabel($context, $p));
            i_2.checkNotNullExpressionValue("getString(...)", q);
            String patternLabel = PrefsStore.patternLabel($context, $p);
            // The payload records kind "horn" and the pattern's code, so the reply handler can
            // tell which pattern was asked about.
            JSONObject put = new JSONObject().put("kind", "horn").put("pattern", $p.code());
            i_2.checkNotNullExpressionValue("put(...)", put);
            Question question = new Question(q, patternLabel, put);
            $onReply.invoke(question);
            return q_2.INSTANCE;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without wrapping them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
