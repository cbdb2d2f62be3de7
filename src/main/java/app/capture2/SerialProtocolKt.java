package app.capture2;

import feed.LineListener;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public abstract class SerialProtocolKt {
    public static volatile w1.w1_2 port;
    public static volatile LineListener lineListener;
    public static volatile long lastConfigCheck;
    public static volatile double latestValue;
    public static volatile String latestText;
    public static final flow.FlowHolder commandQueue = ob.g0_2.a(32, 5, null);
    public static final ob.y_2 commands = new ob.y_2(SerialProtocolKt.commandQueue);
    public static final ob.q0_2 latestLine = ob.g0_2.b("");
    public static final ob.q0_2 latestLineFlow = SerialProtocolKt.latestLine;
    public static final ob.q0_2 connectionState = ob.g0_2.b(CameraState.NONE);
    public static final ob.q0_2 connectionStateFlow = SerialProtocolKt.connectionState;
    public static volatile boolean enabled = true;
    public static final AtomicInteger counter = new AtomicInteger();
    public static final ob.q0_2 statusText = ob.g0_2.b("");
    public static final ob.q0_2 statusTextFlow = SerialProtocolKt.statusText;
    public static final ob.q0_2 lastUpdate = ob.g0_2.b(0L);
    public static final ob.q0_2 lastUpdateFlow = SerialProtocolKt.lastUpdate;
    public static final List sensorKeys = oa.m_2.V(new String[]{"ph", "ph2", "do", "tds", "turb"});
    public static volatile Object pinAssignments;
    public static final ob.q0_2 pinAssignmentsFlow = ob.g0_2.b(SerialProtocolKt.pinAssignments = oa.w_2.H);
    /**
     * Matches lines such as "CALPH1: m=1.5" in any case; the digit after CALPH must be 1 or 2.
     */
    public static final kb.g_2 calibrationLinePattern = new kb.g_2("(?i)^\\s*CALPH([12])\\s*:(.*)$");
    public static final kb.g_2 calibrationFieldPattern = new kb.g_2("(?i)\\b(m|b|calibrated)\\s*=\\s*(-?\\d+(?:\\.\\d+)?)");

    public static ob.q0_2 getLastUpdateFlow() {
        return lastUpdateFlow;
    }

    public static ob.q0_2 getStatusTextFlow() {
        return statusTextFlow;
    }

    public static ob.q0_2 getLatestLineFlow() {
        return latestLineFlow;
    }

    /**
     * Every check ignores case, and only PONG must equal the whole trimmed line.
     */
    public static boolean isResponseLine(String line) {
        String trimmed = kb.j.V0(line).toString();
        return kb.j.h0(trimmed, "OK", true) || kb.j.h0(trimmed, "ERR", true) || kb.j.h0(trimmed, "CONFIG:", true)
                || kb.j.h0(trimmed, "WAIT", true) || trimmed.equalsIgnoreCase("PONG");
    }

    public static void onLine(String line) {
        ob.q0_2 state = SerialProtocolKt.latestLine;
        // Every line is published and passed to the listener before any config handling.
        state.k(null, line);
        LineListener listener = SerialProtocolKt.lineListener;
        if (listener != null) {
            listener.onLine(line);
        }
        if (kb.j.h0(kb.j.V0(line).toString(), "CONFIG:", true)) {
            long currentTimeMillis = System.currentTimeMillis();
            // Config lines are checked at most every five seconds.
            if (currentTimeMillis - SerialProtocolKt.lastConfigCheck > 5000L) {
                // The time is stored before syncing, so a failing sync still waits out the
                // interval. Its error is swallowed.
                SerialProtocolKt.lastConfigCheck = currentTimeMillis;
                try {
                    syncConfig(line);
                    return;
                } catch (Throwable e) {
                    a.a_2.o(e);
                    return;
                }
            }
        }
    }

    // Sends MAP/WDE commands where the device's reported config differs from the stored assignment, then SAVE.
    public static void syncConfig(String configLine) {
        jb.g_2 matches = kb.g_2.b(new kb.g_2("([a-zA-Z][a-zA-Z0-9]*)=A(\\d+)"), configLine);
        LinkedHashMap reported = new LinkedHashMap<>();
        f2.c_2 matchIterator = new f2.c_2(matches);
        while (matchIterator.hasNext()) {
            kb.e_2 match = (kb.e_2) matchIterator.next();
            // Keys are lowercased, and if a key repeats, its last pin wins.
            String key = ((String) ((kb.d_2) match.a()).get(1)).toLowerCase(Locale.ROOT);
            reported.put(key, Integer.parseInt((String) ((kb.d_2) match.a()).get(2)));
        }
        ArrayList changes = new ArrayList<>();
        Iterator iterator = sensorKeys.iterator();
        int pin;
        while (true) {
            boolean hasNext = iterator.hasNext();
            // Reset for each key, so a sensor with no stored pin is left untouched.
            pin = -1;
            if (!hasNext) {
                break;
            }
            String key = (String) iterator.next();
            // pinAssignments must hold a Map. Sensors are checked in sensorKeys order.
            Integer wanted = (Integer) ((Map) pinAssignments).get(key);
            if (wanted != null) {
                pin = wanted;
            }
            Integer current = (Integer) reported.get(key);
            if (current != null) {
                int currentPin = current;
                // Only analog pins 0 to 15 are sent, and only for sensors the device reported.
                // Example: reported ph=A3 with a stored ph pin of 4 sends "MAP ph A4".
                if (pin >= 0 && pin < 16 && pin != currentPin) {
                    sendCommand("MAP " + key + " A" + pin);
                    changes.add(key + " A" + currentPin + "\u2192A" + pin);
                }
            }
        }
        // After the loop pin is -1, so WDE is skipped unless a "wde" pin is stored.
        Integer wantedWde = (Integer) ((Map) pinAssignments).get("wde");
        if (wantedWde != null) {
            pin = wantedWde;
        }
        Pattern pattern = Pattern.compile("\\bwde=(\\d+)");
        Matcher matcher = pattern.matcher(configLine);
        kb.e_2 wdeMatch = t6.f_2.f(matcher, 0, configLine);
        String wdeText;
        Integer reportedWde;
        if (wdeMatch != null && (wdeText = (String) ((kb.d_2) wdeMatch.a()).get(1)) != null) {
            reportedWde = kb.j.j0(wdeText);
        } else {
            reportedWde = null;
        }
        // A WDE pin must be from 2 to 53 and must differ from a reported value.
        if (2 <= pin && pin < 54 && reportedWde != null && pin != reportedWde.intValue()) {
            sendCommand("WDE " + pin);
            changes.add("wde " + reportedWde + "\u2192" + pin);
        }
        // SAVE is sent once, and only when a MAP or WDE command went out.
        if (!changes.isEmpty()) {
            sendCommand("SAVE");
        }
    }

    public static void sendCommand(String command) {
        // Commands are queued here, not written to the port.
        commandQueue.q(command);
    }

    public static void setConnectionState(CameraState state) {
        ob.q0_2 holder = SerialProtocolKt.connectionState;
        holder.k(null, state);
    }
}
