package app.distress;

import android.app.NotificationManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.DelayKt;

/**
 * Effect of the SOS permission prompts: every 2 s it sets state to whether the prompt should
 * show. Variant 1, the full-screen alert prompt: the app may not use full-screen intents (Android
 * 14 and later), a session is on, and "Later" was not pressed for this session (setting
 * sosFullScreenDismissedFor). Variant 0, the Do Not Disturb prompt: see shouldPrompt.
 */
public final class PermissionEffect extends ta.i_2 implements bb.e_2 {
    public final Context context;
    public final SharedPreferences prefs;
    public final z1.r0_2 state;
    public final int variant;
    public int label;

    public PermissionEffect(Context context, SharedPreferences prefs, z1.r0_2 state, ra.d_2 completion, int variant) {
        super(2, completion);
        this.context = context;
        this.prefs = prefs;
        this.state = state;
        this.variant = variant;
    }

    @Override
    public final Object j(Object scope, Object completion) {
        return ((PermissionEffect) q(scope, (ra.d_2) completion)).s(na.q_2.a);
    }

    @Override
    public final ra.d_2 q(Object value, ra.d_2 completion) {
        return new PermissionEffect(this.context, this.prefs, this.state, completion, this.variant);
    }

    @Override
    @SuppressWarnings("unchecked")
    public final Object s(Object result) {
        if (this.label > 1) {
            throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        a.a_2.R(result);
        while (true) {
            this.state.setValue(Boolean.valueOf(shouldPrompt()));
            this.label = 1;
            Object outcome = DelayKt.delay(2000L, (Continuation) (Object) this);
            if (outcome == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return outcome;
            }
        }
    }

    private boolean shouldPrompt() {
        String sid = SosManager.sessionId;
        if (this.variant == 0) {
            // The Do Not Disturb prompt: a session is on, this phone may not pass Do Not Disturb,
            // and "Later" was not pressed for this session (setting sosDndDismissedFor).
            return sid != null && sid.length() != 0 && !sid.equals(this.prefs.getString("sosDndDismissedFor", null))
                    && !SosNotifier.canBypassDnd2(this.context);
        }
        if (sid == null || sid.length() == 0 || sid.equals(this.prefs.getString("sosFullScreenDismissedFor", null))) {
            return false;
        }
        if (Build.VERSION.SDK_INT < 34) {
            return false;
        }
        try {
            NotificationManager nm = this.context.getSystemService(NotificationManager.class);
            return nm != null && !nm.canUseFullScreenIntent();
        } catch (Throwable e) {
            return false;
        }
    }
}
