package app;

import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.os.Looper;
import org.robolectric.Shadows;

/** Drives the app's screens in the job tests: runs the main looper and the z1 compositions, and finds a node by text or tag. */
public final class ScreenDriver {
    private ScreenDriver() {}

    /** Runs the main looper and flushes the compositions for at least ms milliseconds. */
    public static void settle(long ms) throws InterruptedException {
        long end = System.currentTimeMillis() + ms;
        do {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            z1.Composition.flushAll();
            Thread.sleep(20);
        } while (System.currentTimeMillis() < end);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        z1.Composition.flushAll();
    }

    /** The node with this text or tag on the activity's screen; fails with the screen's tree when there is none. */
    public static z1.Node find(Activity activity, String textOrTag) {
        z1.Node root = z1.Composition.of(activity).root();
        z1.Node n = root.find(textOrTag);
        assertNotNull("no node \"" + textOrTag + "\" on the screen:\n" + root.dump(), n);
        return n;
    }

    /** The node with this text or tag once it shows (up to 15 s of the looper's running); fails as find does. */
    public static z1.Node waitFor(Activity activity, String textOrTag) throws InterruptedException {
        long end = System.currentTimeMillis() + 15000;
        while (z1.Composition.of(activity).root().find(textOrTag) == null && System.currentTimeMillis() < end) settle(100);
        return find(activity, textOrTag);
    }

    /**
     * The README's race officer path from the start: the boat named Aurora, signed in as the club's coach, a session made on
     * the coach page and joined as a boat, back home, then its "Race officer" tile; the joined session's id. The phone is online.
     */
    public static String openRaceOfficer(Activity a) throws InterruptedException {
        return officerTile(a, joinAsCoachsBoat(a));
    }

    /** The README's signed-in coach session joined as Aurora, to its sail page (the phone online); the joined session's id. */
    public static String joinAsCoachsBoat(Activity a) throws InterruptedException {
        TestState.online(a);
        if (z1.Composition.of(a).root().find("field_rename_boat") != null) { // the boat's name, asked at the start until it has one
            type(a, "field_rename_boat", "Aurora");
            find(a, "btn_rename_save").click();
        }
        coachMakesSession(a);
        waitFor(a, "Join as a boat").click();
        return joinedSession(a);
    }

    /** Signed in as the club's coach, the coach page's session Evening made. */
    private static void coachMakesSession(Activity a) throws InterruptedException {
        waitFor(a, "home_account").click();
        signIn(a, "coach@example.org");
        for (String step : new String[] {"account_back", "top_settings", "set_coach"}) waitFor(a, step).click();
        type(a, "field_new_name", "Evening");
        find(a, "btn_create_session").click();
    }

    /** The README's film path: the coach's session joined as Aurora, its Film tile, the notice and the camera allowed. */
    public static void filmInCoachsSession(Activity a) throws InterruptedException {
        joinAsCoachsBoat(a);
        waitFor(a, "btn_film").click();
        waitFor(a, "film_notice_ok").click();
        settle(300);
        allowPermissions(a); // the camera
        waitFor(a, "film_screen");
    }

    /**
     * The README's committee path: the club's coach makes a session on the coach page (its code read off the page) and signs
     * out; a member signs in on the committee boat Flag, opens the join page (Advanced, Capture's "Join code"), chooses
     * COMMITTEE under "Where is this phone?", joins by the code, then the home's "Race officer" tile; the session's id.
     */
    public static String openRaceOfficerAsCommittee(Activity a) throws InterruptedException {
        TestState.online(a);
        type(a, "field_rename_boat", "Flag");
        find(a, "btn_rename_save").click();
        coachMakesSession(a);
        String code = waitFor(a, "created_code").text;
        for (String step : new String[] {"coach_back", "home_account", "account_sign_out"}) waitFor(a, step).click();
        signIn(a, "sailor@example.org");
        for (String step : new String[] {"account_back", "tools_advanced", "Capture", "onboarding_join_code", "code_toggle",
                "phone_kind_row", "kind_committee"}) waitFor(a, step).click();
        type(a, "field_join_code", code);
        find(a, "btn_do_join").click();
        return officerTile(a, joinedSession(a));
    }

    private static void signIn(Activity a, String email) throws InterruptedException {
        type(a, "Email", email);
        type(a, "Password", "pw-1");
        find(a, "Sign in").click();
        waitFor(a, "account_sign_out"); // signed in
    }

    /** Once the joined sail has its session, the session's id. */
    private static String joinedSession(Activity a) throws InterruptedException {
        for (int i = 0; i < 300 && (app.race2.SailRecorder.session == null || app.race2.SailRecorder.session.sessionId.isEmpty()); i++) settle(50);
        return app.race2.SailRecorder.session.sessionId;
    }

    /** From the joined sail's page, back home and its "Race officer" tile; the session's id. */
    private static String officerTile(Activity a, String sessionId) throws InterruptedException {
        a.onBackPressed();
        waitFor(a, "Race officer").click();
        waitFor(a, "race_screen");
        return sessionId;
    }

    /** Types into the field with this label or tag. */
    private static void type(Activity a, String labelOrTag, String value) throws InterruptedException {
        z1.Node field = waitFor(a, labelOrTag);
        for (z1.Node n : z1.Composition.of(a).root().findAll(labelOrTag)) if (n.onValueChange != null) field = n;
        field.type(value);
        settle(100);
    }

    /** The system's permission dialog answered as a user who allows: the activity's last request is granted. */
    public static void allowPermissions(Activity activity) throws InterruptedException {
        org.robolectric.shadows.ShadowActivity.PermissionsRequest request = Shadows.shadowOf(activity).getLastRequestedPermission();
        assertNotNull("no permission request", request);
        Shadows.shadowOf(activity.getApplication()).grantPermissions(request.requestedPermissions);
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[request.requestedPermissions.length]);
        settle(300);
    }

    /**
     * The club's relay for the robot buoy's link, the host's part: the stand-in relay (server.RelayServer) on this machine
     * under a relay name that surefire's argLine resolves here (the JVM's hosts file), over TLS with the key of the trust
     * store that argLine gives the phone, and the buoy's stored relay list (its "endpoints") pointing at it, as Start points
     * serverUrl at the stand-in server. What the buoys send is kept in keep; the relay's https base URL.
     */
    public static String relay(android.content.Context ctx, java.nio.file.Path keep) throws Exception {
        char[] pw = System.getProperty("javax.net.ssl.trustStorePassword").toCharArray();
        java.security.KeyStore ks = java.security.KeyStore.getInstance("PKCS12");
        try (java.io.InputStream in = new java.io.FileInputStream(System.getProperty("javax.net.ssl.trustStore"))) { ks.load(in, pw); }
        javax.net.ssl.KeyManagerFactory keys = javax.net.ssl.KeyManagerFactory.getInstance(javax.net.ssl.KeyManagerFactory.getDefaultAlgorithm());
        keys.init(ks, pw);
        javax.net.ssl.SSLContext tls = javax.net.ssl.SSLContext.getInstance("TLS");
        tls.init(keys.getKeyManagers(), null, null);
        String url = "relay.alpha-relay.example:" + server.RelayServer.start(tls.getSocketFactory(), keep) + "/buoy";
        app.buoy.BuoyLink.prefs(ctx).edit().putString("endpoints", "[{\"name\":\"club\",\"url\":\"wss://" + url + "\"}]").commit();
        return "https://" + url;
    }

    /** A ground station's frame or text (text/plain) posted to the stand-in relay for vehicle id, as a station sends it; the HTTP status. */
    public static int station(String relay, String path, String id, byte[] body, String type) throws java.io.IOException {
        java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL(relay + path + "?id=" + id).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", type);
        try (java.io.OutputStream out = c.getOutputStream()) { out.write(body); }
        return c.getResponseCode();
    }
}
