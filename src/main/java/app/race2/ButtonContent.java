/*
 * Holds thirty shared instances of one class, each tagged with an index from 0 to 29, whose
 * three-argument method i picks one button label by that index. Each case follows the same path:
 * cast the arguments to a y0_2 scope, an n_2 composer and an int of flags, and pass the scope and
 * a name string to i_2.f. It then either calls composer.R() alone, or reads a string resource
 * through l_2.P and hands it to g6_2.b with that case's colour, fifth argument and trailing ints.
 * Every path returns q_2.a, and an instance holds nothing but its final index.
 */
package app.race2;

import bb.f_2;
import cb.i_2;
import cb.j;
import coach.tack.app.R;
import k1.y0_2;
import na.q_2;
import app.survey2.l_2;
import t3.s_2;
import w1.g6_2;
import w1.h6_2;
import w1.j6_2;
import z1.n_2;

/**
 * The first constructor argument goes to j's constructor and classId picks the branch of i. A new
 * label therefore needs a constant with an unused index plus a matching case above default;
 * without that case it falls through to default's app_done label.
 */
public final class ButtonContent extends j implements f_2 {
    /**
     * Each constant's second argument is its classId, and the indexes run 0 to 29 with no gaps or
     * repeats. Constants sharing a label still keep separate indexes, as 1 and 27 for app_not_now,
     * 16 and 18 for exp_stop_early, and 28 and 29 for app_done.
     */
    public static final ButtonContent batterySettingsButton = new ButtonContent(3, 0);
    public static final ButtonContent notNowButton = new ButtonContent(3, 1);
    public static final ButtonContent armTestButton = new ButtonContent(3, 2);
    public static final ButtonContent stopTestButton = new ButtonContent(3, 3);
    public static final ButtonContent takeOverButton = new ButtonContent(3, 4);
    public static final ButtonContent endButton = new ButtonContent(3, 5);
    public static final ButtonContent endConfirmButton = new ButtonContent(3, 6);
    public static final ButtonContent joinCancelButton = new ButtonContent(3, 7);
    public static final ButtonContent retestButton = new ButtonContent(3, 8);
    public static final ButtonContent copyButton = new ButtonContent(3, 9);
    public static final ButtonContent saveButton = new ButtonContent(3, 10);
    public static final ButtonContent rateButton = new ButtonContent(3, 11);
    public static final ButtonContent sendAgainButton = new ButtonContent(3, 12);
    public static final ButtonContent compatLinkButton = new ButtonContent(3, 13);
    public static final ButtonContent changeButton = new ButtonContent(3, 14);
    public static final ButtonContent cancelSyncButton = new ButtonContent(3, 15);
    public static final ButtonContent stopEarlyButton = new ButtonContent(3, 16);
    public static final ButtonContent uploadAllButton = new ButtonContent(3, 17);
    public static final ButtonContent stopEarlyAltButton = new ButtonContent(3, 18);
    public static final ButtonContent cancelSyncAltButton = new ButtonContent(3, 19);
    public static final ButtonContent storageOpenButton = new ButtonContent(3, 20);
    public static final ButtonContent storageHideButton = new ButtonContent(3, 21);
    public static final ButtonContent openSettingsButton = new ButtonContent(3, 22);
    public static final ButtonContent keepRecordingButton = new ButtonContent(3, 23);
    public static final ButtonContent joinThisPhoneButton = new ButtonContent(3, 24);
    public static final ButtonContent closeButton = new ButtonContent(3, 25);
    public static final ButtonContent joinQrButton = new ButtonContent(3, 26);
    public static final ButtonContent notNowAltButton = new ButtonContent(3, 27);
    public static final ButtonContent doneButton = new ButtonContent(3, 28);
    public static final ButtonContent doneFallbackButton = new ButtonContent(3, 29);
    /*
     * The holders take the group's instances in index order: ComposableLambdas the first two (the
     * battery dialog's labels), ComposableLambdas2 the next six, in the order of its lambdas' class
     * names (lambda10, 11, 12, 2, 3, 4).
     */
    public static final ButtonContent HEADER = batterySettingsButton;
    /**
     * These aliases are the same objects as the constants they copy, not new instances, so an ==
     * test between alias and constant holds. Java runs static initializers in textual order, so
     * they must stay below those constants.
     */
    public static final ButtonContent BODY = notNowButton;
    public static final ButtonContent LAMBDA_10 = armTestButton;
    public static final ButtonContent LAMBDA_11 = stopTestButton;
    public static final ButtonContent LAMBDA_12 = takeOverButton;
    public static final ButtonContent LAMBDA_2 = endButton;
    public static final ButtonContent LAMBDA_3 = endConfirmButton;
    public static final ButtonContent LAMBDA_4 = joinCancelButton;
    /**
     * Selects the branch of i: 0 to 28 each have their own case, and every other value takes
     * default.
     */
    public final int classId;

    /**
     * i goes unchanged to j's constructor, and every instance here passes 3; i2 is stored without
     * a range check.
     */
    public ButtonContent(int i, int i2) {
        super(i);
        this.classId = i2;
    }

    @Override
    public final Object i(Object object, Object object2, Object object3) {
        // Declared once for all cases; each branch that uses it assigns it first, so no value
        // carries over between calls.
        String build;
        switch (this.classId) {
            // pf_battery_settings label in the plain form: third argument 0L, fifth and sixteenth
            // null, trailing ints 0, 0, 131070. Cases 1, 15, 16, 18, 20 to 23, 26 to 28 and
            // default use this form with their own strings.
            case 0:
                y0_2 buttonScope = (y0_2) object;
                n_2 composer = (n_2) object2;
                int intValue = ((Number) object3).intValue();
                i_2.f("$this$TextButton", buttonScope);
                // 81 keeps bits 0, 4 and 6 of the flags, and only a result of exactly 16 can skip.
                // Flags 18 give 18 & 81 = 16, so if composer.E() is true only composer.R() runs.
                // Flags 17 give 17 and flags 80 give 80, so the label is built and E() is never
                // called, thanks to the short-circuit &&. Every case repeats this test.
                if ((intValue & 81) == 16 && composer.E()) {
                    composer.R();
                } else {
                    // l_2.P gets the R.string id and the same composer that is later passed to
                    // g6_2.b as its seventeenth argument, so both calls act on the composer the
                    // skip test checked.
                    build = l_2.P(R.string.pf_battery_settings, composer);
                    // Across all cases the last argument starts at 131070 and drops by 4 where the
                    // third argument is a TextDefaults colour, by 32 where the fifth is s_2.W or
                    // s_2.V, and by 65536 where the sixteenth is read from the composer. 196608
                    // replaces the first trailing 0 exactly where the fifth argument is set. Keep
                    // these ints in step when changing an argument.
                    g6_2.b(build, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                }
                return q_2.a;
            // app_not_now label; identical in every argument to case 27, so notNowButton and
            // notNowAltButton give the same output.
            case 1:
                y0_2 buttonScope2 = (y0_2) object;
                n_2 composer2 = (n_2) object2;
                int intValue2 = ((Number) object3).intValue();
                i_2.f("$this$TextButton", buttonScope2);
                if ((intValue2 & 81) == 16 && composer2.E()) {
                    composer2.R();
                } else {
                    build = l_2.P(R.string.app_not_now, composer2);
                    g6_2.b(build, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 0, 0, 131070);
                }
                return q_2.a;
            // coach_arm_test label under a Button name, with no colour and s_2.W fifth. The mask
            // is therefore 131070 − 32 = 131038, and 196608 leads the trailing ints. Case 8 uses
            // the same arguments for compat_retest.
            case 2:
                y0_2 buttonScope3 = (y0_2) object;
                n_2 composer3 = (n_2) object2;
                int intValue3 = ((Number) object3).intValue();
                i_2.f("$this$Button", buttonScope3);
                if ((intValue3 & 81) == 16 && composer3.E()) {
                    composer3.R();
                } else {
                    build = l_2.P(R.string.coach_arm_test, composer3);
                    g6_2.b(build, null, 0L, 0L, s_2.W, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer3, 196608, 0, 131038);
                }
                return q_2.a;
            // coach_stop_test label under an OutlinedButton name, with
            // TextDefaults.backgroundColor() third and no fifth argument, giving 131066. Case 19
            // passes the same colour and mask for exp_cancel_sync.
            case 3:
                y0_2 buttonScope4 = (y0_2) object;
                n_2 composer4 = (n_2) object2;
                int intValue4 = ((Number) object3).intValue();
                i_2.f("$this$OutlinedButton", buttonScope4);
                if ((intValue4 & 81) == 16 && composer4.E()) {
                    composer4.R();
                } else {
                    build = l_2.P(R.string.coach_stop_test, composer4);
                    g6_2.b(build, null, TextDefaults.backgroundColor(), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer4, 0, 0, 131066);
                }
                return q_2.a;
            // coach_take_over label with textColor() third plus s_2.W fifth, so both reductions
            // apply: 131070 − 4 − 32 = 131034, with 196608 leading. Case 11 passes the same
            // arguments under an OutlinedButton name.
            case 4:
                y0_2 buttonScope5 = (y0_2) object;
                n_2 composer5 = (n_2) object2;
                int intValue5 = ((Number) object3).intValue();
                i_2.f("$this$TextButton", buttonScope5);
                if ((intValue5 & 81) == 16 && composer5.E()) {
                    composer5.R();
                } else {
                    build = l_2.P(R.string.coach_take_over, composer5);
                    g6_2.b(build, null, TextDefaults.textColor(), 0L, s_2.W, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer5, 196608, 0, 131034);
                }
                return q_2.a;
            // coach_end_btn label, the only case passing s_2.V rather than s_2.W fifth, here with
            // backgroundColor(). The mask is 131034, as with s_2.W, so swapping between those two
            // values leaves the trailing ints unchanged.
            case 5:
                y0_2 buttonScope6 = (y0_2) object;
                n_2 composer6 = (n_2) object2;
                int intValue6 = ((Number) object3).intValue();
                i_2.f("$this$OutlinedButton", buttonScope6);
                if ((intValue6 & 81) == 16 && composer6.E()) {
                    composer6.R();
                } else {
                    build = l_2.P(R.string.coach_end_btn, composer6);
                    g6_2.b(build, null, TextDefaults.backgroundColor(), 0L, s_2.V, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer6, 196608, 0, 131034);
                }
                return q_2.a;
            // coach_end_yes label with the same backgroundColor(), 196608 and 131034 as case 5. It
            // differs from case 5 only in its TextButton name, its fifth value s_2.W and its
            // string.
            case 6:
                y0_2 buttonScope7 = (y0_2) object;
                n_2 composer7 = (n_2) object2;
                int intValue7 = ((Number) object3).intValue();
                i_2.f("$this$TextButton", buttonScope7);
                if ((intValue7 & 81) == 16 && composer7.E()) {
                    composer7.R();
                } else {
                    build = l_2.P(R.string.coach_end_yes, composer7);
                    g6_2.b(build, null, TextDefaults.backgroundColor(), 0L, s_2.W, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer7, 196608, 0, 131034);
                }
                return q_2.a;
            // join_cancel label with textColor() third and no fifth argument, mask 131066. Cases
            // 9, 10 and 12 use these same arguments under an OutlinedButton name.
            case 7:
                y0_2 buttonScope8 = (y0_2) object;
                n_2 composer8 = (n_2) object2;
                int intValue8 = ((Number) object3).intValue();
                i_2.f("$this$TextButton", buttonScope8);
                if ((intValue8 & 81) == 16 && composer8.E()) {
                    composer8.R();
                } else {
                    build = l_2.P(R.string.join_cancel, composer8);
                    g6_2.b(build, null, TextDefaults.textColor(), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer8, 0, 0, 131066);
                }
                return q_2.a;
            // compat_retest label under a Button name; every argument other than the string
            // matches case 2.
            case 8:
                y0_2 buttonScope9 = (y0_2) object;
                n_2 composer9 = (n_2) object2;
                int intValue9 = ((Number) object3).intValue();
                i_2.f("$this$Button", buttonScope9);
                if ((intValue9 & 81) == 16 && composer9.E()) {
                    composer9.R();
                } else {
                    build = l_2.P(R.string.compat_retest, composer9);
                    g6_2.b(build, null, 0L, 0L, s_2.W, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer9, 196608, 0, 131038);
                }
                return q_2.a;
            // compat_copy label; cases 9 and 10 differ only in their string id.
            case 9:
                y0_2 buttonScope10 = (y0_2) object;
                n_2 composer10 = (n_2) object2;
                int intValue10 = ((Number) object3).intValue();
                i_2.f("$this$OutlinedButton", buttonScope10);
                if ((intValue10 & 81) == 16 && composer10.E()) {
                    composer10.R();
                } else {
                    build = l_2.P(R.string.compat_copy, composer10);
                    g6_2.b(build, null, TextDefaults.textColor(), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer10, 0, 0, 131066);
                }
                return q_2.a;
            case 10:
                y0_2 buttonScope11 = (y0_2) object;
                n_2 composer11 = (n_2) object2;
                int intValue11 = ((Number) object3).intValue();
                i_2.f("$this$OutlinedButton", buttonScope11);
                if ((intValue11 & 81) == 16 && composer11.E()) {
                    composer11.R();
                } else {
                    build = l_2.P(R.string.compat_save, composer11);
                    g6_2.b(build, null, TextDefaults.textColor(), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer11, 0, 0, 131066);
                }
                return q_2.a;
            // compat_rate_btn label, the one OutlinedButton case with a fifth argument. It
            // therefore passes 131034 and 196608 instead of its neighbours' 131066 and 0.
            case 11:
                y0_2 buttonScope12 = (y0_2) object;
                n_2 composer12 = (n_2) object2;
                int intValue12 = ((Number) object3).intValue();
                i_2.f("$this$OutlinedButton", buttonScope12);
                if ((intValue12 & 81) == 16 && composer12.E()) {
                    composer12.R();
                } else {
                    build = l_2.P(R.string.compat_rate_btn, composer12);
                    g6_2.b(build, null, TextDefaults.textColor(), 0L, s_2.W, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer12, 196608, 0, 131034);
                }
                return q_2.a;
            case 12:
                y0_2 buttonScope13 = (y0_2) object;
                n_2 composer13 = (n_2) object2;
                int intValue13 = ((Number) object3).intValue();
                i_2.f("$this$OutlinedButton", buttonScope13);
                if ((intValue13 & 81) == 16 && composer13.E()) {
                    composer13.R();
                } else {
                    build = l_2.P(R.string.compat_send_again, composer13);
                    g6_2.b(build, null, TextDefaults.textColor(), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer13, 0, 0, 131066);
                }
                return q_2.a;
            // exp_compat_link label: besides textColor(), it reads composer.l(j6_2.a), casts the
            // result to h6_2 and passes its field l sixteenth. That drops the mask to 65530, which
            // is 131070 − 4 − 65536.
            case 13:
                y0_2 buttonScope14 = (y0_2) object;
                n_2 composer14 = (n_2) object2;
                int intValue14 = ((Number) object3).intValue();
                i_2.f("$this$TextButton", buttonScope14);
                if ((intValue14 & 81) == 16 && composer14.E()) {
                    composer14.R();
                } else {
                    build = l_2.P(R.string.exp_compat_link, composer14);
                    g6_2.b(build, null, TextDefaults.textColor(), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((h6_2) composer14.l(j6_2.a)).l, composer14, 0, 0, 65530);
                }
                return q_2.a;
            // exp_change label with TextDefaults.errorColor(), which is shared only with case 25;
            // mask 131066.
            case 14:
                y0_2 buttonScope15 = (y0_2) object;
                n_2 composer15 = (n_2) object2;
                int intValue15 = ((Number) object3).intValue();
                i_2.f("$this$TextButton", buttonScope15);
                if ((intValue15 & 81) == 16 && composer15.E()) {
                    composer15.R();
                } else {
                    build = l_2.P(R.string.exp_change, composer15);
                    g6_2.b(build, null, TextDefaults.errorColor(), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer15, 0, 0, 131066);
                }
                return q_2.a;
            // exp_cancel_sync label in the plain form under a Button name. Case 19 has the same
            // string with backgroundColor() under a TextButton name, so the two instances differ
            // in third argument, mask and receiver name, not text.
            case 15:
                y0_2 buttonScope16 = (y0_2) object;
                n_2 composer16 = (n_2) object2;
                int intValue16 = ((Number) object3).intValue();
                i_2.f("$this$Button", buttonScope16);
                if ((intValue16 & 81) == 16 && composer16.E()) {
                    composer16.R();
                } else {
                    build = l_2.P(R.string.exp_cancel_sync, composer16);
                    g6_2.b(build, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer16, 0, 0, 131070);
                }
                return q_2.a;
            // exp_stop_early label; identical in every argument to case 18, so stopEarlyButton and
            // stopEarlyAltButton give the same output.
            case 16:
                y0_2 buttonScope17 = (y0_2) object;
                n_2 composer17 = (n_2) object2;
                int intValue17 = ((Number) object3).intValue();
                i_2.f("$this$Button", buttonScope17);
                if ((intValue17 & 81) == 16 && composer17.E()) {
                    composer17.R();
                } else {
                    build = l_2.P(R.string.exp_stop_early, composer17);
                    g6_2.b(build, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer17, 0, 0, 131070);
                }
                return q_2.a;
            // exp_upload_all label: like case 13, but it takes field n of the h6_2 value instead
            // of l; the mask is the same 65530.
            case 17:
                y0_2 buttonScope18 = (y0_2) object;
                n_2 composer18 = (n_2) object2;
                int intValue18 = ((Number) object3).intValue();
                i_2.f("$this$TextButton", buttonScope18);
                if ((intValue18 & 81) == 16 && composer18.E()) {
                    composer18.R();
                } else {
                    build = l_2.P(R.string.exp_upload_all, composer18);
                    g6_2.b(build, null, TextDefaults.textColor(), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((h6_2) composer18.l(j6_2.a)).n, composer18, 0, 0, 65530);
                }
                return q_2.a;
            case 18:
                y0_2 buttonScope19 = (y0_2) object;
                n_2 composer19 = (n_2) object2;
                int intValue19 = ((Number) object3).intValue();
                i_2.f("$this$Button", buttonScope19);
                if ((intValue19 & 81) == 16 && composer19.E()) {
                    composer19.R();
                } else {
                    build = l_2.P(R.string.exp_stop_early, composer19);
                    g6_2.b(build, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer19, 0, 0, 131070);
                }
                return q_2.a;
            // exp_cancel_sync again, here with backgroundColor() third and mask 131066, the same
            // arguments as case 3.
            case 19:
                y0_2 buttonScope20 = (y0_2) object;
                n_2 composer20 = (n_2) object2;
                int intValue20 = ((Number) object3).intValue();
                i_2.f("$this$TextButton", buttonScope20);
                if ((intValue20 & 81) == 16 && composer20.E()) {
                    composer20.R();
                } else {
                    build = l_2.P(R.string.exp_cancel_sync, composer20);
                    g6_2.b(build, null, TextDefaults.backgroundColor(), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer20, 0, 0, 131066);
                }
                return q_2.a;
            // storage_open and storage_hide (cases 20 and 21) take the plain form with no colour,
            // as do cases 22 and 23.
            case 20:
                y0_2 buttonScope21 = (y0_2) object;
                n_2 composer21 = (n_2) object2;
                int intValue21 = ((Number) object3).intValue();
                i_2.f("$this$TextButton", buttonScope21);
                if ((intValue21 & 81) == 16 && composer21.E()) {
                    composer21.R();
                } else {
                    build = l_2.P(R.string.storage_open, composer21);
                    g6_2.b(build, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer21, 0, 0, 131070);
                }
                return q_2.a;
            case 21:
                y0_2 buttonScope22 = (y0_2) object;
                n_2 composer22 = (n_2) object2;
                int intValue22 = ((Number) object3).intValue();
                i_2.f("$this$TextButton", buttonScope22);
                if ((intValue22 & 81) == 16 && composer22.E()) {
                    composer22.R();
                } else {
                    build = l_2.P(R.string.storage_hide, composer22);
                    g6_2.b(build, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer22, 0, 0, 131070);
                }
                return q_2.a;
            case 22:
                y0_2 buttonScope23 = (y0_2) object;
                n_2 composer23 = (n_2) object2;
                int intValue23 = ((Number) object3).intValue();
                i_2.f("$this$TextButton", buttonScope23);
                if ((intValue23 & 81) == 16 && composer23.E()) {
                    composer23.R();
                } else {
                    build = l_2.P(R.string.app_open_settings, composer23);
                    g6_2.b(build, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer23, 0, 0, 131070);
                }
                return q_2.a;
            case 23:
                y0_2 buttonScope24 = (y0_2) object;
                n_2 composer24 = (n_2) object2;
                int intValue24 = ((Number) object3).intValue();
                i_2.f("$this$TextButton", buttonScope24);
                if ((intValue24 & 81) == 16 && composer24.E()) {
                    composer24.R();
                } else {
                    build = l_2.P(R.string.app_keep_recording, composer24);
                    g6_2.b(build, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer24, 0, 0, 131070);
                }
                return q_2.a;
            // app_join_this_phone label, the only case using TextDefaults.onSurfaceColor(); mask
            // 131066.
            case 24:
                y0_2 buttonScope25 = (y0_2) object;
                n_2 composer25 = (n_2) object2;
                int intValue25 = ((Number) object3).intValue();
                i_2.f("$this$TextButton", buttonScope25);
                if ((intValue25 & 81) == 16 && composer25.E()) {
                    composer25.R();
                } else {
                    build = l_2.P(R.string.app_join_this_phone, composer25);
                    g6_2.b(build, null, TextDefaults.onSurfaceColor(), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer25, 0, 0, 131066);
                }
                return q_2.a;
            // app_close label with errorColor(), as in case 14.
            case 25:
                y0_2 buttonScope26 = (y0_2) object;
                n_2 composer26 = (n_2) object2;
                int intValue26 = ((Number) object3).intValue();
                i_2.f("$this$TextButton", buttonScope26);
                if ((intValue26 & 81) == 16 && composer26.E()) {
                    composer26.R();
                } else {
                    build = l_2.P(R.string.app_close, composer26);
                    g6_2.b(build, null, TextDefaults.errorColor(), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer26, 0, 0, 131066);
                }
                return q_2.a;
            // app_join_qr label under an OutlinedButton name but in the plain form, unlike every
            // other OutlinedButton case, each of which passes a colour.
            case 26:
                y0_2 buttonScope27 = (y0_2) object;
                n_2 composer27 = (n_2) object2;
                int intValue27 = ((Number) object3).intValue();
                i_2.f("$this$OutlinedButton", buttonScope27);
                if ((intValue27 & 81) == 16 && composer27.E()) {
                    composer27.R();
                } else {
                    build = l_2.P(R.string.app_join_qr, composer27);
                    g6_2.b(build, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer27, 0, 0, 131070);
                }
                return q_2.a;
            case 27:
                y0_2 buttonScope28 = (y0_2) object;
                n_2 composer28 = (n_2) object2;
                int intValue28 = ((Number) object3).intValue();
                i_2.f("$this$TextButton", buttonScope28);
                if ((intValue28 & 81) == 16 && composer28.E()) {
                    composer28.R();
                } else {
                    build = l_2.P(R.string.app_not_now, composer28);
                    g6_2.b(build, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer28, 0, 0, 131070);
                }
                return q_2.a;
            // app_done label; default below is the same code, so doneButton (28) and
            // doneFallbackButton (29) give the same output.
            case 28:
                y0_2 buttonScope29 = (y0_2) object;
                n_2 composer29 = (n_2) object2;
                int intValue29 = ((Number) object3).intValue();
                i_2.f("$this$TextButton", buttonScope29);
                if ((intValue29 & 81) == 16 && composer29.E()) {
                    composer29.R();
                } else {
                    build = l_2.P(R.string.app_done, composer29);
                    g6_2.b(build, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer29, 0, 0, 131070);
                }
                return q_2.a;
            // Reached by classId 29 and by any value outside 0 to 28, such as a negative index,
            // since no range check runs before the switch.
            default:
                y0_2 buttonScope30 = (y0_2) object;
                n_2 composer30 = (n_2) object2;
                int intValue30 = ((Number) object3).intValue();
                i_2.f("$this$TextButton", buttonScope30);
                if ((intValue30 & 81) == 16 && composer30.E()) {
                    composer30.R();
                } else {
                    build = l_2.P(R.string.app_done, composer30);
                    g6_2.b(build, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer30, 0, 0, 131070);
                }
                return q_2.a;
        }
    }
}
