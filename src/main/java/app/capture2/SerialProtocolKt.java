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
    public static final ob.q0_2 connectionState = ob.g0_2.b(SerialLinkState.NONE);
    public static final ob.q0_2 connectionStateFlow = SerialProtocolKt.connectionState;
    public static volatile boolean enabled = true;
    /** The box firmware version from its "FW:" line; null until the box reports one. */
    public static volatile String firmwareVersion;
    /** The box calibrations by probe id ("ph1", "ph2"), as the box last reported them (BoxCalibration). */
    public static final ob.q0_2 calibrations = ob.g0_2.b(oa.w_2.H);
    /** The same calibrations, typed for the upload job that drops a probe the server did not store. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static final kotlinx.coroutines.flow.MutableStateFlow<java.util.Map<String, BoxCalibration>> savedCalibrations =
            (kotlinx.coroutines.flow.MutableStateFlow) calibrations;
    public static final AtomicInteger counter = new AtomicInteger();
    /** counter under the name the horn link keeper reads: how many serial devices have connected. */
    public static final AtomicInteger connectCount = counter;
    /** connectionState under the name the horn link keeper reads. */
    public static final ob.q0_2 state = connectionState;
    public static final ob.q0_2 statusText = ob.g0_2.b("");
    public static final ob.q0_2 statusTextFlow = SerialProtocolKt.statusText;
    public static final ob.q0_2 lastUpdate = ob.g0_2.b(0L);
    public static final ob.q0_2 lastUpdateFlow = SerialProtocolKt.lastUpdate;
    public static final List sensorKeys = oa.m_2.V(new String[]{"ph", "ph2", "do", "tds", "turb"});
    public static volatile Object pinAssignments;
    /** The raw text the board sent, its last 1600 characters, and the count of bytes received (the calibration screen's raw stream). */
    public static final ob.q0_2 calibrationText = ob.g0_2.b("");
    public static final ob.q0_2 lastSeen = ob.g0_2.b(0L);
    public static final ob.q0_2 lastSeenFlow = SerialProtocolKt.lastSeen;
    public static final ob.q0_2 pinAssignmentsFlow = ob.g0_2.b(SerialProtocolKt.pinAssignments = oa.w_2.H);
    /**
     * Matches lines such as "CALPH1: m=1.5" in any case; the digit after CALPH must be 1 or 2.
     */
    public static final kb.g_2 calibrationLinePattern = new kb.g_2("(?i)^\\s*CALPH([12])\\s*:(.*)$");
    public static final kb.g_2 calibrationFieldPattern = new kb.g_2("(?i)\\b(m|b|calibrated)\\s*=\\s*(-?\\d+(?:\\.\\d+)?)");

    /** The same patterns under the names the serial device reads calibration lines with. */
    public static final kb.g_2 calibrationPattern = calibrationLinePattern;
    public static final kb.g_2 valuePattern = calibrationFieldPattern;
    /** The probe keys the box has pins for (sensorKeys), and the count of registered serial devices (counter). */
    public static final List phaseKeys = sensorKeys;
    public static final AtomicInteger sequence = counter;
    /** The wind vane offset in degrees added to the raw direction ("wind_off_deg"). */
    public static volatile double calibrationScale;
    /** Run when a serial device connects without starting on its own (the horn controller's driver start). */
    public static volatile app.capture3.RecalcFetchWork serialPort;
    /** Told each line too, as a function (the horn controller's onLine). */
    public static volatile kotlin.jvm.functions.Function1 logSink;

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
        kotlin.jvm.functions.Function1 sink = SerialProtocolKt.logSink;
        if (sink != null) sink.invoke(line);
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
            String key = ((String) match.a().get(1)).toLowerCase(Locale.ROOT);
            reported.put(key, Integer.parseInt((String) match.a().get(2)));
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
        if (wdeMatch != null && (wdeText = (String) wdeMatch.a().get(1)) != null) {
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

    /** sendCommand under the name the horn link keeper uses. */
    public static void send(String command) {
        sendCommand(command);
    }

    public static void sendCommand(String command) {
        // Commands are queued here, not written to the port.
        commandQueue.q(command);
    }

    public static void setConnectionState(SerialLinkState state) {
        SerialProtocolKt.connectionState.k(null, state);
    }
}
