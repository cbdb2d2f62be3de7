/*
 * Draws the inner text of several buttons, and in one case a row of status lights, where the label
 * or color shown depends on one boolean. invoke takes the row or status scope, the composer and
 * the changed flags, and kind picks what is drawn. Every branch runs the same skip check on the
 * flags before it emits anything. Labels come from string resources through sc.l_2.P with the
 * composer, colors come from TextDefaults, and g6_2.b emits the text.
 */
package app.join2;

import coach.tack.app.R;

import app.race2.ArmCoachScreen;
import app.race2.TextDefaults;
import bb.f_2;
import cb.i_2;
import cb.j;
import k1.RowScope;
import na.q_2;
import t3.s_2;
import w1.g6_2;
import w1.h6_2;
import w1.j6_2;
import z1.n_2;

/**
 * Button contents whose label or color depends on {@link #$active}, selected by {@link #kind}.
 */
public final class SessionActionButtons extends j implements f_2 {
    /**
     * Chooses between the two labels or colors of the selected button. In kind 4 it is instead
     * passed to both ArmCoachScreen helpers.
     */
    public final boolean $active;
    /**
     * Values 0 to 8 each have their own branch. Any other value draws the start-aim or stop-aim
     * label.
     */
    public final int kind;

    public SessionActionButtons(int kind, boolean active) {
        super(3);
        this.kind = kind;
        this.$active = active;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        n_2 composer;
        int changed;
        switch (this.kind) {
            default: {
                // The receiver is cast to RowScope before anything else, so a scope of another
                // type throws ClassCastException here.
                i_2.f("$this$Button", (RowScope) scope);
                composer = (n_2) composerArg;
                changed = ((Number) changedArg).intValue();
                // True only when, of bits 0x01, 0x10 and 0x40, just 0x10 is set and composer.E()
                // also returns true. composer.R() is then called and no text is emitted. For
                // example, changed 0x10 passes the mask test, while 0x11 or 0x50 does not.
                if ((changed & 0x51) == 16 && composer.E()) {
                    composer.R();
                    return q_2.INSTANCE;
                }
                // Active shows the stop-aim label and inactive shows the start-aim label. This is
                // the only branch that sets its own font size, 14 through sc.d_2.I, and its own
                // weight.
                String label = sc.l_2.P(this.$active ? R.string.cap_vs_stop_aim : R.string.cap_vs_start_aim, composer);
                long color = TextDefaults.secondaryColor();
                s_2 fontWeight = s_2.W;
                g6_2.b(label, null, color, sc.d_2.I(14), fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 131026);
                return q_2.INSTANCE;
            }
            case 8: {
                i_2.f("$this$TextButton", (RowScope) scope);
                composer = (n_2) composerArg;
                changed = ((Number) changedArg).intValue();
                if ((changed & 0x51) == 16 && composer.E()) {
                    composer.R();
                    return q_2.INSTANCE;
                }
                // Shows the leave-race label while active and the leave-session label otherwise.
                // The color is always the error color, and the text style is field n of the value
                // returned by composer.l(j6_2.a).
                g6_2.b(sc.l_2.P(this.$active ? R.string.app_leave_race : R.string.app_leave_session, composer), null, TextDefaults.errorColor(), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((h6_2) composer.l(j6_2.a)).n, composer, 0, 0, 65530);
                return q_2.INSTANCE;
            }
            case 7: {
                i_2.f("$this$Button", (RowScope) scope);
                composer = (n_2) composerArg;
                changed = ((Number) changedArg).intValue();
                if ((changed & 0x51) == 16 && composer.E()) {
                    composer.R();
                    return q_2.INSTANCE;
                }
                // The W call and the matching s(false) enclose the label choice. Keep them paired
                // around it, as in kind 0 and in the inactive path of kind 6.
                composer.W(1562054198);
                // While active, the label is a literal ellipsis and no resource is read. Otherwise
                // it is the upload string.
                String label = this.$active ? "\u2026" : sc.l_2.P(R.string.exp_upload, composer);
                composer.s(false);
                g6_2.b(label, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                return q_2.INSTANCE;
            }
            case 6: {
                i_2.f("$this$TextButton", (RowScope) scope);
                composer = (n_2) composerArg;
                changed = ((Number) changedArg).intValue();
                if ((changed & 0x51) == 16 && composer.E()) {
                    composer.R();
                    return q_2.INSTANCE;
                }
                String label;
                // The active path passes its own key, the sd_back resource and the composer to
                // org.maplibre.geojson.a_2.s. The inactive path builds the label inline, putting a
                // single angle quote before the scr_back string.
                if (this.$active) {
                    label = org.maplibre.geojson.a_2.s(composer, -1251269084, R.string.sd_back, composer, false);
                } else {
                    composer.W(-1251267860);
                    label = "\u2039 " + sc.l_2.P(R.string.scr_back, composer);
                    composer.s(false);
                }
                g6_2.b(label, null, TextDefaults.textColor(), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131066);
                return q_2.INSTANCE;
            }
            case 5: {
                i_2.f("$this$TextButton", (RowScope) scope);
                composer = (n_2) composerArg;
                changed = ((Number) changedArg).intValue();
                if ((changed & 0x51) == 16 && composer.E()) {
                    composer.R();
                    return q_2.INSTANCE;
                }
                // Active offers retry and inactive offers send, both in the on-surface color.
                g6_2.b(sc.l_2.P(this.$active ? R.string.ui_up_retry_now : R.string.ui_up_send_now, composer), null, TextDefaults.onSurfaceColor(), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131066);
                return q_2.INSTANCE;
            }
            case 4: {
                // This kind expects a k1.r_2 receiver rather than a RowScope, so it must be
                // invoked from a scope of that type.
                i_2.f("$this$StandardStatusLights", (k1.r_2) scope);
                composer = (n_2) composerArg;
                changed = ((Number) changedArg).intValue();
                if ((changed & 0x51) == 16 && composer.E()) {
                    composer.R();
                    return q_2.INSTANCE;
                }
                boolean active = this.$active;
                // Both the level and the location state come from ArmCoachScreen helpers given the
                // same active flag. Only the current value of the location state is passed on to
                // showGpsStatus.
                Integer level = ArmCoachScreen.rememberLevel(active, composer);
                ArmCoachScreen.showGpsStatus(ArmCoachScreen.rememberLocationState(active, composer).value, level, 0, false, null, composer, 0xD80);
                return q_2.INSTANCE;
            }
            case 3: {
                i_2.f("$this$TextButton", (RowScope) scope);
                composer = (n_2) composerArg;
                changed = ((Number) changedArg).intValue();
                if ((changed & 0x51) == 16 && composer.E()) {
                    composer.R();
                    return q_2.INSTANCE;
                }
                // The check mark is always shown. Active selects the on-surface color and inactive
                // the error color, and the style is field h of the composer.l(j6_2.a) result.
                g6_2.b("\u2713", null, this.$active ? TextDefaults.onSurfaceColor() : TextDefaults.errorColor(), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((h6_2) composer.l(j6_2.a)).h, composer, 6, 0, 65530);
                return q_2.INSTANCE;
            }
            case 2: {
                i_2.f("$this$TextButton", (RowScope) scope);
                composer = (n_2) composerArg;
                changed = ((Number) changedArg).intValue();
                if ((changed & 0x51) == 16 && composer.E()) {
                    composer.R();
                    return q_2.INSTANCE;
                }
                boolean active = this.$active;
                // Label and color swap together: active gives resume in the text color, and
                // inactive gives pause in the error color.
                g6_2.b(sc.l_2.P(active ? R.string.ui_cam_resume : R.string.ui_cam_pause, composer), null, active ? TextDefaults.textColor() : TextDefaults.errorColor(), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((h6_2) composer.l(j6_2.a)).n, composer, 0, 0, 65530);
                return q_2.INSTANCE;
            }
            case 1: {
                i_2.f("$this$TextButton", (RowScope) scope);
                composer = (n_2) composerArg;
                changed = ((Number) changedArg).intValue();
                if ((changed & 0x51) == 16 && composer.E()) {
                    composer.R();
                    return q_2.INSTANCE;
                }
                // Active shows the ok label and inactive shows the save label.
                g6_2.b(sc.l_2.P(this.$active ? R.string.boat_name_ok : R.string.boat_name_save, composer), null, TextDefaults.onSurfaceColor(), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131066);
                return q_2.INSTANCE;
            }
            case 0: 
        }
        i_2.f("$this$TextButton", (RowScope) scope);
        composer = (n_2) composerArg;
        changed = ((Number) changedArg).intValue();
        if ((changed & 0x51) == 16 && composer.E()) {
            composer.R();
            return q_2.INSTANCE;
        }
        composer.W(1622361388);
        // Shows an ellipsis while active and the refresh label otherwise. The choice sits inside
        // the same W and s(false) pair as in kind 7.
        String label = this.$active ? "\u2026" : sc.l_2.P(R.string.join_refresh, composer);
        composer.s(false);
        g6_2.b(label, null, TextDefaults.textColor(), 0L, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, null, composer, 0, 3456, 118778);
        return q_2.INSTANCE;
    }
}
