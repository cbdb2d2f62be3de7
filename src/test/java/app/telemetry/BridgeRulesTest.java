package app.telemetry;

import app.ScreenDriver;
import static app.ScreenDriver.settle;
import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.hardware.usb.IUsbSerialReader;
import android.hardware.usb.UsbConfiguration;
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
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowLog;
import server.NidaServer;

import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/**
 * Job 54's bridge rules that need no relay: the frame filter between a station's frames and the autopilot's USB line,
 * and the reconnect backoff while every relay is down. The link is started the user's way (the buoy paired by link,
 * Allow, Start) and Android starts its RobotBuoyService; a station's frames reach the bridge's socket listener as the
 * relay would hand them.
 */
@RunWith(RobolectricTestRunner.class)
public class BridgeRulesTest {
    // MAVLink1 frames from a station (sysid 255), each with its checksum.
    private static final String ARM = "fe2100ffbe4c0000803f0000000000000000000000000000000000000000000000009001010100390a";
    private static final String DISARM = "fe2107ffbe4c0000000000000000000000000000000000000000000000000000000090010101001422";
    private static final String SHUTDOWN = "fe2101ffbe4c00000040000000000000000000000000000000000000000000000000f600010100a89e";
    private static final String LAND = "fe2102ffbe4c000000000000000000000000000000000000000000000000000000001500010100bf29";
    private static final String MISSION_COUNT = "fe0403ffbe2c01000101ff2f";
    private static final String PARAM_SET_ARMING = "fe1704ffbe170000803f010141524d494e475f434845434b000000000990e4";
    private static final String MANUAL_CONTROL = "fe0b05ffbe45f4010000f4010000000001342e";
    /** The autopilot's heartbeat (sysid 0, rover, ArduPilot), its armed bit set. */
    private static final String ARMED_HEARTBEAT = "fe0908ffbe00000000000b03810403cc8d";

    private Application ctx;
    private ActivityController<Activity> controller;
    private ServiceController<Service> service;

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
        if (service != null) service.destroy();
        controller.pause().stop().destroy();
        NidaServer.stop();
        app.buoy.PairingLinks.openCounter.k(null, 0);
    }

    private void click(String textOrTag) throws Exception { ScreenDriver.find(controller.get(), textOrTag).click(); settle(300); }

    /** The buoy paired by link, Allow, Start, as RobotBuoyJobsTest#job54 does; Android starts the link's service; its bridge, once it has tried every relay. */
    @SuppressWarnings("unchecked")
    private TelemetryBridge startLink() throws Exception {
        click("btn_rename_cancel");
        controller.newIntent(new Intent(Intent.ACTION_MAIN).putExtra("lt.velroren.app.robotbuoy.OPEN", true));
        settle(300);
        ScreenDriver.find(controller.get(), "robot_buoy_pairing_link").type("https://pair.example/buoy/pair#id=buoy9&key=k3y-secret");
        settle(200);
        click("robot_buoy_pair");
        click("robot_buoy_consent_allow");
        click("robot_buoy_link_start");
        ScreenDriver.allowPermissions(controller.get());
        Intent started = Shadows.shadowOf(ctx).getNextStartedService();
        service = Robolectric.buildService((Class<Service>) Class.forName(started.getComponent().getClassName()), started).create().startCommand(0, 1);
        awaitRetries(1);
        return (TelemetryBridge) SessionState.instance;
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
    private static DropVerdict fromStation(TelemetryBridge bridge, String hex) {
        long dropped = bridge.getDroppedCommands().get();
        okhttp3.WebSocket socket = (okhttp3.WebSocket) java.lang.reflect.Proxy.newProxyInstance(BridgeRulesTest.class.getClassLoader(),
                new Class<?>[]{okhttp3.WebSocket.class}, (p, m, a) -> null);
        new app.ws.SocketListener(bridge, bridge.connectAttempt, bridge.currentEndpoint, 8).onMessage(socket, okio.ByteString.decodeHex(hex));
        return bridge.getDroppedCommands().get() == dropped ? null : bridge.getConnectionState().getLastPeer().getKind();
    }

    private static void await(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) Thread.sleep(50);
    }

    /** 54: the autopilot plugged in; a station's arm command is dropped while "Allow remote arming" is off and reaches the autopilot once it is on; disarm always does. */
    @Test
    public void armCommandReachesTheAutopilotOnlyWithRemoteArmingAllowed() throws Exception {
        CdcAcmSerialDriver.Port port = CdcAcmSerialDriver.port(plugAutopilot("/dev/bus/usb/001/054"));
        TelemetryBridge bridge = startLink();
        assertEquals(DropVerdict.NOT_ALLOWED, fromStation(bridge, ARM));
        assertEquals("COMPONENT_ARM_DISARM", bridge.getConnectionState().getLastPeer().getName());
        assertNull(fromStation(bridge, DISARM));
        click("robot_buoy_arm");
        click("rb_arm_yes");
        assertNull(fromStation(bridge, ARM));
        assertEquals(DISARM + ARM, hex(port.written()));
    }

    /**
     * 54: the filter's other verdicts: a message or command not on the list, a shutdown, an ARMING_ parameter and manual
     * drive are dropped (manual drive passes once the autopilot's heartbeat says armed), a frame whose checksum fails is
     * malformed, and with the autopilot unplugged a listed command has no vehicle.
     */
    @Test
    public void filterDropsWhatTheListDoesNotAllow() throws Exception {
        UsbDevice autopilot = plugAutopilot("/dev/bus/usb/001/055");
        CdcAcmSerialDriver.Port port = CdcAcmSerialDriver.port(autopilot);
        TelemetryBridge bridge = startLink();
        assertEquals(Arrays.asList(DropVerdict.NOT_ALLOWED, DropVerdict.NOT_ALLOWED, DropVerdict.NOT_ALLOWED, DropVerdict.NOT_ALLOWED, DropVerdict.NOT_ALLOWED),
                Arrays.asList(fromStation(bridge, MISSION_COUNT), fromStation(bridge, LAND), fromStation(bridge, SHUTDOWN),
                        fromStation(bridge, MANUAL_CONTROL), fromStation(bridge, PARAM_SET_ARMING)));
        assertEquals("PARAM_SET ARMING_CHECK", bridge.getConnectionState().getLastPeer().getName());
        port.feed(okio.ByteString.decodeHex(ARMED_HEARTBEAT).toByteArray());
        await(() -> bridge.getStats().armed);
        assertNull(fromStation(bridge, MANUAL_CONTROL));
        assertEquals(DropVerdict.MALFORMED, fromStation(bridge, DISARM.substring(0, DISARM.length() - 2) + "23"));
        assertEquals(MANUAL_CONTROL, hex(port.written()));
        Shadows.shadowOf(ctx.getSystemService(UsbManager.class)).removeUsbDevice(autopilot);
        ctx.sendBroadcast(new Intent(UsbManager.ACTION_USB_DEVICE_DETACHED).putExtra(UsbManager.EXTRA_DEVICE, autopilot));
        settle(100);
        await(() -> bridge.getSerialPort() == null);
        assertEquals(DropVerdict.NO_VEHICLE, fromStation(bridge, DISARM));
    }

    /** 54: while no relay can be reached, each pass over the relays waits twice as long as the last, up to 10 s. */
    @Test
    public void reconnectBacksOffWhileEveryRelayIsDown() throws Exception {
        startLink();
        long[] waits = {1000, 2000, 4000, 8000, 10000};
        for (int i = 0; i < waits.length; i++) {
            assertEquals("all endpoints down, retry in " + waits[i] + "ms", awaitRetries(i + 1).get(i));
            org.robolectric.shadows.ShadowSystemClock.advanceBy(java.time.Duration.ofMillis(waits[i]));
        }
        assertEquals("all endpoints down, retry in 10000ms", awaitRetries(6).get(5));
    }

    /** The autopilot (a 1209:5741 CDC ACM board) plugged in, its USB use allowed. */
    private UsbDevice plugAutopilot(String name) {
        UsbDevice dev = new UsbDevice.Builder(name, 0x1209, 0x5741, 2, 0, 0, "ArduPilot", "Rover", "1", new UsbConfiguration[0], name,
                false, false, false, false, false).build(new IUsbSerialReader.Stub() {
                    @Override public String getSerial(String pkg) { return "54"; }
                });
        Shadows.shadowOf(ctx.getSystemService(UsbManager.class)).addOrUpdateUsbDevice(dev, true);
        return dev;
    }

    private static String hex(String bytes) {
        return okio.ByteString.of(bytes.getBytes(java.nio.charset.StandardCharsets.ISO_8859_1)).hex();
    }
}
