/*
 * Holds two three-argument actions picked by mode. Mode 0 moves an active recording into a group
 * session with a given id. Any other mode draws a status line and a nearby label for the mesh
 * status sheet.
 */
package app.ui2;

import android.content.Context;

import app.race2.AppLog;
import app.race2.CrewMode;
import app.race2.DeviceIdentity;
import app.race2.PrefsStore;
import app.race2.SailConfig;
import app.race2.SailRecorder;
import app.race2.SessionBuffer;
import bb.f_2;
import cb.i_2;
import cb.j;
import na.q_2;

public final class SessionActions extends j implements f_2 {
    public final int mode;
    public final Context context;

    public SessionActions(Context context, int mode) {
        super(3);
        this.mode = mode;
        this.context = context;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1, Object arg2) {
        switch (mode) {
            case 0:
                // The arguments are the session id, the crew name and a third string.
                String sessionId = (String) arg0;
                String crewName = (String) arg1;
                String crewId = (String) arg2;
                i_2.f("id", sessionId);
                i_2.f("name", crewName);
                i_2.f("<anonymous parameter 2>", crewId);
                SailRecorder sailRecorder = SailRecorder.instance;
                Context applicationContext = this.context.getApplicationContext();
                i_2.e("getApplicationContext(...)", applicationContext);
                SailConfig sailConfig = SailRecorder.session;
                // Nothing happens without a current SailRecorder.session, or when that session is
                // already in GROUP mode with this session id, so repeated calls for the same
                // session do not restart recording.
                if (sailConfig != null) {
                    if (sailConfig.mode != CrewMode.GROUP || !i_2.b(sailConfig.sessionId, sessionId)) {
                        String boatId = sailConfig.boatId;
                        // When kb.j.w0 accepts the stored boat id, it is replaced by
                        // DeviceIdentity.getFleetId. The device id is likewise taken from the
                        // "deviceUuid" preference, and a null result becomes the empty default.
                        if (kb.j.w0(boatId)) {
                            boatId = DeviceIdentity.getFleetId(applicationContext);
                        }
                        String deviceId = sailConfig.deviceId;
                        if (kb.j.w0(deviceId)) {
                            String string = PrefsStore.getPreferences(applicationContext).getString("deviceUuid", "");
                            deviceId = string == null ? "" : string;
                        }
                        // The server URL and the voice setting carry over from the current
                        // session, while the new config takes the current time and the given crew
                        // name.
                        String serverUrl = sailConfig.serverUrl;
                        boolean withVoice = sailConfig.withVoice;
                        SessionBuffer buffer = AppLog.buffer;
                        AppLog.info("sail", "joining live coach session " + sessionId + " mid-sail (was " + sailConfig.mode + ")");
                        // The HUD is refreshed before recording starts again with the new GROUP
                        // config.
                        SailRecorder.refreshHud();
                        sailRecorder.startRecording(applicationContext, new SailConfig(
                                CrewMode.GROUP, serverUrl, System.currentTimeMillis(),
                                sessionId, deviceId, boatId, crewName,
                                null, withVoice, 3712
                        ));
                    }
                }
                return q_2.a;
            default:
                k1.r_2 it = (k1.r_2) arg0;
                z1.n_2 composer = (z1.n_2) arg1;
                // Only bits 0, 4 and 6 of the flags are kept; when they equal 16 and composer.E()
                // returns true, only composer.R() runs.
                int changed = ((Number) arg2).intValue() & 81;
                i_2.f("$this$$receiver", it);
                if (changed == 16 && composer.E()) {
                    composer.R();
                } else {
                    // The status line receives 3000L and the string "mesh_status_sheet", and the
                    // nearby label is drawn after it.
                    CoachScreensKt.StatusLine(this.context, 3000L, null, "mesh_status_sheet", composer, 3128, 4);
                    CoachScreensKt.MeshNearbyLabel(0, composer);
                }
                return q_2.a;
        }
    }
}
