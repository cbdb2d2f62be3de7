/*
 * Two three-argument content lambdas share this class, chosen by mode. Mode 0 draws up to two
 * status lines in the error colour: a "sent" line with size when flag is true, and an outbox line
 * when the pending count held in amount is above zero. That outbox line shows the count together
 * with count's byte total formatted by Formatter.formatShortFileSize. Mode 1 runs the given
 * content function if one exists, and otherwise calls ArmCoachScreen.showGpsStatus with amount,
 * count, size and flag.
 */
package app.join2;

import android.content.Context;
import android.text.format.Formatter;

import coach.tack.app.R;

import app.race2.ArmCoachScreen;
import app.race2.TextDefaults;
import bb.f_2;
import cb.i_2;
import cb.j;
import na.q_2;
import z1.r0_2;
import z1.z1_2;

public final class StatusLightsContent extends j implements f_2 {
    /**
     * 0 from the first constructor and 1 from the second; any value other than 0 takes the mode 1
     * branch.
     */
    public final int mode;
    public final Object owner;
    /**
     * In mode 0, a holder whose int value is the pending outbox count; in mode 1, the Double
     * passed to showGpsStatus.
     */
    public final Object amount;
    /**
     * In mode 0, a holder whose long value is formatted as a file size; in mode 1, the Integer
     * passed to showGpsStatus.
     */
    public final Object count;
    public final int size;
    public final boolean flag;

    public StatusLightsContent(boolean flag, int size, Context context, r0_2 amount, r0_2 count) {
        super(3);
        this.mode = 0;
        this.flag = flag;
        this.size = size;
        this.owner = context;
        this.amount = amount;
        this.count = count;
    }

    @Override
    public final Object invoke(Object receiverArg, Object composerArg, Object changedArg) {
        switch (this.mode) {
            case 0:
                k1.r_2 columnScope = (k1.r_2) receiverArg;
                z1.n_2 composer = (z1.n_2) composerArg;
                int intValue = ((Number) changedArg).intValue();
                z1_2 pendingCount = (r0_2) this.amount;
                i_2.f("$this$StandardStatusLights", columnScope);
                // When the masked flags equal 16 and E() returns true, only R() runs and no line
                // is drawn.
                if ((intValue & 81) == 16 && composer.E()) {
                    composer.R();
                } else {
                    composer.W(-74392733);
                    // W is called before the flag test and s(false) runs on both branches, so the
                    // calls stay paired whether or not the sent line is drawn.
                    if (this.flag) {
                        String stringWithArgs = sc.l_2.Q(R.string.led_net_sent, new Object[]{this.size}, composer);
                        w1.h6_2 typography = (w1.h6_2) composer.l(w1.j6_2.a);
                        o3.a0_2 textStyle = typography.l;
                        long errorColor = TextDefaults.errorColor();
                        w1.g6_2.b(stringWithArgs, null, errorColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0, 65530);
                        composer.s(false);
                    } else {
                        composer.s(false);
                    }
                    // The outbox line appears only for a positive count. For example, a count of 3
                    // with 2048 bytes fills led_net_outbox with 3 and the formatted size of 2048.
                    if (((Number) pendingCount.getValue()).intValue() > 0) {
                        Context context = (Context) this.owner;
                        String formatShortFileSize = Formatter.formatShortFileSize(context, ((Number) ((r0_2) this.count).getValue()).longValue());
                        i_2.e("formatShortFileSize(...)", formatShortFileSize);
                        String stringWithArgs2 = sc.l_2.Q(R.string.led_net_outbox, new Object[]{((Number) pendingCount.getValue()).intValue(), formatShortFileSize}, composer);
                        w1.h6_2 typography2 = (w1.h6_2) composer.l(w1.j6_2.a);
                        o3.a0_2 textStyle2 = typography2.l;
                        long errorColor2 = TextDefaults.errorColor();
                        w1.g6_2.b(stringWithArgs2, null, errorColor2, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle2, composer, 0, 0, 65530);
                    }
                }
                return q_2.INSTANCE;
            default:
                k1.r_2 columnScope2 = (k1.r_2) receiverArg;
                z1.n_2 composer2 = (z1.n_2) composerArg;
                int intValue2 = ((Number) changedArg).intValue();
                f_2 function3 = (f_2) this.owner;
                i_2.f("$this$$receiver", columnScope2);
                // When the low flag bits are clear, they are filled from g(columnScope) before the
                // skip test: 4 if it returns true, otherwise 2.
                if ((intValue2 & 14) == 0) {
                    intValue2 |= composer2.g(columnScope2) ? 4 : 2;
                }
                if ((intValue2 & 91) == 18 && composer2.E()) {
                    composer2.R();
                } else {
                    // A non-null function replaces the GPS status and receives the scope, the
                    // composer and only the low flag bits.
                    if (function3 != null) {
                        composer2.W(-250988142);
                        function3.invoke(columnScope2, composer2, Integer.valueOf(intValue2 & 14));
                        composer2.s(false);
                    } else {
                        composer2.W(-250987527);
                        ArmCoachScreen.showGpsStatus((Double) this.amount, (Integer) this.count, this.size, this.flag, null, composer2, 0);
                        composer2.s(false);
                    }
                }
                return q_2.INSTANCE;
        }
    }

    /**
     * Mode 1 constructor; a null function3 makes invoke call showGpsStatus instead.
     */
    public StatusLightsContent(f_2 function3, Double amount, Integer count, int size, boolean flag) {
        super(3);
        this.mode = 1;
        this.owner = function3;
        this.amount = amount;
        this.count = count;
        this.size = size;
        this.flag = flag;
    }
}
