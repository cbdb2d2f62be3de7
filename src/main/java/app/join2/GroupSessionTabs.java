package app.join2;

import android.content.Context;
import android.content.SharedPreferences;

import app.race2.PrefsStore;
import app.race2.SailSnapshot;

import coach.tack.app.R;

/**
 * The running group sail on the JOIN page (a group sail's banner leads there): its Sail, Fleet and
 * Details tabs (JoinTabs). Sail (JoinTabsComposable): the sail's card, the code, pause or resume
 * and stop for the group; Fleet (JoinRosterTabs): who's in (the server's roster with the boats heard on the mesh, push.ScreenLambda 2) and the track caption; Details
 * (JoinMeshTabs): the mesh summary, the join details, the mesh server's answer (meshState, the JOIN page's) and the polar. The Sail tab takes the sail's session id (its
 * film and recording cards send to that session, and CodeRow shows its join code). The Sail tab's "Big screen"
 * shows the instrument HUD (VoiceSettingsContent kind 0) in their place until it is closed. Its
 * "Stop and save" (StopGroupAction) leaves the stopped sail's summary in stopMessage, the JOIN
 * page's state.
 */
public final class GroupSessionTabs {
    private GroupSessionTabs() {
    }

    public static void Tabs(SailSnapshot snap, z1.r0_2 stopMessage, z1.r0_2 meshState, java.util.List roster, z1.n_2 composer, int changed) {
        composer.X(-1318455001);
        Context context = (Context) composer.l(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.b);
        SharedPreferences prefs = PrefsStore.prefs(context);
        composer.W(-1318453977);
        z1.r0_2 snapState = SoloSessionScreen.state(composer, snap);
        z1.r0_2 levelState = SoloSessionScreen.state(composer, Boolean.FALSE);
        z1.r0_2 marks = SoloSessionScreen.state(composer, oa.v_2.H);
        z1.r0_2 hudState = SoloSessionScreen.state(composer, Boolean.FALSE);
        z1.r0_2 hudTarget = SoloSessionScreen.state(composer, Boolean.FALSE);
        z1.r0_2 joinStatus = SoloSessionScreen.state(composer, "");
        z1.r0_2 boatPlace = SoloSessionScreen.state(composer, null);
        z1.r0_2 meshError = SoloSessionScreen.state(composer, null);
        z1.r0_2 meshStarting = SoloSessionScreen.state(composer, Boolean.FALSE);
        String stored = prefs.getString("hudKeys", null);
        java.util.ArrayList keys = new java.util.ArrayList();
        for (Object key : kb.j.I0(stored == null ? "speed,heading,heel" : stored, new String[]{","}, 6)) {
            if (!kb.j.w0((String) key)) {
                keys.add(key);
            }
        }
        z1.r0_2 hudKeys = SoloSessionScreen.state(composer, keys);
        z1.r0_2 units = SoloSessionScreen.state(composer, prefs.getString("units", "knots"));
        z1.r0_2 target = SoloSessionScreen.state(composer, null);
        z1.r0_2 editing = SoloSessionScreen.state(composer, Boolean.FALSE);
        z1.r0_2 hudExtra = SoloSessionScreen.state(composer, Boolean.FALSE);
        composer.s(false);
        snapState.setValue(snap);
        boatPlace.setValue(snap.lat != null && snap.lon != null ? new na.i_2(snap.lat, snap.lon) : null);
        // Once the sail records with the HUD open, the screen goes immersive and the HUD stays open with its edit asked
        // for (SailStateUpdater 0, the latch of the capture dashboard's HUD sheet).
        z1.r0_2 immersive = (z1.r0_2) app.ui2.CoachScreensKt.rememberImmersive(composer, snap.active, (Boolean) hudState.getValue(), false);
        z1.o_2.e(new SailStateUpdater(immersive, hudState, hudTarget, null, 0), immersive.getValue(), composer);
        if (((Boolean) hudState.getValue()).booleanValue()) {
            // "Big screen": the instrument HUD of the group sail, until it is closed.
            SoloSessionScreen.hud(context, snap, prefs, hudKeys, units, target, snapState, hudTarget, editing, hudState, hudExtra, 0,
                    composer);
            restart(composer, snap, stopMessage, meshState, roster, changed);
            return;
        }
        // While the sail runs, its page may show over the lock screen.
        z1.o_2.c(na.q_2.a, new app.push.AppEffectHandler(context, 5), composer);
        JoinComposables2.JoinTabs(
                h2.g_2.b(composer, -1318460825, new JoinTabsComposable(null, snap.sessionId, true, context, app.race2.UploadQueue.serverUrl(context),
                        snap.boatId, snap.paused, "", context.getString(R.string.hud_paused_reason), false, 0, snapState,
                        levelState, marks, hudState, hudTarget, joinStatus, prefs, stopMessage)),
                h2.g_2.b(composer, -1318458777, new JoinRosterTabs(0, context, app.ui2.CoachScreensKt.buildCrewRoster(roster, snap.code,
                        snap.boatId, context.getString(R.string.ui_state_recording), composer, 0), snap.sessionId, snapState, marks, boatPlace)),
                h2.g_2.b(composer, -1318456729, new JoinMeshTabs(prefs, context, snap.sogKn, snap.cogDeg, null, 2, meshState,
                        snap.code, app.race2.ClubPrefs.readClub(prefs), false, null, meshError, meshStarting, true)),
                composer, 0);
        restart(composer, snap, stopMessage, meshState, roster, changed);
    }

    /** Ends Tabs' restart group; its restart block composes Tabs again with the same arguments. */
    private static void restart(z1.n_2 composer, SailSnapshot snap, z1.r0_2 stopMessage, z1.r0_2 meshState, java.util.List roster,
            int changed) {
        app.race2.PrefsWidgets.restart(composer, changed, (c, flags) -> Tabs(snap, stopMessage, meshState, roster, c, flags));
    }
}
