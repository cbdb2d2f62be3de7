/*
 * Draws small pieces of Compose UI chosen by the final index field; most of them are one text
 * label. i casts its three arguments to a scope, a composer and an int of change bits, runs the
 * single case for index, and returns na.q_2.a from every branch. Label cases pass the string from
 * sc.l_2.P for a string resource, together with a TextDefaults color, to g6_2.b. Cases 10 and 11
 * draw non-text elements in TextDefaults colors. Cases -9 and -10 build a banner from the current
 * race snapshot. The static fields are shared instances whose only state is their index.
 */
package lt.velroren.app.screens;

import coach.tack.app.R;

import app.race2.TextDefaults;

import w1.g6_2;
import w1.h6_2;
import w1.j6_2;
import app.capture3.x3_2;
import w1.z4_2;

/**
 * Composable content lambdas, mostly button labels, selected by {@link #index}.
 * Each case skips its content when the composer reports that nothing changed.
 */
public final class ScreenButtonLambda extends cb.j implements bb.f_2 {
    /**
     * Chooses the case in i. Indexes 0 to 23 each have their own case, -9 and -10 the race banner;
     * any other value, including the 24 used by defaultDeleteButton, falls to default.
     */
    public final int index;
    /**
     * The 25 fields from here to deletePhoneButton hold indexes 0 to 24, each index used by
     * exactly one field, and every one passes 3 as the first constructor argument.
     */
    public static final ScreenButtonLambda preciseOpenButton = new ScreenButtonLambda(3, 8);
    public static final ScreenButtonLambda cancelButton = new ScreenButtonLambda(3, 1);
    public static final ScreenButtonLambda itemSpacer = new ScreenButtonLambda(3, 10);
    public static final ScreenButtonLambda keepRecordingButton = new ScreenButtonLambda(3, 19);
    public static final ScreenButtonLambda recordingClearButton = new ScreenButtonLambda(3, 13);
    public static final ScreenButtonLambda deleteDayButton = new ScreenButtonLambda(3, 20);
    public static final ScreenButtonLambda closeXButton = new ScreenButtonLambda(3, 15);
    public static final ScreenButtonLambda preciseSendButton = new ScreenButtonLambda(3, 9);
    public static final ScreenButtonLambda scanQrButton = new ScreenButtonLambda(3, 2);
    public static final ScreenButtonLambda itemDivider = new ScreenButtonLambda(3, 11);
    public static final ScreenButtonLambda recordingStopButton = new ScreenButtonLambda(3, 14);
    public static final ScreenButtonLambda keepVoiceFileButton = new ScreenButtonLambda(3, 22);
    public static final ScreenButtonLambda deviceSignOutButton = new ScreenButtonLambda(3, 3);
    public static final ScreenButtonLambda closeButton = new ScreenButtonLambda(3, 17);
    public static final ScreenButtonLambda recordingSelectButton = new ScreenButtonLambda(3, 12);
    public static final ScreenButtonLambda noAccountOtherButton = new ScreenButtonLambda(3, 4);
    public static final ScreenButtonLambda deleteVoiceFileButton = new ScreenButtonLambda(3, 21);
    public static final ScreenButtonLambda deleteConfirmButton = new ScreenButtonLambda(3, 6);
    public static final ScreenButtonLambda closeVoiceFileButton = new ScreenButtonLambda(3, 23);
    public static final ScreenButtonLambda deleteCancelButton = new ScreenButtonLambda(3, 7);
    public static final ScreenButtonLambda retryButton = new ScreenButtonLambda(3, 16);
    public static final ScreenButtonLambda noAccountSailorButton = new ScreenButtonLambda(3, 0);
    public static final ScreenButtonLambda defaultDeleteButton = new ScreenButtonLambda(3, 24);
    public static final ScreenButtonLambda deleteRecordingButton = new ScreenButtonLambda(3, 18);
    public static final ScreenButtonLambda deletePhoneButton = new ScreenButtonLambda(3, 5);
    /**
     * The ScreenLambdaCache slots no screen reads: their index is outside the cases, so each draws
     * the default label. BANNER and BANNER_CLOCK (RaceBannerSingletons) are the race banner of the
     * join page's sail.
     */
    public static final ScreenButtonLambda LAMBDA_THREE = new ScreenButtonLambda(3, -3);
    public static final ScreenButtonLambda LAMBDA_FIVE = new ScreenButtonLambda(3, -5);
    public static final ScreenButtonLambda LAMBDA_SIX = new ScreenButtonLambda(3, -6);
    public static final ScreenButtonLambda LAMBDA_SEVEN = new ScreenButtonLambda(3, -7);
    public static final ScreenButtonLambda LAMBDA_EIGHT = new ScreenButtonLambda(3, -8);
    public static final ScreenButtonLambda BANNER = new ScreenButtonLambda(3, -9);
    public static final ScreenButtonLambda BANNER_CLOCK = new ScreenButtonLambda(3, -10);

    /**
     * i2 goes to the superclass unchanged, and i3 is stored as index and never changes afterward.
     */
    public ScreenButtonLambda(int i2, int i3) {
        super(i2);
        this.index = i3;
    }

    @Override
    public final Object i(Object scope, Object composerObject, Object changedObject) {
        // Because index is final, an instance takes the same branch on every call. Index 24 and
        // the values -3 and -5 to -8 all land in default.
        switch (this.index) {
            // noAccountSailorButton draws gs_no_account_sailor in textColor(). Like case 2, it
            // names its scope $this$OutlinedButton, while every other label case uses
            // $this$TextButton.
            case 0:
                {
                    k1.y0_2 buttonScope = (k1.y0_2) scope;
                    z1.n_2 composer = (z1.n_2) composerObject;
                    int changed = ((Number) changedObject).intValue();
                    cb.i_2.f("$this$OutlinedButton", buttonScope);
                    // 0x51 keeps bits 0, 4 and 6 of changed. A value of 16 or 48 gives 16, so
                    // composer.E() decides the outcome. A value of 17 (bit 0 set) or 80 (bit 6
                    // set) never equals 16 and always reaches the else branch. Every case opens
                    // with this same test.
                    if ((changed & 0x51) == 16 && composer.E()) {
                        composer.R();
                    } else {
                        // 131066 is the last argument most label cases pass; the cases that supply
                        // an extra argument or leave out the color pass a different number.
                        g6_2.b(sc.l_2.P(R.string.gs_no_account_sailor, composer), null, TextDefaults.textColor(), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131066);
                    }
                    return na.q_2.a;
                }
            // cancelButton draws ui_cj_cancel in backgroundColor().
            case 1:
                {
                    k1.y0_2 buttonScope = (k1.y0_2) scope;
                    z1.n_2 composer = (z1.n_2) composerObject;
                    int changed = ((Number) changedObject).intValue();
                    cb.i_2.f("$this$TextButton", buttonScope);
                    if ((changed & 0x51) == 16 && composer.E()) {
                        composer.R();
                    } else {
                        g6_2.b(sc.l_2.P(R.string.ui_cj_cancel, composer), null, TextDefaults.backgroundColor(), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131066);
                    }
                    return na.q_2.a;
                }
            // scanQrButton draws scr_acct_scan_qr in textColor() and uses the same OutlinedButton
            // scope name as case 0.
            case 2:
                {
                    k1.y0_2 buttonScope = (k1.y0_2) scope;
                    z1.n_2 composer = (z1.n_2) composerObject;
                    int changed = ((Number) changedObject).intValue();
                    cb.i_2.f("$this$OutlinedButton", buttonScope);
                    if ((changed & 0x51) == 16 && composer.E()) {
                        composer.R();
                    } else {
                        g6_2.b(sc.l_2.P(R.string.scr_acct_scan_qr, composer), null, TextDefaults.textColor(), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131066);
                    }
                    return na.q_2.a;
                }
            // deviceSignOutButton draws scr_acct_device_sign_out in backgroundColor().
            case 3:
                {
                    k1.y0_2 buttonScope = (k1.y0_2) scope;
                    z1.n_2 composer = (z1.n_2) composerObject;
                    int changed = ((Number) changedObject).intValue();
                    cb.i_2.f("$this$TextButton", buttonScope);
                    if ((changed & 0x51) == 16 && composer.E()) {
                        composer.R();
                    } else {
                        g6_2.b(sc.l_2.P(R.string.scr_acct_device_sign_out, composer), null, TextDefaults.backgroundColor(), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131066);
                    }
                    return na.q_2.a;
                }
            // noAccountOtherButton draws gs_no_account_other in errorColor().
            case 4:
                {
                    k1.y0_2 buttonScope = (k1.y0_2) scope;
                    z1.n_2 composer = (z1.n_2) composerObject;
                    int changed = ((Number) changedObject).intValue();
                    cb.i_2.f("$this$TextButton", buttonScope);
                    if ((changed & 0x51) == 16 && composer.E()) {
                        composer.R();
                    } else {
                        g6_2.b(sc.l_2.P(R.string.gs_no_account_other, composer), null, TextDefaults.errorColor(), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131066);
                    }
                    return na.q_2.a;
                }
            // deletePhoneButton draws del_phone_btn in backgroundColor(). It and case 6 are the
            // only labels that pass t3.s_2.W as the fifth argument.
            case 5:
                {
                    k1.y0_2 buttonScope = (k1.y0_2) scope;
                    z1.n_2 composer = (z1.n_2) composerObject;
                    int changed = ((Number) changedObject).intValue();
                    cb.i_2.f("$this$TextButton", buttonScope);
                    if ((changed & 0x51) == 16 && composer.E()) {
                        composer.R();
                    } else {
                        // Alongside t3.s_2.W, the first flags int becomes 196608 (0x30000) instead
                        // of 0, and the last argument becomes 131034, which is 131066 minus 32.
                        // Both cases that pass t3.s_2.W change all three values together.
                        g6_2.b(sc.l_2.P(R.string.del_phone_btn, composer), null, TextDefaults.backgroundColor(), 0L, t3.s_2.W, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 196608, 0, 131034);
                    }
                    return na.q_2.a;
                }
            // deleteConfirmButton draws del_confirm_btn and is otherwise identical to case 5.
            case 6:
                {
                    k1.y0_2 buttonScope = (k1.y0_2) scope;
                    z1.n_2 composer = (z1.n_2) composerObject;
                    int changed = ((Number) changedObject).intValue();
                    cb.i_2.f("$this$TextButton", buttonScope);
                    if ((changed & 0x51) == 16 && composer.E()) {
                        composer.R();
                    } else {
                        g6_2.b(sc.l_2.P(R.string.del_confirm_btn, composer), null, TextDefaults.backgroundColor(), 0L, t3.s_2.W, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 196608, 0, 131034);
                    }
                    return na.q_2.a;
                }
            // deleteCancelButton draws del_cancel in errorColor().
            case 7:
                {
                    k1.y0_2 buttonScope = (k1.y0_2) scope;
                    z1.n_2 composer = (z1.n_2) composerObject;
                    int changed = ((Number) changedObject).intValue();
                    cb.i_2.f("$this$TextButton", buttonScope);
                    if ((changed & 0x51) == 16 && composer.E()) {
                        composer.R();
                    } else {
                        g6_2.b(sc.l_2.P(R.string.del_cancel, composer), null, TextDefaults.errorColor(), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131066);
                    }
                    return na.q_2.a;
                }
            // preciseOpenButton draws scr_precise_open in textColor().
            case 8:
                {
                    k1.y0_2 buttonScope = (k1.y0_2) scope;
                    z1.n_2 composer = (z1.n_2) composerObject;
                    int changed = ((Number) changedObject).intValue();
                    cb.i_2.f("$this$TextButton", buttonScope);
                    if ((changed & 0x51) == 16 && composer.E()) {
                        composer.R();
                    } else {
                        g6_2.b(sc.l_2.P(R.string.scr_precise_open, composer), null, TextDefaults.textColor(), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131066);
                    }
                    return na.q_2.a;
                }
            // preciseSendButton draws scr_precise_send in onSurfaceColor().
            case 9:
                {
                    k1.y0_2 buttonScope = (k1.y0_2) scope;
                    z1.n_2 composer = (z1.n_2) composerObject;
                    int changed = ((Number) changedObject).intValue();
                    cb.i_2.f("$this$TextButton", buttonScope);
                    if ((changed & 0x51) == 16 && composer.E()) {
                        composer.R();
                    } else {
                        g6_2.b(sc.l_2.P(R.string.scr_precise_send, composer), null, TextDefaults.onSurfaceColor(), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131066);
                    }
                    return na.q_2.a;
                }
            // itemSpacer takes an l1.b_2 scope named $this$item instead of a button scope and
            // draws no text.
            case 10:
                {
                    l1.b_2 lazyItemScope = (l1.b_2) scope;
                    z1.n_2 composer = (z1.n_2) composerObject;
                    int changed = ((Number) changedObject).intValue();
                    cb.i_2.f("$this$item", lazyItemScope);
                    if ((changed & 0x51) == 16 && composer.E()) {
                        composer.R();
                    } else {
                        long color = TextDefaults.textColor();
                        // The call passes d_2.e(l2.l_2.a, 1.0F) and textColor() to x3_2.c, leaves
                        // the third argument at 0L, and uses flags 6 and 12.
                        x3_2.c(androidx.compose.foundation.layout.d_2.e(l2.l_2.a, 1.0F), color, 0L, composer, 6, 12);
                    }
                    return na.q_2.a;
                }
            // itemDivider also takes the $this$item scope and draws through z4_2.a, using shape
            // p1.e_2.b(16), tertiaryColor() and ItemLambdas.surfaceContent as its content.
            case 11:
                {
                    l1.b_2 lazyItemScope = (l1.b_2) scope;
                    z1.n_2 composer = (z1.n_2) composerObject;
                    int changed = ((Number) changedObject).intValue();
                    cb.i_2.f("$this$item", lazyItemScope);
                    if ((changed & 0x51) == 16 && composer.E()) {
                        composer.R();
                    } else {
                        long strokeColor = TextDefaults.tertiaryColor();
                        p1.d_2 shape = p1.e_2.b(16);
                        // 12582918 is 0xC00006, which is the same low value 6 that case 10 passes
                        // as its flag plus bits 22 and 23.
                        z4_2.a(androidx.compose.foundation.layout.d_2.e(l2.l_2.a, 1.0F), shape, strokeColor, 0L, 0.0F, 0.0F, null,
                                ItemLambdas.surfaceContent, composer, 12582918, 120);
                    }
                    return na.q_2.a;
                }
            // recordingSelectButton draws scr_rec_select in onSurfaceColor().
            case 12:
                {
                    k1.y0_2 buttonScope = (k1.y0_2) scope;
                    z1.n_2 composer = (z1.n_2) composerObject;
                    int changed = ((Number) changedObject).intValue();
                    cb.i_2.f("$this$TextButton", buttonScope);
                    if ((changed & 0x51) == 16 && composer.E()) {
                        composer.R();
                    } else {
                        g6_2.b(sc.l_2.P(R.string.scr_rec_select, composer), null, TextDefaults.onSurfaceColor(), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131066);
                    }
                    return na.q_2.a;
                }
            // recordingClearButton draws scr_rec_clear in errorColor().
            case 13:
                {
                    k1.y0_2 buttonScope = (k1.y0_2) scope;
                    z1.n_2 composer = (z1.n_2) composerObject;
                    int changed = ((Number) changedObject).intValue();
                    cb.i_2.f("$this$TextButton", buttonScope);
                    if ((changed & 0x51) == 16 && composer.E()) {
                        composer.R();
                    } else {
                        g6_2.b(sc.l_2.P(R.string.scr_rec_clear, composer), null, TextDefaults.errorColor(), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131066);
                    }
                    return na.q_2.a;
                }
            // recordingStopButton draws scr_rec_stop in backgroundColor().
            case 14:
                {
                    k1.y0_2 buttonScope = (k1.y0_2) scope;
                    z1.n_2 composer = (z1.n_2) composerObject;
                    int changed = ((Number) changedObject).intValue();
                    cb.i_2.f("$this$TextButton", buttonScope);
                    if ((changed & 0x51) == 16 && composer.E()) {
                        composer.R();
                    } else {
                        g6_2.b(sc.l_2.P(R.string.scr_rec_stop, composer), null, TextDefaults.backgroundColor(), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131066);
                    }
                    return na.q_2.a;
                }
            case 15:
                {
                    k1.y0_2 buttonScope = (k1.y0_2) scope;
                    z1.n_2 composer = (z1.n_2) composerObject;
                    int changed = ((Number) changedObject).intValue();
                    cb.i_2.f("$this$TextButton", buttonScope);
                    if ((changed & 0x51) == 16 && composer.E()) {
                        composer.R();
                    } else {
                        g6_2.b(org.maplibre.geojson.a_2.m("\u2715 ", sc.l_2.P(R.string.rp_close, composer)), null, TextDefaults.outlineColor(), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131066);
                    }
                    return na.q_2.a;
                }
            // retryButton draws rp_retry in textColor().
            case 16:
                {
                    k1.y0_2 buttonScope = (k1.y0_2) scope;
                    z1.n_2 composer = (z1.n_2) composerObject;
                    int changed = ((Number) changedObject).intValue();
                    cb.i_2.f("$this$TextButton", buttonScope);
                    if ((changed & 0x51) == 16 && composer.E()) {
                        composer.R();
                    } else {
                        g6_2.b(sc.l_2.P(R.string.rp_retry, composer), null, TextDefaults.textColor(), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131066);
                    }
                    return na.q_2.a;
                }
            // closeButton draws rp_close alone in errorColor().
            case 17:
                {
                    k1.y0_2 buttonScope = (k1.y0_2) scope;
                    z1.n_2 composer = (z1.n_2) composerObject;
                    int changed = ((Number) changedObject).intValue();
                    cb.i_2.f("$this$TextButton", buttonScope);
                    if ((changed & 0x51) == 16 && composer.E()) {
                        composer.R();
                    } else {
                        g6_2.b(sc.l_2.P(R.string.rp_close, composer), null, TextDefaults.errorColor(), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131066);
                    }
                    return na.q_2.a;
                }
            // deleteRecordingButton draws scr_vf_delete in backgroundColor(). Case 21 and default
            // reuse the same string, with onSurfaceColor() and errorColor().
            case 18:
                {
                    k1.y0_2 buttonScope = (k1.y0_2) scope;
                    z1.n_2 composer = (z1.n_2) composerObject;
                    int changed = ((Number) changedObject).intValue();
                    cb.i_2.f("$this$TextButton", buttonScope);
                    if ((changed & 0x51) == 16 && composer.E()) {
                        composer.R();
                    } else {
                        g6_2.b(sc.l_2.P(R.string.scr_vf_delete, composer), null, TextDefaults.backgroundColor(), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131066);
                    }
                    return na.q_2.a;
                }
            // keepRecordingButton draws scr_rec_keep and passes 0L in the color slot instead of a
            // TextDefaults color.
            case 19:
                {
                    k1.y0_2 buttonScope = (k1.y0_2) scope;
                    z1.n_2 composer = (z1.n_2) composerObject;
                    int changed = ((Number) changedObject).intValue();
                    cb.i_2.f("$this$TextButton", buttonScope);
                    if ((changed & 0x51) == 16 && composer.E()) {
                        composer.R();
                    } else {
                        // With the color left at 0L, the last argument is 131070, which is 4 more
                        // than 131066.
                        g6_2.b(sc.l_2.P(R.string.scr_rec_keep, composer), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                    }
                    return na.q_2.a;
                }
            // deleteDayButton draws scr_vf_del_day in errorColor() and also passes a value read
            // from the composer.
            case 20:
                {
                    k1.y0_2 buttonScope = (k1.y0_2) scope;
                    z1.n_2 composer = (z1.n_2) composerObject;
                    int changed = ((Number) changedObject).intValue();
                    cb.i_2.f("$this$TextButton", buttonScope);
                    if ((changed & 0x51) == 16 && composer.E()) {
                        composer.R();
                    } else {
                        // The sixteenth argument is field n of composer.l(j6_2.a) cast to h6_2,
                        // and the cast throws if the value has another type. The last argument
                        // drops to 65530, which is 131066 minus 65536.
                        g6_2.b(sc.l_2.P(R.string.scr_vf_del_day, composer), null, TextDefaults.errorColor(), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((h6_2) composer.l(j6_2.a)).n, composer, 0, 0, 65530);
                    }
                    return na.q_2.a;
                }
            // deleteVoiceFileButton draws scr_vf_delete in onSurfaceColor().
            case 21:
                {
                    k1.y0_2 buttonScope = (k1.y0_2) scope;
                    z1.n_2 composer = (z1.n_2) composerObject;
                    int changed = ((Number) changedObject).intValue();
                    cb.i_2.f("$this$TextButton", buttonScope);
                    if ((changed & 0x51) == 16 && composer.E()) {
                        composer.R();
                    } else {
                        g6_2.b(sc.l_2.P(R.string.scr_vf_delete, composer), null, TextDefaults.onSurfaceColor(), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131066);
                    }
                    return na.q_2.a;
                }
            // keepVoiceFileButton draws scr_vf_keep in errorColor().
            case 22:
                {
                    k1.y0_2 buttonScope = (k1.y0_2) scope;
                    z1.n_2 composer = (z1.n_2) composerObject;
                    int changed = ((Number) changedObject).intValue();
                    cb.i_2.f("$this$TextButton", buttonScope);
                    if ((changed & 0x51) == 16 && composer.E()) {
                        composer.R();
                    } else {
                        g6_2.b(sc.l_2.P(R.string.scr_vf_keep, composer), null, TextDefaults.errorColor(), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131066);
                    }
                    return na.q_2.a;
                }
            // closeVoiceFileButton draws scr_vf_close in onSurfaceColor() and is the last numbered
            // case.
            case 23:
                {
                    k1.y0_2 buttonScope = (k1.y0_2) scope;
                    z1.n_2 composer = (z1.n_2) composerObject;
                    int changed = ((Number) changedObject).intValue();
                    cb.i_2.f("$this$TextButton", buttonScope);
                    if ((changed & 0x51) == 16 && composer.E()) {
                        composer.R();
                    } else {
                        g6_2.b(sc.l_2.P(R.string.scr_vf_close, composer), null, TextDefaults.onSurfaceColor(), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131066);
                    }
                    return na.q_2.a;
                }
            // BANNER (-9) and BANNER_CLOCK (-10) share one body, which differs only in the start
            // time passed to toStatusLine.
            case -9:
            case -10:
                {
                    // The scope is never cast here, so any scope object gets through; it only goes
                    // to cb.i_2.f under the name $this$JoinTabs.
                    z1.n_2 composer = (z1.n_2) composerObject;
                    cb.i_2.f("$this$JoinTabs", scope);
                    if ((((Number) changedObject).intValue() & 0x51) == 16 && composer.E()) {
                        composer.R();
                    } else {
                        // The race of the sail's session at the race clock; BANNER_CLOCK titles a countdown with
                        // the start's clock time.
                        app.race2.Snapshot snap = (app.race2.Snapshot) z1.o_2.x(app.race2.RaceController.raceFlow, composer).getValue();
                        // Nothing is drawn while the snapshot from raceFlow, or the race inside
                        // it, is null.
                        if (snap != null && snap.race != null) {
                            // computeStatus gets the race, RaceController.getRaceNowMs() and the
                            // snapshot's boatId. For index -10, toStatusLine also receives
                            // snap.race.startAtMs; for -9 it receives null.
                            app.race2.Banner banner = app.race2.RecallRules.toStatusLine(app.race2.RecallRules.computeStatus(snap.race,
                                    app.race2.RaceController.getRaceNowMs(), snap.boatId), this.index == -10 ? snap.race.startAtMs : null);
                            // When toStatusLine returns null, BannerCard still gets that null
                            // banner with false as its second argument; otherwise the second
                            // argument is banner.alarm.
                            app.ui2.AuthTokenStore.BannerCard(banner, banner != null && banner.alarm, null, composer, 0);
                        }
                    }
                    return na.q_2.a;
                }
            // Reached by index 24 (defaultDeleteButton) and by -3 and -5 to -8, the unused slots;
            // it draws scr_vf_delete.
            default:
                {
                    k1.y0_2 buttonScope = (k1.y0_2) scope;
                    z1.n_2 composer = (z1.n_2) composerObject;
                    int changed = ((Number) changedObject).intValue();
                    cb.i_2.f("$this$TextButton", buttonScope);
                    if ((changed & 0x51) == 16 && composer.E()) {
                        composer.R();
                    } else {
                        // The arguments match case 21 except that errorColor() replaces
                        // onSurfaceColor().
                        g6_2.b(sc.l_2.P(R.string.scr_vf_delete, composer), null, TextDefaults.errorColor(), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131066);
                    }
                    return na.q_2.a;
                }
        }
    }
}
