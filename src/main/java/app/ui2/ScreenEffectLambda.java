/*
 * One-argument callback whose kind picks one of five jobs, each reading the captured value and
 * flag. Kind 0 writes semantics and kind 1 is a disposable effect that forces landscape on the
 * hosting activity. Kind 2 sets or clears the message of a vision UI state, kind 3 attaches an
 * action in a semantics configuration, and any other kind draws a progress ring on a canvas. The
 * first constructor fixes kind 0 and the second takes the kind explicitly.
 */
package app.ui2;

import android.app.Activity;
import android.content.Context;

import app.capture2.PayloadSender;
import app.capture2.VisionUiState;
import app.core.AppHelpers;
import app.film.UiState;
import app.race2.LanguageSettings;
import app.work.DisposeAction;
import cb.j;
import coach.tack.app.R;
import ib.c_2;
import java.util.List;
import lt.velroren.app.screens.ScreenMiscLambda;
import m3.i_2;
import m3.p_2;
import m3.r_2;
import m3.s_2;
import q2.f_2;
import r2.q_2;
import t2.d_2;
import app.capture3.t4_2;
import app.capture3.v4;

public final class ScreenEffectLambda extends j implements bb.c_2 {
    public final Object value;
    public final boolean flag;
    public final int kind;

    public ScreenEffectLambda(String contentDescription, boolean z) {
        super(1);
        this.kind = 0;
        this.value = contentDescription;
        this.flag = z;
    }

    public ScreenEffectLambda(boolean pendingPhotos, Object photosAvailable, int i) {
        super(1);
        this.kind = i;
        this.flag = pendingPhotos;
        this.value = photosAvailable;
    }

    @Override
    public final Object invoke(Object arg) {
        int i = this.kind;
        Object orientation = null;
        na.q_2 unit = na.q_2.INSTANCE;
        boolean flag = this.flag;
        Object p0 = this.value;
        String message = null;
        switch (i) {
            case 0:
                i_2 semantics = (i_2) arg;
                cb.i_2.f("$this$semantics", semantics);
                // Sets the content description from the captured string, stores the flag under key
                // p_2.A, then applies r_2.f with the value 3.
                r_2.d(semantics, (String) p0);
                s_2 key = p_2.A;
                c_2 property = r_2.a[17];
                key.a(semantics, Boolean.valueOf(flag));
                r_2.f(semantics, 3);
                return unit;
            case 1:
                cb.i_2.f("$this$DisposableEffect", (z1.b0_2) arg);
                Activity activity;
                // An activity is looked up only when the flag is true, by walking the context
                // chain from the captured context and taking the first Activity. With the flag
                // false, activity stays null and no orientation changes.
                if (flag) {
                    Context context = (Context) p0;
                    app.sequence.Sequence contexts = jb.j.P(ScreenMiscLambda.BASE_CONTEXT, context);
                    activity = (Activity) jb.j.O(new app.sequence.FilterSequence(contexts, true, ScreenMiscLambda.IS_ACTIVITY));
                } else {
                    activity = null;
                }
                if (activity != null) {
                    // The previous requested orientation is saved before landscape (6) is forced,
                    // so the returned DisposeAction receives it. It stays null when no activity
                    // was found.
                    orientation = activity.getRequestedOrientation();
                }
                if (activity != null) {
                    activity.setRequestedOrientation(6);
                }
                return new DisposeAction(activity, 5, orientation);
            case 2:
                VisionUiState state = (VisionUiState) arg;
                cb.i_2.f("it", state);
                // With the flag set, the message is the busy-photos string localized to the
                // sender's language; otherwise null is passed as the message to copy.
                if (flag) {
                    List languages = LanguageSettings.languages;
                    message = LanguageSettings.getLocalizedString(((PayloadSender) p0).language, R.string.rudder_usb_busy_photos);
                }
                return VisionUiState.copy(state, null, 0, 0L, 0, false, false, message, null, 0, null, null, false, false, 0, 0L, 32703);
            case 3:
                i_2 config = (i_2) arg;
                // p_2.i is set only when the flag is false, and the action built from the captured
                // v4 is attached under h_2.f in both cases.
                if (!flag) {
                    c_2[] properties = r_2.a;
                    config.c(p_2.i, unit);
                }
                t4_2 action = new t4_2((v4) p0, 0);
                c_2[] properties2 = r_2.a;
                config.c(m3.h_2.f, new m3.a_2(null, action));
                return unit;
            default:
                d_2 canvas = (d_2) arg;
                cb.i_2.f("$this$Canvas", canvas);
                // The stroke width is 12 converted by canvas.w, and half of it insets the arcs so
                // each stroke stays inside the bounds. For example, a 200 by 200 area with width
                // 24 gives arcs at offset 12 and size 176 by 176.
                float w = canvas.w(12);
                float f = 2;
                float half = w / f;
                long size = c0.t_2.f(f_2.d(canvas.e()) - w, f_2.b(canvas.e()) - w);
                d_2.M(canvas, q_2.b(0.45f, q_2.b), 0.0f, 0L, null, 126);
                long c = q_2.c;
                canvas.B(q_2.b(0.25f, c), 0.0f, 360.0f, AppHelpers.offset(half, half), size, new t2.h_2(w, 0.0f, 0, 0, null, 30));
                // The progress arc starts at -90 degrees and sweeps 360 times the progress after
                // z.c_2.k with bounds 0 and 1, so a progress of 0.25 gives 90 degrees.
                if (flag) {
                    UiState uiState = (UiState) p0;
                    canvas.B(c, -90.0f, z.c_2.k(uiState.progress, 0.0f, 1.0f) * 360.0f, AppHelpers.offset(half, half), size, new t2.h_2(w, 0.0f, 0, 0, null, 30));
                }
                d_2.M(canvas, r2.b0_2.c(4293212469L), f_2.c(canvas.e()) / f - w * 1.6f, 0L, null, 124);
                return unit;
        }
    }
}
