package app.ui2;

import coach.tack.app.R;

/**
 * Composable button labels shared by the dialogs and forms of app.ui2; kind selects the label.
 * Each one draws a single Text. Approve, reject, untie and the info icon have no string resource
 * and show a symbol.
 */
public final class ButtonAction extends cb.j implements bb.e_2, bb.f_2 {
    public static final ButtonAction CAM_ALLOW;
    public static final ButtonAction CAM_NOT_NOW;
    public static final ButtonAction ALLOW_CAMERA;
    public static final ButtonAction CAM_TURN_ON;
    public static final ButtonAction CAM_SET_FORGET;
    public static final ButtonAction BOW_SAVE;
    public static final ButtonAction BOW_SAVE_B;
    public static final ButtonAction BOW_SAVE_C;
    public static final ButtonAction BOW_CLEAR;
    public static final ButtonAction BOW_CANCEL;
    public static final ButtonAction BOW_CANCEL_B;
    public static final ButtonAction BOW_CANCEL_C;
    public static final ButtonAction BOW_CANCEL_D;
    public static final ButtonAction BOW_CANCEL_E;
    public static final ButtonAction BOAT_NAME_CANCEL;
    public static final ButtonAction BUOY_SET_BG_ALLOW;
    public static final ButtonAction SIGN_OUT;
    public static final ButtonAction CLOSE;
    public static final ButtonAction APPROVE;
    public static final ButtonAction REJECT;
    public static final ButtonAction SHOW_CODE;
    public static final ButtonAction PAIR_ENTER_CODE;
    public static final ButtonAction PAIR_UNTIE;
    public static final ButtonAction HEADER;
    public static final ButtonAction FOOTER;
    public static final ButtonAction DIALOG;
    public static final ButtonAction ICON;
    public static final ButtonAction CONFIRM;
    public static final ButtonAction DISMISS;

    public final int kind;

    static {
        CAM_ALLOW = new ButtonAction(2, 0);
        CAM_NOT_NOW = new ButtonAction(2, 1);
        ALLOW_CAMERA = new ButtonAction(2, 2);
        CAM_TURN_ON = new ButtonAction(2, 3);
        CAM_SET_FORGET = new ButtonAction(2, 4);
        BOW_SAVE = new ButtonAction(2, 5);
        BOW_SAVE_B = new ButtonAction(2, 6);
        BOW_SAVE_C = new ButtonAction(2, 7);
        BOW_CLEAR = new ButtonAction(2, 8);
        BOW_CANCEL = new ButtonAction(2, 9);
        BOW_CANCEL_B = new ButtonAction(2, 10);
        BOW_CANCEL_C = new ButtonAction(2, 11);
        BOW_CANCEL_D = new ButtonAction(2, 12);
        BOW_CANCEL_E = new ButtonAction(2, 13);
        BOAT_NAME_CANCEL = new ButtonAction(2, 14);
        BUOY_SET_BG_ALLOW = new ButtonAction(2, 15);
        SIGN_OUT = new ButtonAction(2, 16);
        CLOSE = new ButtonAction(2, 17);
        APPROVE = new ButtonAction(2, 18);
        REJECT = new ButtonAction(2, 19);
        SHOW_CODE = new ButtonAction(2, 20);
        PAIR_ENTER_CODE = new ButtonAction(2, 21);
        PAIR_UNTIE = new ButtonAction(2, 22);
        HEADER = new ButtonAction(2, 23);
        FOOTER = new ButtonAction(2, 24);
        DIALOG = new ButtonAction(2, 25);
        ICON = new ButtonAction(2, 26);
        CONFIRM = new ButtonAction(2, 27);
        DISMISS = new ButtonAction(2, 28);
    }

    public ButtonAction(int arity, int kind) {
        super(arity);
        this.kind = kind;
    }

    /** As a button's content (RowScope.() -> Unit): the same label. */
    @Override
    public final Object i(Object rowScope, Object composer, Object changed) {
        return j(composer, changed);
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        z1.n_2 composer = (z1.n_2) obj;
        // Skips when nothing changed and the composer allows skipping.
        if ((((Number) obj2).intValue() & 11) == 2 && composer.E()) {
            composer.R();
            return na.q_2.a;
        }
        String text;
        switch (this.kind) {
            case 0: // CAM_ALLOW
                text = sc.l_2.P(R.string.ui_allow_camera, composer);
                break;
            case 1: // CAM_NOT_NOW
                text = sc.l_2.P(R.string.ui_not_now, composer);
                break;
            case 2: // ALLOW_CAMERA
                text = sc.l_2.P(R.string.cap_allow_camera, composer);
                break;
            case 3: // CAM_TURN_ON
                text = sc.l_2.P(R.string.ui_cam_resume, composer);
                break;
            case 4: // CAM_SET_FORGET
                text = sc.l_2.P(R.string.cam_set_forget_all, composer);
                break;
            case 5: // BOW_SAVE
                text = sc.l_2.P(R.string.boat_name_save, composer);
                break;
            case 6: // BOW_SAVE_B
                text = sc.l_2.P(R.string.boat_name_save, composer);
                break;
            case 7: // BOW_SAVE_C
                text = sc.l_2.P(R.string.boat_name_save, composer);
                break;
            case 8: // BOW_CLEAR
                text = sc.l_2.P(R.string.home_clear, composer);
                break;
            case 9: // BOW_CANCEL
                text = sc.l_2.P(R.string.join_cancel, composer);
                break;
            case 10: // BOW_CANCEL_B
                text = sc.l_2.P(R.string.join_cancel, composer);
                break;
            case 11: // BOW_CANCEL_C
                text = sc.l_2.P(R.string.join_cancel, composer);
                break;
            case 12: // BOW_CANCEL_D
                text = sc.l_2.P(R.string.join_cancel, composer);
                break;
            case 13: // BOW_CANCEL_E
                text = sc.l_2.P(R.string.join_cancel, composer);
                break;
            case 14: // BOAT_NAME_CANCEL
                text = sc.l_2.P(R.string.join_cancel, composer);
                break;
            case 15: // BUOY_SET_BG_ALLOW
                text = sc.l_2.P(R.string.scr_fp_allow, composer);
                break;
            case 16: // SIGN_OUT
                text = sc.l_2.P(R.string.scr_acct_device_sign_out, composer);
                break;
            case 17: // CLOSE
                text = sc.l_2.P(R.string.ui_close, composer);
                break;
            case 18: // APPROVE
                text = "\u2713";
                break;
            case 19: // REJECT
                text = "\u2715";
                break;
            case 20: // SHOW_CODE
                text = sc.l_2.P(R.string.app_join_code, composer);
                break;
            case 21: // PAIR_ENTER_CODE
                text = sc.l_2.P(R.string.pair_enter_code, composer);
                break;
            case 22: // PAIR_UNTIE
                text = "\u2715";
                break;
            case 23: // HEADER
                text = sc.l_2.P(R.string.parent_title, composer);
                break;
            case 24: // FOOTER
                text = sc.l_2.P(R.string.parent_check, composer);
                break;
            case 25: // DIALOG
                text = sc.l_2.P(R.string.parent_body, composer);
                break;
            case 26: // ICON
                text = "\u2139";
                break;
            case 27: // CONFIRM
                text = sc.l_2.P(R.string.survey_sv_confirm_btn, composer);
                break;
            case 28: // DISMISS
                text = sc.l_2.P(R.string.prompt_dismiss, composer);
                break;
            default:
                text = "";
                break;
        }
        w1.g6_2.b(text, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        return na.q_2.a;
    }
}
