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
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

import java.nio.file.Files;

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
 * Actions, split by '|': click:TEXT_OR_TAG, type:TEXT_OR_TAG=VALUE (the field of that label or tag), back, print, wait:MS,
 * keys:KEY+KEY (hardware keys pressed together, e.g. keys:VOLUME_UP+VOLUME_DOWN),
 * service:CLASS?k=v&amp;k=v (the service started with that intent; a push message is
 * service:lt.velroren.app.push.TcMessagingService?type=..), receiver:CLASS:ACTION?k=v (the intent delivered to it).
 * A permission request that an action starts is answered as the system's dialog would be when the user allows.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
    private ActivityController<Activity> controller;

    @After
    public void stopServer() { server.NidaServer.stop(); }

    @Test
    public void start() throws Exception {
        Application app = org.robolectric.RuntimeEnvironment.getApplication();
        int port = server.NidaServer.start(0, Files.createTempDirectory("nida-server"));
        // A person who has been through the welcome pages, unless -Dstart.onboarded=false (the first start).
        boolean onboarded = !"false".equals(System.getProperty("start.onboarded"));
        app.getSharedPreferences("nida", Context.MODE_PRIVATE).edit().putBoolean("onboarded", onboarded)
                .putString("serverUrl", "http://127.0.0.1:" + port)
                .putString("updateUrl", "http://127.0.0.1:" + port)
                .putString("ingest_url", "http://127.0.0.1:" + port + "/v1/telemetry/ingest").commit();
        // The host's network: Wi-Fi with validated internet (the stand-in server is on this machine); -Dstart.offline=true
        // leaves the phone without validated internet.
        if (!Boolean.getBoolean("start.offline")) hostNetwork(app);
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

    private void act(Application app, String action) throws Exception {
        String arg = action.contains(":") ? action.substring(action.indexOf(':') + 1) : "";
        System.out.println("> " + action);
        if (action.startsWith("click:")) {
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
            settle(Long.parseLong(arg));
        } else if (action.startsWith("service:")) {
            String[] q = arg.split("\\?", 2);
            arg = q[0];
            Intent i = new Intent().setComponent(new ComponentName(app, arg));
            putExtras(i, q.length > 1 ? q[1] : "");
            @SuppressWarnings("unchecked")
            Class<Service> c = (Class<Service>) Class.forName(arg);
            Robolectric.buildService(c, i).create().startCommand(0, 1);
        } else if (action.startsWith("receiver:")) {
            String[] q = arg.split("\\?", 2);
            String[] p = q[0].split(":", 2);
            Intent i = new Intent().setAction(p.length > 1 ? p[1] : null).setComponent(new ComponentName(app, p[0]));
            putExtras(i, q.length > 1 ? q[1] : "");
            ((BroadcastReceiver) Class.forName(p[0]).getDeclaredConstructor().newInstance()).onReceive(app, i);
        } else if (!action.equals("print")) {
            throw new IllegalArgumentException("unknown action " + action);
        }
        settle(300);
        if (controller != null && answerPermissionRequest(app)) settle(300);
        if (controller != null) print();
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

    private z1.Node root() {
        if (controller == null) return null;
        z1.Composition c = z1.Composition.of(controller.get());
        return c == null ? null : c.root();
    }

    private z1.Node find(String textOrTag) {
        z1.Node n = root().find(textOrTag);
        if (n == null) throw new IllegalArgumentException("no node \"" + textOrTag + "\" on the screen");
        return n;
    }

    /** The field a type action fills: the first node of that text or tag that takes text (a text field by its label). */
    private z1.Node field(String textOrTag) {
        for (z1.Node n : root().findAll(textOrTag)) {
            for (z1.Node up = n; up != null; up = up.parent) {
                if (up.onValueChange != null) return n;
            }
        }
        return find(textOrTag);
    }

    private void print() {
        z1.Node root = root();
        System.out.println(root == null ? "(no composed content)" : root.dump());
    }
}
