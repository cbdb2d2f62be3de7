/*
 * Holds fourteen shared callbacks, one per static instance, each fixing a variant that i()
 * switches on. Twelve variants cast the receiver to k1.y0_2 and draw one localized label through
 * w1.g6_2.b, and two take a k1.r_2 receiver instead. Each branch first checks the change flags
 * and, on the skip path, only calls R on the composer. Every branch returns na.q_2.a. Variants 3
 * and 4, 7 and 10, and 8 and 11 draw identical content, so choosing between them changes nothing
 * on screen.
 */
package app.ui2;

import coach.tack.app.R;

import app.race2.AlarmHelper;
import app.race2.TextDefaults;

public final class ButtonLambda extends cb.j implements bb.f_2 {
    /**
     * Each field fixes its variant in the second constructor argument, from 0 for CloseButton up
     * to 13 for ShareMembersButton, which i() reaches through default; every field passes 3 to
     * super.
     */
    public static final ButtonLambda CloseButton = new ButtonLambda(3, 0);
    public static final ButtonLambda EmptyContent = new ButtonLambda(3, 1);
    public static final ButtonLambda FallbackContent = new ButtonLambda(3, 2);
    public static final ButtonLambda MergeMoveBackButton = new ButtonLambda(3, 3);
    public static final ButtonLambda MergeMoveBackAltButton = new ButtonLambda(3, 4);
    public static final ButtonLambda UpDismissButton = new ButtonLambda(3, 5);
    public static final ButtonLambda UpDetailsButton = new ButtonLambda(3, 6);
    public static final ButtonLambda UpRetryButton = new ButtonLambda(3, 7);
    public static final ButtonLambda UpSkipButton = new ButtonLambda(3, 8);
    public static final ButtonLambda UpSendFirstButton = new ButtonLambda(3, 9);
    public static final ButtonLambda UpRetryNowButton = new ButtonLambda(3, 10);
    public static final ButtonLambda UpSkipActionButton = new ButtonLambda(3, 11);
    public static final ButtonLambda PromptDismissButton = new ButtonLambda(3, 12);
    public static final ButtonLambda ShareMembersButton = new ButtonLambda(3, 13);
    /**
     * Holds the variant index that i() switches on; the constructor's arity argument goes only to
     * super.
     */
    public final int $arity;

    public ButtonLambda(int arity, int variant) {
        super(arity);
        this.$arity = variant;
    }

    // Each variant draws the content of one button; a skippable recomposition skips to the group end.
    @Override
    public final Object i(Object $this$Row, Object p1, Object p2) {
        switch (this.$arity) {
            case 0:
                k1.y0_2 $this$TextButton = (k1.y0_2) $this$Row;
                z1.n_2 $composer = (z1.n_2) p1;
                // The mask 81 keeps bits 0, 4 and 6 of the flags, and the skip path needs the
                // result to be exactly 16 while composer.E() returns true; e.g. flags 18 mask to
                // 16 and may skip, while 80 masks to 80 and always draws.
                int $changed = ((Number) p2).intValue();
                cb.i_2.f("$this$TextButton", $this$TextButton);
                if (($changed & 81) != 16 || !$composer.E()) {
                    // Draws phone_kind_close with every styling argument left at null or zero; the
                    // other branches repeat this call shape, changing only the text, colour, style
                    // and trailing ints.
                    w1.g6_2.b(sc.l_2.P(R.string.phone_kind_close, $composer), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 0, 0, 131070);
                } else {
                    $composer.R();
                }
                return na.q_2.a;
            case 1:
                // Variant 1 never draws: with the skip condition met it calls R, otherwise it
                // returns without emitting anything.
                k1.r_2 columnScope = (k1.r_2) $this$Row;
                z1.n_2 composer = (z1.n_2) p1;
                int i2 = ((Number) p2).intValue();
                cb.i_2.f("$this$null", columnScope);
                if ((i2 & 81) == 16 && composer.E()) {
                    composer.R();
                }
                return na.q_2.a;
            case 2:
                k1.r_2 columnScope2 = (k1.r_2) $this$Row;
                z1.n_2 composer2 = (z1.n_2) p1;
                int i3 = ((Number) p2).intValue();
                cb.i_2.f("$this$$receiver", columnScope2);
                if ((i3 & 81) != 16 || !composer2.E()) {
                    // Variant 2 hands the slot to AlarmHelper.AlarmHelperContent with 0 as the
                    // change flags.
                    AlarmHelper.AlarmHelperContent(0, composer2);
                } else {
                    composer2.R();
                }
                return na.q_2.a;
            case 3:
                k1.y0_2 $this$TextButton2 = (k1.y0_2) $this$Row;
                z1.n_2 $composer2 = (z1.n_2) p1;
                int $changed2 = ((Number) p2).intValue();
                cb.i_2.f("$this$TextButton", $this$TextButton2);
                if (($changed2 & 81) != 16 || !$composer2.E()) {
                    // Branches passing only a colour end with 131066, those also passing a style
                    // end with 65530, and variant 0 with neither ends with 131070; when editing,
                    // copy the trailing value from a branch that supplies the same arguments.
                    w1.g6_2.b(sc.l_2.P(R.string.merge_move_back, $composer2), null, TextDefaults.textColor(), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer2, 0, 0, 131066);
                } else {
                    $composer2.R();
                }
                return na.q_2.a;
            case 4:
                k1.y0_2 $this$TextButton3 = (k1.y0_2) $this$Row;
                z1.n_2 $composer3 = (z1.n_2) p1;
                int $changed3 = ((Number) p2).intValue();
                cb.i_2.f("$this$TextButton", $this$TextButton3);
                if (($changed3 & 81) != 16 || !$composer3.E()) {
                    // Variant 4 repeats variant 3 exactly, drawing merge_move_back in
                    // TextDefaults.textColor().
                    w1.g6_2.b(sc.l_2.P(R.string.merge_move_back, $composer3), null, TextDefaults.textColor(), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer3, 0, 0, 131066);
                } else {
                    $composer3.R();
                }
                return na.q_2.a;
            case 5:
                k1.y0_2 $this$TextButton4 = (k1.y0_2) $this$Row;
                z1.n_2 $composer4 = (z1.n_2) p1;
                int $changed4 = ((Number) p2).intValue();
                cb.i_2.f("$this$TextButton", $this$TextButton4);
                if (($changed4 & 81) != 16 || !$composer4.E()) {
                    // Variants 5, 6, 8, 11 and 13 colour their labels with
                    // TextDefaults.errorColor(), while 7, 9 and 10 use onSurfaceColor().
                    w1.g6_2.b(sc.l_2.P(R.string.ui_up_dismiss, $composer4), null, TextDefaults.errorColor(), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer4, 0, 0, 131066);
                } else {
                    $composer4.R();
                }
                return na.q_2.a;
            case 6:
                k1.y0_2 $this$TextButton5 = (k1.y0_2) $this$Row;
                z1.n_2 $composer5 = (z1.n_2) p1;
                int $changed5 = ((Number) p2).intValue();
                cb.i_2.f("$this$TextButton", $this$TextButton5);
                if (($changed5 & 81) != 16 || !$composer5.E()) {
                    w1.g6_2.b(sc.l_2.P(R.string.ui_up_details, $composer5), null, TextDefaults.errorColor(), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer5, 0, 0, 131066);
                } else {
                    $composer5.R();
                }
                return na.q_2.a;
            case 7:
                k1.y0_2 $this$TextButton6 = (k1.y0_2) $this$Row;
                z1.n_2 $composer6 = (z1.n_2) p1;
                int $changed6 = ((Number) p2).intValue();
                cb.i_2.f("$this$TextButton", $this$TextButton6);
                if (($changed6 & 81) != 16 || !$composer6.E()) {
                    // Variants 7 to 11 also pass a style: field m of the w1.h6_2 read from
                    // composer.l(w1.j6_2.a), looked up again on every draw; variant 7 draws the
                    // ui_up_retry_now string.
                    w1.g6_2.b(sc.l_2.P(R.string.ui_up_retry_now, $composer6), null, TextDefaults.onSurfaceColor(), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((w1.h6_2) $composer6.l(w1.j6_2.a)).m, $composer6, 0, 0, 65530);
                } else {
                    $composer6.R();
                }
                return na.q_2.a;
            case 8:
                k1.y0_2 $this$TextButton7 = (k1.y0_2) $this$Row;
                z1.n_2 $composer7 = (z1.n_2) p1;
                int $changed7 = ((Number) p2).intValue();
                cb.i_2.f("$this$TextButton", $this$TextButton7);
                if (($changed7 & 81) != 16 || !$composer7.E()) {
                    // Variant 8 draws ui_up_skip, and variant 11 repeats it with the same colour
                    // and style.
                    w1.g6_2.b(sc.l_2.P(R.string.ui_up_skip, $composer7), null, TextDefaults.errorColor(), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((w1.h6_2) $composer7.l(w1.j6_2.a)).m, $composer7, 0, 0, 65530);
                } else {
                    $composer7.R();
                }
                return na.q_2.a;
            case 9:
                k1.y0_2 $this$TextButton8 = (k1.y0_2) $this$Row;
                z1.n_2 $composer8 = (z1.n_2) p1;
                int $changed8 = ((Number) p2).intValue();
                cb.i_2.f("$this$TextButton", $this$TextButton8);
                if (($changed8 & 81) != 16 || !$composer8.E()) {
                    // Variant 9 draws ui_up_send_first in the on-surface colour with the shared
                    // style.
                    w1.g6_2.b(sc.l_2.P(R.string.ui_up_send_first, $composer8), null, TextDefaults.onSurfaceColor(), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((w1.h6_2) $composer8.l(w1.j6_2.a)).m, $composer8, 0, 0, 65530);
                } else {
                    $composer8.R();
                }
                return na.q_2.a;
            case 10:
                k1.y0_2 $this$TextButton9 = (k1.y0_2) $this$Row;
                z1.n_2 $composer9 = (z1.n_2) p1;
                int $changed9 = ((Number) p2).intValue();
                cb.i_2.f("$this$TextButton", $this$TextButton9);
                if (($changed9 & 81) != 16 || !$composer9.E()) {
                    // Variant 10 makes the same call as variant 7.
                    w1.g6_2.b(sc.l_2.P(R.string.ui_up_retry_now, $composer9), null, TextDefaults.onSurfaceColor(), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((w1.h6_2) $composer9.l(w1.j6_2.a)).m, $composer9, 0, 0, 65530);
                } else {
                    $composer9.R();
                }
                return na.q_2.a;
            case 11:
                k1.y0_2 $this$TextButton10 = (k1.y0_2) $this$Row;
                z1.n_2 $composer10 = (z1.n_2) p1;
                int $changed10 = ((Number) p2).intValue();
                cb.i_2.f("$this$TextButton", $this$TextButton10);
                if (($changed10 & 81) != 16 || !$composer10.E()) {
                    w1.g6_2.b(sc.l_2.P(R.string.ui_up_skip, $composer10), null, TextDefaults.errorColor(), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((w1.h6_2) $composer10.l(w1.j6_2.a)).m, $composer10, 0, 0, 65530);
                } else {
                    $composer10.R();
                }
                return na.q_2.a;
            case 12:
                k1.y0_2 $this$TextButton11 = (k1.y0_2) $this$Row;
                z1.n_2 $composer11 = (z1.n_2) p1;
                int $changed11 = ((Number) p2).intValue();
                cb.i_2.f("$this$TextButton", $this$TextButton11);
                // Only variant 12 keeps the masked flags in a local before testing them; the
                // comparison itself matches the other branches.
                int i4 = $changed11 & 81;
                if (i4 != 16 || !$composer11.E()) {
                    // Only this branch fills the fifth argument, with t3.s_2.W; it also passes
                    // 196608 as the first flag word instead of 0, and ends with 131034.
                    w1.g6_2.b(sc.l_2.P(R.string.prompt_dismiss, $composer11), null, TextDefaults.textColor(), 0L, t3.s_2.W, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer11, 196608, 0, 131034);
                } else {
                    $composer11.R();
                }
                return na.q_2.a;
            default:
                // Reached for variant 13, ShareMembersButton; any other value outside 0 to 12
                // would also land here and draw rs_share_members.
                k1.y0_2 $this$TextButton12 = (k1.y0_2) $this$Row;
                z1.n_2 $composer12 = (z1.n_2) p1;
                int $changed12 = ((Number) p2).intValue();
                cb.i_2.f("$this$TextButton", $this$TextButton12);
                if (($changed12 & 81) != 16 || !$composer12.E()) {
                    w1.g6_2.b(sc.l_2.P(R.string.rs_share_members, $composer12), null, TextDefaults.errorColor(), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer12, 0, 0, 131066);
                } else {
                    $composer12.R();
                }
                return na.q_2.a;
        }
    }
}
