/*
 * Coroutine body for two invite cases, chosen by the constructor through state. State 0 builds an
 * invite_auto_join Ticket from the session, the device hello and the voice preference, and hands
 * it to ArmCoachScreen.showArmPrompt. State 1 opens a RaceApiClient and sends a busy_recording
 * diagnostic. When both name fields are non-blank, it also posts a recording or paused boat state.
 * invoke goes through create, which copies the fields into a fresh job for the given continuation,
 * and then runs invokeSuspend.
 */
package app.race2;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;

import bb.e_2;
import cb.i_2;
import kb.j;
import lb.a0_2;
import na.k_2;
import na.q_2;
import ra.d_2;
import app.capture2.CaptureUiState;

import java.util.List;

public final class InviteJoinJob extends ta.i_2 implements e_2 {
    /**
     * Either 0 or 1; the constructor chooses it, and it decides how payload, session and
     * voiceState are cast in create and invokeSuspend.
     */
    public final int state;
    public final Context context;
    public final String boatName;
    public final String sessionName;
    public Object payload;
    public final String inviteToken;
    public final String deviceId;
    public final Object session;
    public final Object voiceState;

    /**
     * State 0: payload holds the Session, session the DeviceHello and voiceState the
     * SharedPreferences.
     */
    public InviteJoinJob(Context context, String str, String str2, Session session, String str3, String str4, DeviceHello deviceHello, SharedPreferences sharedPreferences, d_2 continuation) {
        super(2, continuation);
        this.state = 0;
        this.context = context;
        this.boatName = str;
        this.sessionName = str2;
        this.payload = session;
        this.inviteToken = str3;
        this.deviceId = str4;
        this.session = deviceHello;
        this.voiceState = sharedPreferences;
    }

    /**
     * State 1 (an invite while another recording runs, InviteAutoJoin.autoJoin): the invited session id, this boat's id,
     * the server and the text sent as diagnostics; session holds a SailSnapshot and voiceState holds a CaptureUiState.
     * payload is filled by create.
     */
    public InviteJoinJob(String str, String str2, String str3, String str4, Context context, SailSnapshot sailSnapshot, CaptureUiState captureUiState, d_2 continuation) {
        super(2, continuation);
        this.state = 1;
        this.boatName = str;
        this.sessionName = str2;
        this.inviteToken = str3;
        this.deviceId = str4;
        this.context = context;
        this.session = sailSnapshot;
        this.voiceState = captureUiState;
    }

    @Override // bb.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.state;
        a0_2 coroutineScope = (a0_2) obj;
        d_2 continuation = (d_2) obj2;
        switch (i) {
            case 0: {
                InviteJoinJob inviteJoinJob = (InviteJoinJob) create(coroutineScope, continuation);
                q_2 unit = q_2.INSTANCE;
                inviteJoinJob.invokeSuspend(unit);
                return unit;
            }
            default: {
                InviteJoinJob inviteJoinJob2 = (InviteJoinJob) create(coroutineScope, continuation);
                q_2 unit = q_2.INSTANCE;
                inviteJoinJob2.invokeSuspend(unit);
                return unit;
            }
        }
    }

    @Override
    public final d_2 create(Object obj, d_2 continuation) {
        switch (this.state) {
            case 0: {
                Session session = (Session) this.payload;
                DeviceHello deviceHello = (DeviceHello) this.session;
                SharedPreferences prefs = (SharedPreferences) this.voiceState;
                return new InviteJoinJob(this.context, this.boatName, this.sessionName, session, this.inviteToken, this.deviceId, deviceHello, prefs, continuation);
            }
            default: {
                SailSnapshot snapshot = (SailSnapshot) this.session;
                CaptureUiState captureState = (CaptureUiState) this.voiceState;
                InviteJoinJob job = new InviteJoinJob(this.boatName, this.sessionName, this.inviteToken, this.deviceId, this.context, snapshot, captureState, continuation);
                job.payload = obj;
                return job;
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int i = this.state;
        Object voiceState = this.voiceState;
        Object session = this.session;
        q_2 unit = q_2.INSTANCE;
        Context context = this.context;
        switch (i) {
            case 0: {
                a.a_2.R(obj);
                // The ticket time is taken when the body runs, not when the job was built.
                long currentTimeMillis = System.currentTimeMillis();
                String name = ((Session) this.payload).name;
                String helloId = ((DeviceHello) session).deviceId;
                // A missing voice key counts as false.
                boolean voice = ((SharedPreferences) voiceState).getBoolean("voice", false);
                ArmCoachScreen.showArmPrompt(context,
                        new Ticket("invite_auto_join", currentTimeMillis, this.boatName, this.sessionName, name, this.inviteToken, this.deviceId, helloId, voice, 0, "", false));
                return unit;
            }
            default: {
                String sessionName = this.sessionName;
                // Shared fallback of 0 for both versionCode lookups below.
                Object fallbackVersion = 0;
                a.a_2.R(obj);
                Object created;
                try {
                    created = new RaceApiClient(this.inviteToken);
                } catch (Throwable th) {
                    created = a.a_2.o(th);
                }
                // A result of type k_2 from the failed construction is replaced by null here.
                RaceApiClient client = (RaceApiClient) (created instanceof k_2 ? null : created);
                // If the client cannot be built, neither the diagnostic nor the boat state is
                // sent.
                if (client != null) {
                    String deviceId = this.deviceId;
                    String boatName = this.boatName;
                    try {
                        String model = Build.MODEL;
                        i_2.checkNotNullExpressionValue("MODEL", model);
                        Object version;
                        try {
                            // A failed package lookup falls back to version 0 instead of skipping
                            // the report.
                            version = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
                        } catch (Throwable th) {
                            version = a.a_2.o(th);
                        }
                        // Errors from this call are caught on their own, so the boat state below
                        // is still attempted after a failed diagnostic.
                        client.sendDiagnostics("busy_recording", deviceId, boatName, sessionName, model,
                                ((Number) (version instanceof k_2 ? fallbackVersion : version)).intValue());
                    } catch (Throwable th) {
                        a.a_2.o(th);
                    }
                    // Blank or whitespace-only names skip the boat state post.
                    if (!j.isBlank(this.boatName) && !j.isBlank(sessionName)) {
                        String boat = this.boatName;
                        SailSnapshot snapshot = (SailSnapshot) session;
                        CaptureUiState captureState = (CaptureUiState) voiceState;
                        try {
                            // Reports recording only when neither the snapshot nor the capture
                            // state is paused; if either one is paused, the status is paused.
                            String status = !snapshot.paused && !captureState.paused ? "recording" : "paused";
                            Object version;
                            try {
                                version = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
                            } catch (Throwable th) {
                                version = a.a_2.o(th);
                            }
                            int versionCode = ((Number) (!(version instanceof k_2) ? version : fallbackVersion)).intValue();
                            List capabilities = eb.a_2.I("busy_recording");
                            String deviceLabel = DeviceInfo.describe(context);
                            String model = Build.MODEL;
                            // Any failure while building or posting the state is caught, and the
                            // body still returns unit.
                            RaceApiClient.postBoatState(client, boat, sessionName, status, null, versionCode, capabilities, deviceLabel, 1048128);
                        } catch (Throwable th) {
                            a.a_2.o(th);
                        }
                    }
                }
                return unit;
            }
        }
    }
}
