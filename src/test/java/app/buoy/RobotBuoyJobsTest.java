package app.buoy;

import app.ScreenDriver;
import static app.ScreenDriver.settle;
import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbManager;
import com.hoho.android.usbserial.driver.CdcAcmSerialDriver;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import server.NidaServer;

import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The robot buoy page, opened from MainActivity with the buoy's open extra. */
@RunWith(RobolectricTestRunner.class)
public class RobotBuoyJobsTest {
    private Application ctx;
    private ActivityController<Activity> controller;

    @Before
    @SuppressWarnings("unchecked")
    public void up() throws Exception {
        app.TestState.reset();
        ctx = RuntimeEnvironment.getApplication();
        String base = "http://127.0.0.1:" + NidaServer.start(0, Files.createTempDirectory("nida-server"));
        ctx.getSharedPreferences("nida", Context.MODE_PRIVATE).edit().putBoolean("onboarded", true).putString("serverUrl", base).commit();
        Intent intent = new Intent(Intent.ACTION_MAIN).setComponent(new ComponentName(ctx, "lt.velroren.app.MainActivity"));
        controller = Robolectric.buildActivity((Class<Activity>) Class.forName("lt.velroren.app.MainActivity"), intent).setup();
        settle(300);
    }

    @After
    public void down() {
        if (link != null) link.destroy();
        controller.pause().stop().destroy();
        NidaServer.stop();
        server.RelayServer.stop();
        PairingLinks.openCounter.k(null, 0);
    }

    private z1.Node find(String textOrTag) { return ScreenDriver.find(controller.get(), textOrTag); }

    private void click(String textOrTag) throws Exception { find(textOrTag).click(); settle(300); }

    /** The launch dialog closed, then the robot buoy page opened by its extra. */
    private void openBuoyPage() throws Exception {
        click("btn_rename_cancel");
        controller.newIntent(new Intent(Intent.ACTION_MAIN).putExtra("lt.velroren.app.robotbuoy.OPEN", true));
        settle(300);
    }

    @Test
    public void job56_refusedAccountLinkRetries() throws Exception {
        SharedPreferences buoy = BuoyLink.prefs(ctx);
        AppSettings.recordAcctRefusal(buoy, SignInMode.CLUB, System.currentTimeMillis()); // the service's refused link
        buoy.edit().putBoolean("preferPairing", true).commit();
        openBuoyPage();
        find("robot_buoy_refused_club");
        click("robot_buoy_retry");
        assertEquals(SignInMode.NONE, AppSettings.activeRefusal(buoy, System.currentTimeMillis()));
        assertEquals(false, buoy.getBoolean("preferPairing", true));
        assertNull(z1.Composition.of(controller.get()).root().find("robot_buoy_refused_club"));
        click("robot_buoy_sign_in"); // not signed in: the sign-in card leads to the account page
        assertNull(z1.Composition.of(controller.get()).root().find("robot_buoy_screen"));
    }

    /** On the paired buoy's page, Allow gives the link's consent, Start asks for location and notifications and starts the link. */
    @Test
    public void job54_consentThenStartRunsTheBuoyLinkService() throws Exception {
        openBuoyPage();
        find("robot_buoy_pairing_link").type("https://pair.example/buoy/pair#id=buoy9&key=k3y-secret");
        settle(200);
        click("robot_buoy_pair");
        SharedPreferences buoy = BuoyLink.prefs(ctx);
        click("robot_buoy_consent_allow");
        assertTrue(BuoyLink.hasConsent(buoy));
        click("robot_buoy_link_start");
        ScreenDriver.allowPermissions(controller.get());
        assertTrue(buoy.getBoolean("linkOn", false));
        Intent started = org.robolectric.Shadows.shadowOf(ctx).getNextStartedService();
        assertEquals("lt.velroren.app.robotbuoy.RobotBuoyService", started.getComponent().getClassName());
        click("robot_buoy_consent_withdraw");
        assertEquals(false, BuoyLink.hasConsent(buoy) || buoy.getBoolean("linkOn", false));
        find("robot_buoy_consent_allow");
    }

    @Test
    public void job54_remoteArmConfirmArmsTheBuoyForTwelveHours() throws Exception {
        openBuoyPage();
        SharedPreferences buoy = BuoyLink.prefs(ctx);
        click("robot_buoy_arm");
        click("rb_arm_no"); // cancel: nothing armed
        assertEquals(0L, buoy.getLong("remoteArmUntilMs", 0L));
        click("robot_buoy_arm");
        long before = System.currentTimeMillis();
        click("rb_arm_yes");
        long until = buoy.getLong("remoteArmUntilMs", 0L);
        assertTrue(until >= before + 43_200_000L && until <= System.currentTimeMillis() + 43_200_000L);
        assertNull(z1.Composition.of(controller.get()).root().find("rb_arm_yes"));
        find("armed");
        find("Sign in to send"); // the PPK section of a phone not signed in
    }

    /** The buoy's name typed in its Rename dialog is the name its link sends; Save shows it in the name row and closes. */
    @Test
    public void job54_buoyNameTypedOnItsPageIsSaved() throws Exception {
        openBuoyPage();
        click("Rename");
        find("robot_buoy_name_field").type("Mark 3");
        click("robot_buoy_name_save");
        assertEquals("Mark 3", AppSettings.getBuoyName(BuoyLink.prefs(ctx), ""));
        assertEquals("Mark 3", find("text_row_value").text);
        assertNull(z1.Composition.of(controller.get()).root().find("robot_buoy_name_field"));
    }

    @Test
    public void job54_buoyPagesAccountOpensTheAccountPage() throws Exception {
        openBuoyPage();
        click("Account");
        assertNull(z1.Composition.of(controller.get()).root().find("robot_buoy_screen"));
        find("Email");
    }

    /** The community page opened from the buoy's page: its Account (OnboardingScreenKt.ActionButton) opens the account page. */
    @Test
    public void job54_buoyPagesCommunityAccountOpensTheAccountPage() throws Exception {
        openBuoyPage();
        click(ctx.getString(coach.tack.app.R.string.app_community));
        click("action_button");
        find("account_back");
    }

    /** The buoy's 3D view: its bundled page and three scripts are served to it, and its "ready" title ends the Loading…. */
    @Test
    public void job54_buoyPagesThreeDViewLoadsItsBundledPage() throws Exception {
        openBuoyPage();
        android.webkit.WebView web = (android.webkit.WebView) find("robot_buoy_3d").value;
        for (String path : new String[] {"robotbuoy/index.html", "robotbuoy/buoy3d.js", "web/3dnew/lib/g3.js", "web/3dnew/lib/mark.js"}) {
            android.webkit.WebResourceRequest get = new android.webkit.WebResourceRequest() {
                public android.net.Uri getUrl() { return android.net.Uri.parse("https://appassets.androidplatform.net/assets/" + path); }
                public boolean isForMainFrame() { return true; }
                public boolean isRedirect() { return false; }
                public boolean hasGesture() { return false; }
                public String getMethod() { return "GET"; }
                public java.util.Map<String, String> getRequestHeaders() { return new java.util.HashMap<>(); }
            };
            assertEquals(path.endsWith(".js") ? "text/javascript" : "text/html",
                    org.robolectric.Shadows.shadowOf(web).getWebViewClient().shouldInterceptRequest(web, get).getMimeType());
        }
        find(ctx.getString(coach.tack.app.R.string.cap_hist_loading));
        org.robolectric.Shadows.shadowOf(web).getWebChromeClient().onReceivedTitle(web, "ready");
        settle(200);
        assertNull(z1.Composition.of(controller.get()).root().find(ctx.getString(coach.tack.app.R.string.cap_hist_loading)));
    }

    /** The buoy phone's failing recording checks: without location its card's title blocks, the permission row under it. */
    @Test
    public void job54_buoyPagesDeviceChecksBlockWithoutLocation() throws Exception {
        openBuoyPage();
        find("\uD83D\uDEAB " + ctx.getString(coach.tack.app.R.string.pf_dlg_recording));
        find("\u25CF " + ctx.getString(coach.tack.app.R.string.pf_loc_perm));
    }

    /** A pairing link copied elsewhere is pasted into the field and pairs the buoy. */
    @Test
    public void job54_copiedPairingLinkIsPastedAndPairs() throws Exception {
        openBuoyPage();
        ((android.content.ClipboardManager) ctx.getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(
                android.content.ClipData.newPlainText("link", " https://pair.example/buoy/pair#id=buoy7&key=k3y-secret "));
        click("robot_buoy_paste");
        click("robot_buoy_pair");
        assertEquals("buoy7", find("robot_buoy_pairing_id").text);
    }

    /** A link that names no buoy is refused on Pair (the field's error box); typing it again clears the refusal. */
    @Test
    public void job54_refusedPairingLinkClearsAsItIsTyped() throws Exception {
        openBuoyPage();
        find("robot_buoy_pairing_link").type("not a link");
        settle(200);
        click("robot_buoy_pair");
        assertEquals("ContainerBox", find("robot_buoy_pairing_link").children.get(0).kind);
        find("robot_buoy_pairing_link").type("https://pair.example/buoy/pair#id=buoy9&key=k3y-secret");
        settle(200);
        assertTrue(find("robot_buoy_pairing_link").children.isEmpty());
    }

    // The link's bridge through the stand-in relay: the relay on this machine, the phone's relay list pointing at it.

    /** The robot buoy service as Android runs it once the page's Start started it. */
    private org.robolectric.android.controller.ServiceController<lt.velroren.app.robotbuoy.RobotBuoyService> link;
    private final java.nio.file.Path kept = Files.createTempDirectory("relay");

    public RobotBuoyJobsTest() throws java.io.IOException { }

    /** The autopilot's MAVLink1 heartbeat. */
    private static final byte[] HEARTBEAT = {(byte) 0xfe, 9, 0, 1, 1, 0, 0, 0, 0, 0, 11, 3, (byte) 0x81, 4, 3, 0, 0};

    /** The page's link for buoy9 paired, allowed and started; the service run with its start. */
    private app.telemetry.TelemetryBridge startLink() throws Exception {
        openBuoyPage();
        find("robot_buoy_pairing_link").type("https://pair.example/buoy/pair#id=buoy9&key=k3y-secret");
        settle(200);
        click("robot_buoy_pair");
        click("robot_buoy_consent_allow");
        click("robot_buoy_link_start");
        ScreenDriver.allowPermissions(controller.get());
        Intent started = org.robolectric.Shadows.shadowOf(ctx).getNextStartedService();
        link = Robolectric.buildService(lt.velroren.app.robotbuoy.RobotBuoyService.class, started).create().startCommand(0, 1);
        return (app.telemetry.TelemetryBridge) app.telemetry.SessionState.instance;
    }

    /** The phone's time passes (the bridge's handler runs by its clock) until done, 15 s at most. */
    private static void until(java.util.function.BooleanSupplier done) throws Exception {
        for (int i = 0; i < 150 && !done.getAsBoolean(); i++) {
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            Thread.sleep(30);
        }
        assertTrue(done.getAsBoolean());
    }

    /** What the relay keeps of buoy9's sending in file name ("" before any). */
    private String kept(String name) {
        try {
            return new String(Files.readAllBytes(kept.resolve("buoy9").resolve(name)), java.nio.charset.StandardCharsets.ISO_8859_1);
        } catch (java.io.IOException none) {
            return "";
        }
    }

    /**
     * The link started on the page runs its bridge to the club's relay: its socket up, its status each second (the fix,
     * usb open) and its events, the plugged autopilot's heartbeat sent up as it came; a station's ARM sent down through the
     * relay reaches the USB line with "Allow remote arming" on (the filter's rules: below); a station's ping is heard.
     */
    @Test
    public void job54_theLinkCarriesTheBuoyAndTheStationThroughTheRelay() throws Exception {
        String relay = ScreenDriver.relay(ctx, kept);
        app.telemetry.TelemetryBridge bridge = startLink();
        android.location.Location fix = new android.location.Location("gps");
        fix.setLatitude(54.7);
        fix.setLongitude(20.5);
        fix.setTime(System.currentTimeMillis());
        org.robolectric.Shadows.shadowOf(ctx.getSystemService(android.location.LocationManager.class)).simulateLocation(fix);
        android.hardware.usb.UsbDevice dev = plugAutopilot("/dev/bus/usb/001/002");
        ctx.sendBroadcast(new Intent(android.hardware.usb.UsbManager.ACTION_USB_DEVICE_ATTACHED).putExtra(android.hardware.usb.UsbManager.EXTRA_DEVICE, dev));
        settle(300);
        com.hoho.android.usbserial.driver.CdcAcmSerialDriver.Port port = com.hoho.android.usbserial.driver.CdcAcmSerialDriver.port(dev);
        until(() -> bridge.status.wsUp); // (bytes read while the socket is down go nowhere)
        port.feed(HEARTBEAT);
        until(() -> kept("status.json").contains("\"lat\":54.7,\"lon\":20.5") && kept("status.json").contains("\"usb\":true,\"rx\":17"));
        until(() -> kept("autopilot.bin").equals(new String(HEARTBEAT, java.nio.charset.StandardCharsets.ISO_8859_1)));
        until(() -> kept("events.jsonl").contains("usb open /dev/bus/usb/001/002 (1209:5741)".replace("/", "\\/")));

        click("robot_buoy_arm");
        click("rb_arm_yes");
        assertEquals(200, ScreenDriver.station(relay, "/station", "buoy9", okio.ByteString.decodeHex(ARM).toByteArray(), "application/octet-stream"));
        until(() -> hex(port.written()).equals(ARM));
        assertEquals(200, ScreenDriver.station(relay, "/station", "buoy9", "{\"t\":\"ping\"}".getBytes(), "text/plain"));
        until(() -> bridge.lastPingMillis > 0);
    }

    /**
     * A working relay socket that the relay closes is opened again at once to the same relay, first in the rebuilt order,
     * with the backoff that grew while the relay was down back at 1 s; while it is down each pass over the list fails.
     */
    @Test
    public void job54_aDroppedRelaySocketReconnectsToItsRelayWithTheBackoffBackAtOneSecond() throws Exception {
        ScreenDriver.relay(ctx, kept);
        server.RelayServer.stop(); // the club's relay is down as the link starts: each pass fails and the wait doubles
        app.telemetry.TelemetryBridge bridge = startLink();
        until(() -> bridge.retryDelayMs == 4000L);
        String relay = ScreenDriver.relay(ctx, kept); // the relay back (on another port, the buoy's list following it)
        until(() -> bridge.status.wsUp);
        assertEquals(4000L, bridge.retryDelayMs);
        int attempt = bridge.connectAttempt;
        assertEquals(200, ScreenDriver.station(relay, "/close", "buoy9", new byte[0], "text/plain"));
        until(() -> bridge.connectAttempt > attempt && bridge.status.wsUp);
        assertEquals(attempt + 1, bridge.connectAttempt);
        assertEquals(1000L, bridge.retryDelayMs);
        assertEquals("club", bridge.endpoints.get(0).name);
        assertEquals("club", bridge.currentEndpoint.name);
    }

    // The link bridge's rules that need no relay: the frame filter between a station's frames and the autopilot's USB line, and
    // the reconnect backoff while every relay is down; a station's frames reach the bridge's socket listener as the relay hands them.

    // MAVLink1 frames from a station (sysid 255), each with its checksum (ARM: COMMAND_LONG 400, param1 1).
    private static final String ARM = "fe2100ffbe4c0000803f0000000000000000000000000000000000000000000000009001010100390a";
    private static final String DISARM = "fe2107ffbe4c0000000000000000000000000000000000000000000000000000000090010101001422";
    private static final String SHUTDOWN = "fe2101ffbe4c00000040000000000000000000000000000000000000000000000000f600010100a89e";
    private static final String LAND = "fe2102ffbe4c000000000000000000000000000000000000000000000000000000001500010100bf29";
    private static final String MISSION_COUNT = "fe0403ffbe2c01000101ff2f";
    private static final String PARAM_SET_ARMING = "fe1704ffbe170000803f010141524d494e475f434845434b000000000990e4";
    private static final String MANUAL_CONTROL = "fe0b05ffbe45f4010000f4010000000001342e";
    /** The autopilot's heartbeat (sysid 0, rover, ArduPilot), its armed bit set. */
    private static final String ARMED_HEARTBEAT = "fe0908ffbe00000000000b03810403cc8d";

    /** An autopilot whose product name holds a percent sign opens under that name. */
    @Test
    public void autopilotWithAPercentInItsNameOpens() throws Exception {
        plugAutopilot("/dev/bus/usb/001/056", "Rover 100%");
        app.telemetry.TelemetryBridge bridge = startLink();
        until(() -> bridge.status.usb == app.telemetry.ConnectionState.OPEN);
        assertEquals("Rover 100% (1209:5741)", bridge.status.usbName);
    }

    /** The bridge's "all endpoints down" lines, once there are at least n (up to 20 s). */
    private static List<String> awaitRetries(int n) throws InterruptedException {
        List<String> lines = new ArrayList<>();
        for (int i = 0; i < 400 && lines.size() < n; i++) {
            if (i > 0) Thread.sleep(50);
            lines.clear();
            for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("RobotBuoy")) {
                if (item.msg.startsWith("all endpoints down")) lines.add(item.msg);
            }
        }
        return lines;
    }

    /** A station's frame handed to the bridge's socket listener as the relay hands it; the verdict on it (null when passed). */
    private static app.telemetry.DropVerdict fromStation(app.telemetry.TelemetryBridge bridge, String hex) {
        long dropped = bridge.getDroppedCommands().get();
        okhttp3.WebSocket socket = (okhttp3.WebSocket) java.lang.reflect.Proxy.newProxyInstance(RobotBuoyJobsTest.class.getClassLoader(),
                new Class<?>[]{okhttp3.WebSocket.class}, (p, m, a) -> null);
        new app.ws.SocketListener(bridge, bridge.connectAttempt, bridge.currentEndpoint, 8).onMessage(socket, okio.ByteString.decodeHex(hex));
        return bridge.getDroppedCommands().get() == dropped ? null : bridge.getConnectionState().getLastPeer().getKind();
    }

    private static void await(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) Thread.sleep(50);
    }

    /** The autopilot plugged in; a station's arm command is dropped while "Allow remote arming" is off and reaches the autopilot once it is on; disarm always does. */
    @Test
    public void armCommandReachesTheAutopilotOnlyWithRemoteArmingAllowed() throws Exception {
        CdcAcmSerialDriver.Port port = CdcAcmSerialDriver.port(plugAutopilot("/dev/bus/usb/001/054"));
        app.telemetry.TelemetryBridge bridge = startLink();
        awaitRetries(1);
        assertEquals(app.telemetry.DropVerdict.NOT_ALLOWED, fromStation(bridge, ARM));
        assertEquals("COMPONENT_ARM_DISARM", bridge.getConnectionState().getLastPeer().getName());
        assertNull(fromStation(bridge, DISARM));
        click("robot_buoy_arm");
        click("rb_arm_yes");
        assertNull(fromStation(bridge, ARM));
        assertEquals(DISARM + ARM, hex(port.written()));
    }

    /**
     * The filter's other verdicts: a message or command not on the list, a shutdown, an ARMING_ parameter and manual
     * drive are dropped (manual drive passes once the autopilot's heartbeat says armed), a frame whose checksum fails is
     * malformed, and with the autopilot unplugged a listed command has no vehicle.
     */
    @Test
    public void filterDropsWhatTheListDoesNotAllow() throws Exception {
        UsbDevice autopilot = plugAutopilot("/dev/bus/usb/001/055");
        CdcAcmSerialDriver.Port port = CdcAcmSerialDriver.port(autopilot);
        app.telemetry.TelemetryBridge bridge = startLink();
        awaitRetries(1);
        assertEquals(Arrays.asList(app.telemetry.DropVerdict.NOT_ALLOWED, app.telemetry.DropVerdict.NOT_ALLOWED, app.telemetry.DropVerdict.NOT_ALLOWED, app.telemetry.DropVerdict.NOT_ALLOWED, app.telemetry.DropVerdict.NOT_ALLOWED),
                Arrays.asList(fromStation(bridge, MISSION_COUNT), fromStation(bridge, LAND), fromStation(bridge, SHUTDOWN),
                        fromStation(bridge, MANUAL_CONTROL), fromStation(bridge, PARAM_SET_ARMING)));
        assertEquals("PARAM_SET ARMING_CHECK", bridge.getConnectionState().getLastPeer().getName());
        port.feed(okio.ByteString.decodeHex(ARMED_HEARTBEAT).toByteArray());
        await(() -> bridge.getStats().armed);
        assertNull(fromStation(bridge, MANUAL_CONTROL));
        assertEquals(app.telemetry.DropVerdict.MALFORMED, fromStation(bridge, DISARM.substring(0, DISARM.length() - 2) + "23"));
        assertEquals(MANUAL_CONTROL, hex(port.written()));
        Shadows.shadowOf(ctx.getSystemService(UsbManager.class)).removeUsbDevice(autopilot);
        ctx.sendBroadcast(new Intent(UsbManager.ACTION_USB_DEVICE_DETACHED).putExtra(UsbManager.EXTRA_DEVICE, autopilot));
        settle(100);
        await(() -> bridge.getSerialPort() == null);
        assertEquals(app.telemetry.DropVerdict.NO_VEHICLE, fromStation(bridge, DISARM));
    }

    /** While no relay can be reached, each pass over the relays waits twice as long as the last, up to 10 s. */
    @Test
    public void reconnectBacksOffWhileEveryRelayIsDown() throws Exception {
        startLink();
        awaitRetries(1);
        long[] waits = {1000, 2000, 4000, 8000, 10000};
        for (int i = 0; i < waits.length; i++) {
            assertEquals("all endpoints down, retry in " + waits[i] + "ms", awaitRetries(i + 1).get(i));
            org.robolectric.shadows.ShadowSystemClock.advanceBy(java.time.Duration.ofMillis(waits[i]));
        }
        assertEquals("all endpoints down, retry in 10000ms", awaitRetries(6).get(5));
    }

    /** The autopilot (a 1209:5741 CDC ACM board) plugged in, its USB use allowed. */
    private android.hardware.usb.UsbDevice plugAutopilot(String name) {
        return plugAutopilot(name, null);
    }

    private android.hardware.usb.UsbDevice plugAutopilot(String name, String product) {
        android.hardware.usb.UsbDevice dev = new android.hardware.usb.UsbDevice.Builder(name, 0x1209, 0x5741, 2, 0, 0, null, product, "1",
                new android.hardware.usb.UsbConfiguration[0], name, false, false, false, false, false).build(new android.hardware.usb.IUsbSerialReader.Stub() {
                    @Override public String getSerial(String pkg) { return "1"; }
                });
        org.robolectric.Shadows.shadowOf(ctx.getSystemService(android.hardware.usb.UsbManager.class)).addOrUpdateUsbDevice(dev, true);
        return dev;
    }

    private static String hex(String bytes) {
        return okio.ByteString.of(bytes.getBytes(java.nio.charset.StandardCharsets.ISO_8859_1)).hex();
    }
}
