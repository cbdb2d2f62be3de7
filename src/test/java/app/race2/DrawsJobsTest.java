package app.race2;

import app.ScreenDriver;
import static app.ScreenDriver.settle;
import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import server.NidaServer;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** The race officer page's horn row and moved start, the coach's end for everyone, the map: from where a person starts them. */
@RunWith(RobolectricTestRunner.class)
public class DrawsJobsTest {
    private Application ctx;
    private SharedPreferences prefs;
    private String base;

    @Before
    public void up() throws Exception {
        ctx = RuntimeEnvironment.getApplication();
        base = "http://127.0.0.1:" + NidaServer.start(0, Files.createTempDirectory("nida-server"));
        prefs = ctx.getSharedPreferences("nida", Context.MODE_PRIVATE);
        prefs.edit().putBoolean("onboarded", true).putString("serverUrl", base).commit();
        RaceApiClient.bearerToken = "";
        app.TestState.reset();
    }

    @After
    public void down() {
        SailRecorder.stopRecording();
        NidaServer.stop();
        RaceApiClient.bearerToken = "";
        PreJoinSession.state.setValue(null);
        app.ui2.SessionHolder.sessionVersionFlow.k(null, 0);
        app.ui2.SessionHolder.sessionId = "";
        RaceController.raceFlow.j(null);
        AppState.nullableState.j(null);
        AuthManager.INSTANCE.get_userState().setValue(new MemberInfo()); // a sign-in of one test
    }

    private JSONObject get(String path) throws Exception {
        java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL(base + path).openConnection();
        return new JSONObject(new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8));
    }

    private Session signedInSession(String email, String name, String kind) {
        AuthResult r = (AuthResult) new app.mesh.MapSyncCoroutine(base, new z1.y0_2<>(email), new z1.y0_2<>("pw-1"), null, 8)
                .invokeSuspend(kotlin.Unit.INSTANCE);
        RaceApiClient.bearerToken = r.token;
        CredentialStore.getPrefsOrDefault(prefs).edit().putString("userToken", r.token).commit();
        return new RaceApiClient(base).startSession(name, kind, "club", null, null, null, "B7", "dev7", null);
    }

    @SuppressWarnings("unchecked")
    private Activity open(Intent intent) throws Exception {
        intent.setComponent(new ComponentName(ctx, "lt.velroren.app.MainActivity"));
        Activity a = Robolectric.buildActivity((Class<Activity>) Class.forName("lt.velroren.app.MainActivity"), intent).setup().get();
        settle(300);
        return a;
    }

    private static void waitFor(java.util.function.BooleanSupplier done, long ms) throws Exception {
        long end = System.currentTimeMillis() + ms;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) settle(50);
    }

    private static void pick(int hour, int minute) throws Exception {
        android.app.TimePickerDialog picker = (android.app.TimePickerDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        picker.updateTime(hour, minute);
        picker.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        settle(300);
    }

    @Test
    public void job46_officerMovesThePickedStartAtOnceAndAHornNearTheStartAsksFirst() throws Exception {
        Activity a = open(new Intent(Intent.ACTION_MAIN));
        String sid = ScreenDriver.openRaceOfficer(a);
        ScreenDriver.find(a, "Over the line"); // the boats over the line, none yet
        ScreenDriver.find(a, "race_pick_time").click();
        pick(23, 59);
        ScreenDriver.find(a, "race_pick_time").click(); // a second pick sends the new start at once
        pick(22, 30);
        String race = "/v1/sessions/" + sid + "/race";
        waitFor(() -> { try { return get(race).optJSONObject("race") != null; } catch (Exception e) { return false; } }, 5000);
        JSONObject state = get(race).getJSONObject("race");
        assertEquals("schedule", state.getJSONArray("signals").getJSONObject(0).getString("kind"));
        java.util.Calendar start = java.util.Calendar.getInstance();
        start.setTimeInMillis(state.getLong("start_at_ms"));
        assertEquals(22, start.get(java.util.Calendar.HOUR_OF_DAY));
        assertEquals(30, start.get(java.util.Calendar.MINUTE));
        // The race comes in two minutes before its start (the boat's sail polls it): a horn now asks first.
        new RaceApiClient(base).postJson(race + "/signal", new JSONObject().put("kind", "schedule")
                .put("start_at_ms", System.currentTimeMillis() + 120_000L));
        waitFor(() -> { Snapshot s = (Snapshot) RaceController.raceFlow.getValue();
            return s != null && s.race != null && s.race.startAtMs != null && s.race.startAtMs - System.currentTimeMillis() < 180_000L; }, 8000);
        ScreenDriver.waitFor(a, RecordingUploader.formatTime(0, ((Snapshot) RaceController.raceFlow.getValue()).race.startAtMs, false)); // the screen's race row holds it
        ScreenDriver.find(a, "horn_one_long").click();
        settle(300);
        assertNotNull(ScreenDriver.find(a, "race_confirm_text"));
        ScreenDriver.find(a, "race_confirm_yes").click();
        settle(300);
        // the confirmed horn sounds here as an order (and goes out over the mesh)
        assertTrue(app.horn.RaceHorn.instance.firing.stream().anyMatch(k -> k.endsWith("|order")));
    }

    @Test
    public void job38_coachStopsTheGroupSailAndEndsItForEveryone() throws Exception {
        Session ses = signedInSession("coach@example.org", "Evening", "training");
        CredentialStore.getPrefsOrDefault(prefs).edit().putString("userName", "Coach").putString("userRole", "coach").commit();
        SailRecorder.startRecording(ctx, new SailConfig(CrewMode.GROUP, base, System.currentTimeMillis(), ses.id, "dev-38",
                "boat-38", ses.name, ses.joinCode, false, 0, "", false)); // the coach sails in the group session
        prefs.edit().putBoolean("grpActive", true).putString("grpName", ses.name).putString("grpSessionId", ses.id).commit();
        Activity a = open(new Intent(Intent.ACTION_MAIN));
        ScreenDriver.find(a, "btn_rename_cancel").click();
        ScreenDriver.find(a, "btn_stop_join").click();
        a.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_VOLUME_UP));
        a.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_VOLUME_DOWN));
        a.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_UP, android.view.KeyEvent.KEYCODE_VOLUME_DOWN));
        a.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_UP, android.view.KeyEvent.KEYCODE_VOLUME_UP));
        waitFor(() -> z1.Composition.of(a).root().find("btn_end_everyone") != null, 5000);
        ScreenDriver.find(a, "End the session?");
        ScreenDriver.find(a, "btn_end_everyone").click();
        waitFor(() -> { try { return "ended".equals(get("/v1/sessions/" + ses.id).optString("status")); } catch (Exception e) { return false; } }, 8000);
        assertEquals("ended", new JSONObject(NidaServer.stateJson()).getJSONObject("sessions").getJSONObject(ses.id).getString("status"));
        waitFor(() -> !prefs.getBoolean("grpActive", true), 5000);
        assertEquals(false, prefs.getBoolean("grpActive", true)); // this phone's own stop ran too
    }

    /** The map's ready callback, as a caller of MapView.getMapAsync hands it. */
    public static final class MapCatch {
        public org.maplibre.android.maps.v_2 map;

        public void onMapReady(org.maplibre.android.maps.v_2 map) {
            this.map = map;
        }
    }

    public static z1.Node kind(z1.Node node, String kind) {
        if (kind.equals(node.kind)) return node;
        for (z1.Node c : node.children) { z1.Node f = kind(c, kind); if (f != null) return f; }
        return null;
    }

    @Test
    public void job80_theSurveyMapShowsThePhonesPosition() throws Exception {
        org.robolectric.Shadows.shadowOf(ctx).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION);
        // no fix yet: an earlier test's (FilmPartJobsTest job79's) would frame the map first, and its GPS start (with no
        // permission it keeps no listener) would stand for this one's
        LocationState.stopUpdates();
        LocationState.speedKn.setValue(Double.NaN);
        LocationState.headingDeg.setValue(Double.NaN);
        LocationState.track.clear();
        Activity a = open(new Intent(Intent.ACTION_MAIN));
        ScreenDriver.find(a, "tools_advanced").click();
        settle(200);
        ScreenDriver.find(a, "Precise point").click();
        settle(300);
        z1.Node node = kind(z1.Composition.of(a).root(), "AndroidView"); // the survey page's map, open by default
        MapCatch ready = new MapCatch();
        ((org.maplibre.android.maps.d0_2) node.value).getMapAsync(ready);
        org.maplibre.android.maps.h0_2 style = ready.map.getStyle();
        assertNotNull(style.e("pts")); // the route layers are in
        LocationState.startGps(ctx);
        android.location.Location fix = new android.location.Location("gps");
        fix.setLatitude(54.9);
        fix.setLongitude(23.9);
        fix.setAccuracy(3f);
        LocationState.locationListener.onLocationChanged(fix);
        org.maplibre.android.style.sources.GeoJsonSource points = (org.maplibre.android.style.sources.GeoJsonSource) style.getSource("nida-pts");
        waitFor(() -> points.data != null && !((org.maplibre.geojson.FeatureCollection) points.data).features().isEmpty(), 5000);
        assertEquals(54.9, ready.map.c().target.latitude, 1e-6); // the camera went to it
        ScreenDriver.find(a, "\u26f6").click(); // ⛶ in the map's corner: the same map full screen
        settle(200);
        assertEquals(node.value, kind(kind(z1.Composition.of(a).root(), "Dialog"), "AndroidView").value);
        ScreenDriver.find(a, "Close the map").click();
        settle(200);
        assertEquals(null, kind(z1.Composition.of(a).root(), "Dialog"));
    }

    @Test
    public void job40_theCoachsMergedSessionMovesBackFromTheCoachScreen() throws Exception {
        Session main = signedInSession("coach@example.org", "Main", "training");
        Session late = new RaceApiClient(base).startSession("Late", "training", "code", null, null, null, null, null, null);
        new RaceApiClient(base).postJson("/v1/sessions/" + late.id + "/merges", new JSONObject().put("into", main.id));
        SailRecorder.startRecording(ctx, new SailConfig(CrewMode.GROUP, base, System.currentTimeMillis(), late.id, "dev-40",
                "boat-40", late.name, late.joinCode, false, 0, "", false)); // the coach sails in the late session
        Activity a = open(new Intent(Intent.ACTION_MAIN));
        ScreenDriver.find(a, "btn_rename_cancel").click();
        ScreenDriver.find(a, "Settings").click();
        settle(200);
        ScreenDriver.find(a, "set_coach").click();
        waitFor(() -> z1.Composition.of(a).root().find("merged_into") != null, 5000);
        assertEquals("Main · " + main.joinCode, ScreenDriver.find(a, "merged_into").text);
        ScreenDriver.find(a, "btn_merge_move_back").click();
        waitFor(() -> z1.Composition.of(a).root().find("merge_moved_back") != null, 5000);
        assertEquals("Moved back to " + late.joinCode + " (Main)", ScreenDriver.find(a, "merge_moved_back").text);
        assertEquals(false, new JSONObject(NidaServer.stateJson()).getJSONObject("sessions").getJSONObject(late.id).has("merged_into"));
    }
}
