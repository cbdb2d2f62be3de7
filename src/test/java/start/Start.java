package start;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.internal.bytecode.InstrumentationConfiguration;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.stream.Stream;

import app.ScreenDriver;

import static app.ScreenDriver.settle;
import static org.junit.Assert.assertNotNull;

/**
 * The program's start, with Robolectric as the host (it does the host's part only): the stand-in server runs on a
 * free local port, the app's "serverUrl" setting points at it, NidaApp and MainActivity start from a launcher or
 * link intent, the screen tree is printed, and each action is done as a person would.
 * <pre>
 * mvn -B -q test -Dtest=start.Start -Dstart.extras="nida.openInbox=true" -Dstart.data=https://join.sailing.example/ABC123
 *     -Dstart.actions="click:Sign in|type:email=me@example.org|back|print"
 * </pre>
 * -Dstart.main=false starts the application alone, for actions on its services and receivers; -Dstart.offline=true
 * starts it without validated internet.
 * -Dstart.onboarded=false starts as at first start, with the welcome pages.
 * Actions, split by '|': click:TEXT_OR_TAG (in an open dialog first), type:TEXT_OR_TAG=VALUE (the field of that label or
 * tag), back, print, wait:MS (the phone's time passes), keys:KEY+KEY (hardware keys pressed together, e.g.
 * keys:VOLUME_UP+VOLUME_DOWN), fix:LAT,LON[,SPEED_MPS,BEARING] (a GPS fix), service:CLASS?k=v&amp;k=v (the service
 * started with that intent; a push message is service:lt.velroren.app.push.TcMessagingService?type=..),
 * receiver:CLASS:ACTION?k=v (the intent delivered to it).
 * A permission request that an action starts is answered as the system's dialog would be when the user allows. The
 * services that the app starts run as Android runs them (one instance a class, onStartCommand for each start,
 * onDestroy when stopped), and each activity the app opens (a share sheet, a browser, settings) is printed.
 */
@RunWith(Start.Host.class)
@Config(shadows = Start.PhoneUsb.class)
public class Start {
    /**
     * Robolectric, with the app's classes (and its stand-ins) instrumented, so that their System.currentTimeMillis and
     * nanoTime read the phone's clock (Robolectric's SystemClock, which the main looper's idleFor moves), as
     * Robolectric's own android classes do.
     */
    public static class Host extends RobolectricTestRunner {
        public Host(Class<?> test) throws InitializationError { super(test); }

        @Override
        protected InstrumentationConfiguration createClassLoaderConfig(FrameworkMethod method) {
            InstrumentationConfiguration.Builder b = new InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method));
            Path classes = Paths.get("target/classes");
            try (Stream<Path> files = Files.walk(classes)) {
                files.map(f -> classes.relativize(f).toString()).filter(f -> f.endsWith(".class") && !f.startsWith("server" + java.io.File.separator))
                        .forEach(f -> b.addInstrumentedClass(f.substring(0, f.length() - 6).replace(java.io.File.separatorChar, '.')));
            } catch (java.io.IOException e) {
                throw new IllegalStateException(e);
            }
            return b.build();
        }
    }

    private ActivityController<Activity> controller;
    /** The services running, by class, as Android keeps one instance of each. */
    private final Map<String, ServiceController<Service>> services = new LinkedHashMap<>();
    private int startId;

    @After
    public void stopServer() {
        server.NidaServer.stop();
        server.RelayServer.stop();
    }

    /** The stand-in relay's https base URL (the robot buoy's relay list points at it). */
    private String relay;
    /** The stand-in server's state folder and port (server:off stops it, server:on starts it there again). */
    private Path state;
    private int port;

    @Test
    public void start() throws Exception {
        Application app = org.robolectric.RuntimeEnvironment.getApplication();
        // The phone's clock reads today's date (Robolectric's starts in 1970).
        android.os.SystemClock.setCurrentTimeMillis(System.currentTimeMillis());
        state = serverState();
        port = server.NidaServer.start(0, state);
        // A person who has been through the welcome pages, unless -Dstart.onboarded=false (the first start).
        boolean onboarded = !"false".equals(System.getProperty("start.onboarded"));
        app.getSharedPreferences("nida", Context.MODE_PRIVATE).edit().putBoolean("onboarded", onboarded)
                .putString("serverUrl", "http://127.0.0.1:" + port)
                .putString("updateUrl", "http://127.0.0.1:" + port)
                .putString("ingest_url", "http://127.0.0.1:" + port + "/v1/telemetry/ingest").commit();
        // The club's relay for the robot buoy's link: the stand-in relay, its name resolving to this machine.
        relay = ScreenDriver.relay(app, state.resolve("relay"));
        System.out.println("> (the stand-in relay " + relay + " keeps what each buoy sends in " + state.resolve("relay") + "/ID)");
        // The host's network: Wi-Fi with validated internet (the stand-in server is on this machine); -Dstart.offline=true
        // leaves the phone without validated internet.
        if (!Boolean.getBoolean("start.offline")) hostNetwork(app);
        phoneStorage(app);
        Intent intent = new Intent(Intent.ACTION_MAIN);
        String data = System.getProperty("start.data", "");
        if (!data.isEmpty()) intent = new Intent(Intent.ACTION_VIEW, Uri.parse(data));
        intent.setComponent(new ComponentName(app, "lt.velroren.app.MainActivity"));
        putExtras(intent, System.getProperty("start.extras", ""));
        @SuppressWarnings("unchecked")
        Class<Activity> main = (Class<Activity>) Class.forName("lt.velroren.app.MainActivity");
        boolean launch = !"false".equals(System.getProperty("start.main"));
        if (launch) controller = Robolectric.buildActivity(main, intent).setup();
        settle(300);
        if (host(app)) settle(300);
        if (launch) print();
        if (launch && onboarded && data.isEmpty() && System.getProperty("start.extras", "").isEmpty()) assertNotNull("the first screen is the home screen", root().find("home_start"));
        for (String action : System.getProperty("start.actions", "").split("\\|")) {
            if (!action.isEmpty()) act(app, action.trim());
        }
        if (launch) assertNotNull(root());
    }

    private static void hostNetwork(Application app) {
        android.net.ConnectivityManager cm = app.getSystemService(android.net.ConnectivityManager.class);
        android.net.NetworkCapabilities caps = org.robolectric.shadows.ShadowNetworkCapabilities.newInstance();
        Shadows.shadowOf(caps).addTransportType(android.net.NetworkCapabilities.TRANSPORT_WIFI);
        Shadows.shadowOf(caps).addCapability(android.net.NetworkCapabilities.NET_CAPABILITY_INTERNET);
        Shadows.shadowOf(caps).addCapability(android.net.NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        Shadows.shadowOf(caps).addCapability(android.net.NetworkCapabilities.NET_CAPABILITY_NOT_METERED);
        Shadows.shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);
    }

    /** The phone's storage, 64 GB with 20 GB free, under the files dirs the app stats (Robolectric's StatFs reads 0 bytes free). */
    private static void phoneStorage(Application app) {
        for (java.io.File dir : new java.io.File[]{app.getFilesDir(), app.getExternalFilesDir(null)}) {
            if (dir != null) org.robolectric.shadows.ShadowStatFs.registerStats(dir, 16 << 20, 5 << 20, 5 << 20); // 4 KB blocks
        }
    }

    private void act(Application app, String action) throws Exception {
        String arg = action.contains(":") ? action.substring(action.indexOf(':') + 1) : "";
        System.out.println("> " + action);
        if (platformDialog(action, arg)) {
            // (a platform dialog on top took it)
        } else if (action.startsWith("click:")) {
            find(arg).click();
        } else if (action.startsWith("type:")) {
            int eq = arg.indexOf('=');
            field(arg.substring(0, eq)).type(arg.substring(eq + 1));
        } else if (action.equals("back")) {
            controller.get().onBackPressed();
        } else if (action.startsWith("keys:")) {
            // Hardware keys pressed together, then let go (e.g. keys:VOLUME_UP+VOLUME_DOWN, a stop's confirmation).
            String[] keys = arg.split("\\+");
            for (String k : keys) controller.get().dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.keyCodeFromString("KEYCODE_" + k)));
            for (String k : keys) controller.get().dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_UP, android.view.KeyEvent.keyCodeFromString("KEYCODE_" + k)));
        } else if (action.startsWith("wait:")) {
            // The time passes, in short steps: the phone's clocks move with it, what comes due runs, the host does its part.
            long from = System.currentTimeMillis(), ms = Long.parseLong(arg);
            for (long passed = 0, step; passed < ms; passed += step) {
                step = Math.min(100, ms - passed);
                Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(step));
                host(app);
                z1.Composition.flushAll();
                Thread.sleep(Math.max(0, from + passed + step - System.currentTimeMillis()));
            }
        } else if (action.startsWith("fix:")) {
            // A fix of the GPS receiver, stamped by the phone's clocks (the wall clock the app reads, the elapsed one).
            String[] v = arg.split(",");
            android.location.Location fix = new android.location.Location(android.location.LocationManager.GPS_PROVIDER);
            fix.setLatitude(Double.parseDouble(v[0]));
            fix.setLongitude(Double.parseDouble(v[1]));
            if (v.length > 2) fix.setSpeed(Float.parseFloat(v[2]));
            if (v.length > 3) fix.setBearing(Float.parseFloat(v[3]));
            fix.setAccuracy(3f);
            fix.setTime(org.robolectric.shadows.ShadowSystem.currentTimeMillis());
            fix.setElapsedRealtimeNanos(android.os.SystemClock.elapsedRealtimeNanos());
            Shadows.shadowOf(app.getSystemService(android.location.LocationManager.class)).simulateLocation(fix);
        } else if (action.startsWith("service:")) {
            String[] q = arg.split("\\?", 2);
            Intent i = new Intent().setComponent(new ComponentName(app, q[0]));
            putExtras(i, q.length > 1 ? q[1] : "");
            app.startService(i);
        } else if (action.startsWith("receiver:")) {
            String[] q = arg.split("\\?", 2);
            String[] p = q[0].split(":", 2);
            Intent i = new Intent().setAction(p.length > 1 ? p[1] : null).setComponent(new ComponentName(app, p[0]));
            putExtras(i, q.length > 1 ? q[1] : "");
            ((BroadcastReceiver) Class.forName(p[0]).getDeclaredConstructor().newInstance()).onReceive(app, i);
        } else if (action.startsWith("station:") || action.startsWith("relay-close:")) {
            // A ground station's frame (station:ID:BYTES, escaped as serial:'s) sent through the relay to buoy ID, or the
            // relay closing buoy ID's socket (relay-close:ID).
            String[] v = arg.split(":", 2);
            int code = action.startsWith("station:") ? ScreenDriver.station(relay, "/station", v[0], bytes(v[1]), "application/octet-stream")
                    : ScreenDriver.station(relay, "/close", v[0], new byte[0], "text/plain");
            System.out.println("> (the relay answers " + code + ")");
        } else if (action.equals("server:off") || action.equals("server:on")) {
            if (action.endsWith("off")) server.NidaServer.stop(); else server.NidaServer.start(port, state);
        } else if (action.startsWith("usb:") || action.startsWith("serial:")) {
            usb(app, action, arg);
        } else if (!action.equals("print")) {
            throw new IllegalArgumentException("unknown action " + action);
        }
        settle(300);
        for (int k = 0; k < 5 && (host(app) | (controller != null && answerPermissionRequest(app)) | answerUsbRequest(app)); k++) settle(300);
        if (controller != null) print();
    }

    /**
     * The phone's part around the app: the services it started are created once a class and get onStartCommand, those
     * it stopped (or that stopped themselves) get onDestroy, and each activity it opened is printed. True when there was any.
     */
    private boolean host(Application app) {
        org.robolectric.shadows.ShadowApplication phone = Shadows.shadowOf(app);
        boolean any = false;
        for (Intent i; (i = phone.getNextStartedService()) != null; any = true) {
            String name = service(app, i);
            ServiceController<Service> s = services.get(name);
            if (s == null) {
                try {
                    @SuppressWarnings("unchecked")
                    Class<Service> c = (Class<Service>) Class.forName(name);
                    services.put(name, s = Robolectric.buildService(c, i).create());
                } catch (ClassNotFoundException e) {
                    throw new IllegalStateException(e);
                }
            }
            s.withIntent(i).startCommand(0, ++startId);
        }
        for (Intent i; (i = phone.getNextStoppedService()) != null; any = true) {
            ServiceController<Service> s = services.remove(service(app, i));
            if (s != null) s.destroy();
        }
        for (Map.Entry<String, ServiceController<Service>> e : new java.util.ArrayList<>(services.entrySet())) {
            if (Shadows.shadowOf(e.getValue().get()).isStoppedBySelf()) {
                services.remove(e.getKey()).destroy();
                any = true;
            }
        }
        for (Intent i; (i = phone.getNextStartedActivity()) != null; any = true) {
            // (the permission dialog is answered, and told, by answerPermissionRequest)
            if (!"android.content.pm.action.REQUEST_PERMISSIONS".equals(i.getAction())) System.out.println("> (the app opens " + describe(i) + ")");
        }
        return any;
    }

    private static String service(Application app, Intent i) {
        if (i.getComponent() != null) return i.getComponent().getClassName();
        return app.getPackageManager().resolveService(i, 0).serviceInfo.name;
    }

    private static String describe(Intent i) {
        StringBuilder s = new StringBuilder(String.valueOf(i.getAction()));
        if (i.getData() != null) s.append(' ').append(i.getData());
        if (i.getType() != null) s.append(' ').append(i.getType());
        if (i.getComponent() != null) s.append(' ').append(i.getComponent().getClassName());
        android.os.Bundle extras = i.getExtras();
        if (extras != null) {
            for (String k : extras.keySet()) {
                Object v = extras.get(k);
                s.append(' ').append(k).append('=').append(v instanceof Intent ? "{" + describe((Intent) v) + "}" : v);
            }
        }
        return s.toString();
    }

    /**
     * The system's permission dialog, answered as a user who allows: the permissions the activity asked for last
     * (a request not answered yet) are granted and the activity gets its result. True when there was one.
     */
    private boolean answerPermissionRequest(Application app) {
        Activity activity = controller.get();
        org.robolectric.shadows.ShadowActivity.PermissionsRequest request = Shadows.shadowOf(activity).getLastRequestedPermission();
        if (request == null || request == answered) return false;
        answered = request;
        System.out.println("> (the system asks for " + String.join(", ", request.requestedPermissions) + ": allowed)");
        Shadows.shadowOf(app).grantPermissions(request.requestedPermissions);
        int[] grants = new int[request.requestedPermissions.length];
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, grants);
        return true;
    }

    private org.robolectric.shadows.ShadowActivity.PermissionsRequest answered;

    private static void putExtras(Intent intent, String extras) {
        for (String kv : extras.split("[;&]")) {
            int eq = kv.indexOf('=');
            if (eq <= 0) continue;
            String k = kv.substring(0, eq), v = kv.substring(eq + 1);
            if (v.equals("true") || v.equals("false")) intent.putExtra(k, Boolean.parseBoolean(v));
            else if (k.endsWith("AtMs") && v.matches("-?\\d+")) intent.putExtra(k, Long.parseLong(v));
            else intent.putExtra(k, v);
        }
    }

    /**
     * The stand-in server's state folder: a fresh one, holding a copy of -Dstart.serverState=DIR when given (a state
     * folder as its own main takes, e.g. DIR/updates/latest.json and latest.apk, a release on its update feed).
     */
    private static Path serverState() throws java.io.IOException {
        Path state = Files.createTempDirectory("nida-server");
        String given = System.getProperty("start.serverState", "");
        if (given.isEmpty()) return state;
        Path from = Paths.get(given);
        try (Stream<Path> files = Files.walk(from)) {
            for (Path f : (Iterable<Path>) files::iterator) {
                if (!f.equals(from)) Files.copy(f, state.resolve(from.relativize(f).toString()));
            }
        }
        return state;
    }

    private z1.Node root() {
        if (controller == null) return null;
        z1.Composition c = z1.Composition.of(controller.get());
        return c == null ? null : c.root();
    }

    private z1.Node find(String textOrTag) {
        z1.Node d = dialog(root()), n = d == null ? null : d.find(textOrTag);
        if (n == null) n = root().find(textOrTag);
        if (n == null) throw new IllegalArgumentException("no node \"" + textOrTag + "\" on the screen");
        return n;
    }

    /** The field a type action fills: the first node of that text or tag that takes text (a text field by its label). */
    private z1.Node field(String textOrTag) {
        z1.Node d = dialog(root());
        java.util.List<z1.Node> all = d == null ? new java.util.ArrayList<>() : d.findAll(textOrTag);
        all.addAll(root().findAll(textOrTag));
        for (z1.Node n : all) {
            for (z1.Node up = n; up != null; up = up.parent) {
                if (up.onValueChange != null) return n;
            }
        }
        return find(textOrTag);
    }

    /** The dialog on top (the last one composed), or null: a finger lands on it first. */
    private static z1.Node dialog(z1.Node n) {
        z1.Node top = n.kind != null && n.kind.endsWith("Dialog") ? n : null;
        for (z1.Node c : n.children) {
            z1.Node d = dialog(c);
            if (d != null) top = d;
        }
        return top;
    }

    // USB: a device plugged in as Android does it, and what its serial line sends.

    /** The last device plugged in (usb:), whose serial line serial: feeds. */
    private android.hardware.usb.UsbDevice usbDevice;

    /**
     * usb:VID:PID[:CLASS] plugs in a device (hex ids; its class 2, a CDC ACM serial device, unless given, e.g. 239 for
     * a UVC camera): the system's attach broadcast, then, when it matches MainActivity's USB filter, the system's "open
     * the app?" ask, allowed (the app may use the device, MainActivity gets the attach intent). serial:TEXT is what the
     * device sends on its serial line (\n, \r and \xHH escapes). What the app writes to a device's serial line is printed
     * after the tree, in the same escapes (printSerialWritten).
     */
    private void usb(Application app, String action, String arg) throws Exception {
        if (action.startsWith("serial:")) {
            com.hoho.android.usbserial.driver.CdcAcmSerialDriver.port(usbDevice).feed(bytes(arg));
            return;
        }
        String[] v = arg.split(":");
        String name = String.format("/dev/bus/usb/001/%03d", ++usbDevices);
        android.hardware.usb.UsbDevice dev = new android.hardware.usb.UsbDevice.Builder(name, Integer.parseInt(v[0], 16), Integer.parseInt(v[1], 16),
                v.length > 2 ? Integer.parseInt(v[2]) : 2, 0, 0, null, null, "1", new android.hardware.usb.UsbConfiguration[0], name,
                false, false, false, false, false).build(new android.hardware.usb.IUsbSerialReader.Stub() {
                    @Override public String getSerial(String pkg) { return name; }
                });
        usbDevice = dev;
        serialShown.put(dev, 0);
        android.hardware.usb.UsbManager usb = app.getSystemService(android.hardware.usb.UsbManager.class);
        Shadows.shadowOf(usb).addOrUpdateUsbDevice(dev, false);
        Intent attached = new Intent(android.hardware.usb.UsbManager.ACTION_USB_DEVICE_ATTACHED).putExtra(android.hardware.usb.UsbManager.EXTRA_DEVICE, dev);
        app.sendBroadcast(attached);
        settle(300);
        ComponentName main = new ComponentName(app, "lt.velroren.app.MainActivity");
        android.content.res.XmlResourceParser filter = app.getPackageManager().getActivityInfo(main, android.content.pm.PackageManager.GET_META_DATA)
                .loadXmlMetaData(app.getPackageManager(), android.hardware.usb.UsbManager.ACTION_USB_DEVICE_ATTACHED);
        for (int t; filter != null && (t = filter.next()) != org.xmlpull.v1.XmlPullParser.END_DOCUMENT; ) {
            if (t != org.xmlpull.v1.XmlPullParser.START_TAG || !"usb-device".equals(filter.getName())) continue;
            int vendor = filter.getAttributeIntValue(null, "vendor-id", -1), product = filter.getAttributeIntValue(null, "product-id", -1);
            int cls = filter.getAttributeIntValue(null, "class", -1);
            if ((vendor < 0 || vendor == dev.getVendorId()) && (product < 0 || product == dev.getProductId()) && (cls < 0 || cls == dev.getDeviceClass())) {
                System.out.println("> (the system asks to open the app for " + arg + ": allowed)");
                Shadows.shadowOf(usb).addOrUpdateUsbDevice(dev, true);
                if (controller != null) controller.newIntent(new Intent(attached).setComponent(main));
                break;
            }
        }
    }

    private int usbDevices = 1;

    /** The bytes of TEXT with its \\n, \\r and \\xHH escapes. */
    private static byte[] bytes(String arg) {
        java.io.ByteArrayOutputStream bytes = new java.io.ByteArrayOutputStream();
        for (int i = 0; i < arg.length(); i++) {
            char c = arg.charAt(i), e = i + 1 < arg.length() && c == '\\' ? arg.charAt(++i) : 0;
            if (e == 'x') {
                bytes.write(Integer.parseInt(arg.substring(i + 1, i + 3), 16));
                i += 2;
            } else if (e != 0) bytes.write(e == 'n' ? '\n' : e == 'r' ? '\r' : e);
            else bytes.writeBytes(String.valueOf(c).getBytes(java.nio.charset.StandardCharsets.UTF_8));
        }
        return bytes.toByteArray();
    }

    /** The devices plugged in, with how much of what the app wrote to each one's serial line was printed. */
    private final Map<android.hardware.usb.UsbDevice, Integer> serialShown = new LinkedHashMap<>();

    /** What the app wrote to each plugged device's serial line since it was last printed, in serial:'s escapes. */
    private void printSerialWritten() {
        for (Map.Entry<android.hardware.usb.UsbDevice, Integer> e : serialShown.entrySet()) {
            String all = com.hoho.android.usbserial.driver.CdcAcmSerialDriver.port(e.getKey()).written();
            if (all.length() == e.getValue()) continue;
            StringBuilder s = new StringBuilder(String.format("serial written (%04x:%04x): ", e.getKey().getVendorId(), e.getKey().getProductId()));
            for (char c : all.substring(e.getValue()).toCharArray()) {
                s.append(c == '\n' ? "\\n" : c == '\r' ? "\\r" : c == '\\' ? "\\\\" : c >= ' ' && c < 127 ? String.valueOf(c) : String.format("\\x%02x", (int) c));
            }
            System.out.println(s);
            e.setValue(all.length());
        }
    }

    /** The system's USB permission dialog, answered as a user who allows: granted, and the app's reply sent. True when there was one. */
    private static boolean answerUsbRequest(Application app) throws Exception {
        Object[] asked = PhoneUsb.asked.poll();
        if (asked == null) return false;
        android.hardware.usb.UsbDevice dev = (android.hardware.usb.UsbDevice) asked[0];
        System.out.println(String.format("> (the system asks for the USB device %04x:%04x: allowed)", dev.getVendorId(), dev.getProductId()));
        Shadows.shadowOf(app.getSystemService(android.hardware.usb.UsbManager.class)).addOrUpdateUsbDevice(dev, true);
        ((android.app.PendingIntent) asked[1]).send(app, 0, new Intent().putExtra(android.hardware.usb.UsbManager.EXTRA_DEVICE, dev)
                .putExtra(android.hardware.usb.UsbManager.EXTRA_PERMISSION_GRANTED, true));
        return true;
    }

    /** The phone's USB manager: Robolectric's, whose permission requests wait here for the system's dialog (answerUsbRequest). */
    @org.robolectric.annotation.Implements(android.hardware.usb.UsbManager.class)
    public static class PhoneUsb extends org.robolectric.shadows.ShadowUsbManager {
        static final java.util.Queue<Object[]> asked = new java.util.concurrent.ConcurrentLinkedQueue<>();

        @org.robolectric.annotation.Implementation
        protected void requestPermission(android.hardware.usb.UsbDevice device, android.app.PendingIntent reply) { asked.add(new Object[]{device, reply}); }
    }

    private void print() {
        z1.Node root = root();
        System.out.println(root == null ? "(no composed content)" : root.dump());
        android.app.Dialog d = platformDialog();
        if (d != null) System.out.print(platformDump(d));
        printSerialWritten();
    }

    // The platform's dialogs the app shows over its screen (android.app.AlertDialog, TimePickerDialog, DatePickerDialog),
    // seen and answered as a person does: printed after the tree (their texts, a picker's value, their buttons), a
    // button pressed by its text (click:OK), a picker set (type:time=10:45, type:date=2026-12-24).

    /** The platform dialog on top (the last shown that still shows), or null. */
    private static android.app.Dialog platformDialog() {
        java.util.List<android.app.Dialog> shown = org.robolectric.shadows.ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) if (shown.get(i).isShowing()) return shown.get(i);
        return null;
    }

    /** A click or type action done on the platform dialog on top; false when there is none or it has no such button or picker. */
    private static boolean platformDialog(String action, String arg) {
        android.app.Dialog d = platformDialog();
        if (d == null) return false;
        for (android.view.View v : platformViews(d.getWindow().getDecorView(), new java.util.ArrayList<>(), false)) {
            if (action.startsWith("click:") && v instanceof android.widget.Button && arg.equalsIgnoreCase(((android.widget.Button) v).getText().toString())) {
                return v.performClick();
            } else if (action.startsWith("type:time=") && v instanceof android.widget.TimePicker) {
                String[] t = arg.substring(5).split(":");
                ((android.widget.TimePicker) v).setHour(Integer.parseInt(t[0]));
                ((android.widget.TimePicker) v).setMinute(Integer.parseInt(t[1]));
                return true;
            } else if (action.startsWith("type:date=") && v instanceof android.widget.DatePicker) {
                String[] t = arg.substring(5).split("-");
                ((android.widget.DatePicker) v).updateDate(Integer.parseInt(t[0]), Integer.parseInt(t[1]) - 1, Integer.parseInt(t[2]));
                return true;
            }
        }
        return false;
    }

    /** The views a person sees on a dialog: its texts, buttons and pickers (of a picker's own views, its dialog's buttons alone). */
    private static java.util.List<android.view.View> platformViews(android.view.View v, java.util.List<android.view.View> out, boolean inPicker) {
        if (v.getVisibility() != android.view.View.VISIBLE) return out;
        if (!inPicker || v instanceof android.widget.Button && !(v instanceof android.widget.CompoundButton)) out.add(v);
        inPicker |= v instanceof android.widget.TimePicker || v instanceof android.widget.DatePicker;
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) platformViews(((android.view.ViewGroup) v).getChildAt(i), out, inPicker);
        }
        return out;
    }

    private static String platformDump(android.app.Dialog d) {
        StringBuilder sb = new StringBuilder(d.getClass().getName()).append('\n');
        for (android.view.View v : platformViews(d.getWindow().getDecorView(), new java.util.ArrayList<>(), false)) {
            if (v instanceof android.widget.TimePicker) {
                android.widget.TimePicker t = (android.widget.TimePicker) v;
                sb.append(String.format("  TimePicker =%02d:%02d [input]%n", t.getHour(), t.getMinute()));
            } else if (v instanceof android.widget.DatePicker) {
                android.widget.DatePicker p = (android.widget.DatePicker) v;
                sb.append(String.format("  DatePicker =%04d-%02d-%02d [input]%n", p.getYear(), p.getMonth() + 1, p.getDayOfMonth()));
            } else if (v instanceof android.widget.TextView && ((android.widget.TextView) v).getText().length() > 0) {
                sb.append("  ").append(v instanceof android.widget.Button ? "Button" : "Text").append(" \"").append(((android.widget.TextView) v).getText())
                        .append(v instanceof android.widget.Button ? "\" [click]\n" : "\"\n");
            }
        }
        return sb.toString();
    }
}
