package lt.velroren.app;

import android.app.Service;
import android.content.Intent;
import android.content.pm.ServiceInfo;
import android.os.IBinder;

import lb.l0_2;
import async.Coroutines;

import coach.tack.app.R;

import common.AbstractCollectionBase;

import lb.a0_2;

import na.q_2;
import na.k_2;
import na.l_2;

import app.race2.AppLog;
import app.race2.InviteAutoJoin;
import app.race2.LanguageSettings;
import app.race2.ArmCoachScreen;
import app.race2.PreJoinSession;
import app.race2.PrefsStore;
import app.race2.RecordingUploader;

import app.core.ResultKt;

public final class PreJoinWaitService extends Service {

    /** True while the pre-join wait holds its foreground slot. */
    public static volatile boolean running;

    /**
     * Set when Android refused or ended the foreground slot (see {@link #onTimeout},
     * {@link #onStartCommand}); {@code onDestroy} then leaves the shared session alone.
     */
    public volatile boolean serviceRefused;

    public final a0_2 scope = Coroutines.scope(
            AbstractCollectionBase.plus(Coroutines.supervisorJob(), l0_2.MAIN));

    @Override
    public final IBinder onBind(Intent intent) { return null; }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        running = false;
        // A service refused its foreground slot does not reset the shared session.
        if (serviceRefused) return;
        PreJoinSession.reset();
        InviteAutoJoin.stopSync();
    }

    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null && "lt.velroren.app.PREJOIN_CANCEL".equals(intent.getAction())) {
            // Cancelled from the notification: reset the wait and forget the armed intent.
            PreJoinSession.reset();
            InviteAutoJoin.stopSync();
            ArmCoachScreen.forgetPendingArm(this, null,
                    "pre-join cancelled from its notification");
            stopSelf();
            return START_NOT_STICKY;
        }
        // Ensure the channel exists right before the notification is posted.
        RecordingUploader.createPreJoinChannel(this);
        // The session name arrives in the start intent.
        final String sessionName = (intent != null)
                ? intent.getStringExtra("sessionName")
                : null;
        final String armedName = sessionName != null ? sessionName
                : LanguageSettings.getLocalizedString(this, R.string.pj_the_session);
        Object started;
        try {
            startForeground(4712,
                    RecordingUploader.buildPreJoinNotification(this, armedName),
                    ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC);
            started = q_2.INSTANCE;
        } catch (Throwable e) {
            started = ResultKt.wrapException(e);
        }
        if (l_2.exceptionOrNull(started) != null) {
            // The typed start failed: retry without a type.
            try {
                startForeground(4712,
                        RecordingUploader.buildPreJoinNotification(this, armedName));
                started = q_2.INSTANCE;
            } catch (Throwable e) {
                started = ResultKt.wrapException(e);
            }
        }
        if (started instanceof k_2) {
            // Android refused the foreground slot; the wait goes on without the service.
            Throwable refusal = l_2.exceptionOrNull(started);
            String type = refusal != null ? refusal.getClass().getSimpleName() : null;
            AppLog.warn("prejoin", "foreground start refused ("
                    + type
                    + "); waiting without the service");
            serviceRefused = true;
            stopSelf();
            return START_NOT_STICKY;
        }
        running = true;
        String serverUrl = PrefsStore.appPrefs(this).getString("serverUrl", null);
        if (serverUrl == null) serverUrl = "https://api.regatta.example";
        InviteAutoJoin.startSync(scope, this, serverUrl);
        return START_NOT_STICKY;
    }

    @Override
    public final void onTimeout(int startId, int fgsType) {
        // The dataSync time allowance ran out: give up the service, not the wait.
        AppLog.warn("prejoin", "dataSync time limit reached (type "
                + fgsType + "); service stopped, wait goes on without it");
        serviceRefused = true;
        running = false;
        stopSelf();
    }
}
