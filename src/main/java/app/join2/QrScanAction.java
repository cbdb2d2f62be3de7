package app.join2;

import android.content.Context;
import android.content.Intent;
import android.provider.MediaStore;

import app.race2.AppLog;

/**
 * The club code form's scan button: opens the phone's camera, which reads the club's QR code (the
 * hint under the button asks to point it at the code). kind is kept as the caller gives it.
 */
public final class QrScanAction extends cb.j implements bb.a_2 {
    public final Context context;
    public final int kind;

    public QrScanAction(Context context, int kind) {
        super(0);
        this.context = context;
        this.kind = kind;
    }

    @Override
    public final Object b() {
        try {
            context.startActivity(new Intent(MediaStore.INTENT_ACTION_STILL_IMAGE_CAMERA).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        } catch (RuntimeException e) {
            AppLog.warn("club", "no camera to scan with: " + e.getMessage());
        }
        return na.q_2.a;
    }
}
