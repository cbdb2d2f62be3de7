package lt.velroren.app.screens;

import android.content.Context;

import app.capture2.VisionHelper;
import lt.velroren.app.capture.CaptureService;

/**
 * Effect of the capture dashboard keyed on the location grant (variant 1): once location is
 * allowed and no capture service runs, capture starts in preview mode, so the dashboard shows live
 * readings (as the permission result handler does after a grant).
 */
public final class BackgroundSyncTask extends ta.i_2 implements bb.e_2 {
    public final Context context;
    public final androidx.compose.runtime.MutableState granted;
    public final int variant;

    public BackgroundSyncTask(Context context, androidx.compose.runtime.MutableState granted, ra.d_2 continuation, int variant) {
        super(2, continuation);
        this.context = context;
        this.granted = granted;
        this.variant = variant;
    }

    @Override
    public final ra.d_2 q(Object obj, ra.d_2 continuation) {
        return new BackgroundSyncTask(this.context, this.granted, continuation, this.variant);
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        return ((BackgroundSyncTask) q(obj, (ra.d_2) obj2)).s(na.q_2.a);
    }

    @Override
    public final Object s(Object result) {
        a.a_2.R(result);
        if (Boolean.TRUE.equals(this.granted.getValue()) && CaptureService.instance == null) {
            VisionHelper.startCapture(this.context);
        }
        return na.q_2.a;
    }
}
