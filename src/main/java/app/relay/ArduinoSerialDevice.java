package app.relay;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbDeviceConnection;
import android.hardware.usb.UsbManager;
import android.os.Build;
import android.os.SystemClock;

import app.background.SuspendTask;
import app.buoy.BuoyLink;
import capture.AppScope;
import app.capture2.ArduinoSample;
import app.capture2.BoxCalibration;
import app.capture2.SerialLinkState;
import app.capture2.ClearedState;
import app.capture2.Degraded;
import app.capture2.ReadyState;
import app.capture2.SensorDevice;
import app.capture2.SerialProtocolKt;
import app.capture2.UserRole;
import app.capture2.WaterBase;
import app.capture3.RecalcFetchWork;
import core.AppHelpers;
import serial.SerialReader;
import app.core3.ServiceState;
import listeners.LineCallback;
import app.distress.EventReceiver;
import polling.PollLoop;
import app.race2.PrefsStore;
import vendors.KnownVendors;
import support.Lazies;

import bb.c_2;

import com.hoho.android.usbserial.driver.UsbSerialDriver;
import com.hoho.android.usbserial.driver.UsbSerialPort;
import com.hoho.android.usbserial.driver.UsbSerialProber;

import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

import kb.a_2;
import kb.d_2;
import kb.MatchResult;
import kb.g_2;
import kb.j;
import kb.j;
import coroutines.Coroutines;
import lb.l0_2;
import lb.m1_2;
import lb.m1_2;

import na.Lazy;
import na.i_2;

import collections.ArrayUtils;
import oa.m_2;
import oa.v_2;
import oa.m_2;
import oa.m_2;
import oa.a0_2;

import flow.FlowHolder;
import ob.q0_2;

import qb.e_2;

import app.sequence.Sequence;
import app.sequence.TransformingSequence;

public final class ArduinoSerialDevice implements SensorDevice {
    public final boolean autoStart;
    public volatile OutputStream outputStream;
    public UsbPermissionReceiver permissionReceiver;
    public m1_2 connectJob;
    public EventReceiver attachReceiver;
    public volatile Object lastResponse;
    public final AtomicBoolean registered;
    public final Set supportedTypes;
    public final Context context;
    public volatile WaterBase status;
    public UsbSerialPort port;
    public final StringBuilder lineBuffer;
    public final Lazy usbManager;
    public SerialReader reader;

    public ArduinoSerialDevice(Context context, int flags) {
        boolean z = (flags & 4) == 0;
        this.context = context;
        this.autoStart = z;
        this.supportedTypes = ArrayUtils.toSet(new UserRole[]{UserRole.SAILOR, UserRole.RESEARCHER});
        this.usbManager = Lazies.unsafeLazy(new RecalcFetchWork(3, this));
        this.lineBuffer = new StringBuilder();
        this.status = ClearedState.INSTANCE;
        this.registered = new AtomicBoolean(false);
        this.lastResponse = v_2.INSTANCE;
    }

    public static final void processBytes(ArduinoSerialDevice arduinoSerialDevice, byte[] bytes, c_2 callback) throws IOException {
        q0_2 byteCount = SerialProtocolKt.lastSeen;
        byteCount.updateState(null, Long.valueOf(((Number) byteCount.getValue()).longValue() + bytes.length));
        q0_2 rawText = SerialProtocolKt.calibrationText;
        String chunk = j.replace(new String(bytes, a_2.UTF_8), "\u0000", "\uFFFD");
        String text = rawText.getValue() + chunk;
        if (text.length() > 1600) {
            text = j.takeLast(1600, text);
        }
        rawText.updateState(null, text);
        arduinoSerialDevice.lineBuffer.append(new String(bytes, a_2.UTF_8));
        // Blocks terminated by "--END--" are handled as a whole
        int endIndex = arduinoSerialDevice.lineBuffer.indexOf("--END--");
        while (endIndex >= 0) {
            String block = arduinoSerialDevice.lineBuffer.substring(0, endIndex);
            cb.i_2.checkNotNullExpressionValue("substring(...)", block);
            arduinoSerialDevice.processResponse(callback, block);
            arduinoSerialDevice.lineBuffer.delete(0, endIndex + 7);
            endIndex = arduinoSerialDevice.lineBuffer.indexOf("--END--");
        }
        // Remaining complete lines are consumed until one is neither a response, a sensor list nor a reading line
        int newlineIndex = arduinoSerialDevice.lineBuffer.indexOf("\n");
        while (newlineIndex >= 0) {
            String line = arduinoSerialDevice.lineBuffer.substring(0, newlineIndex);
            g_2 linePattern = SensorLineParser.linePattern;
            cb.i_2.checkNotNull(line);
            ArrayList sensorList = SensorLineParser.parseSensorList(line);
            if (SerialProtocolKt.isResponseLine(line)) {
                SerialProtocolKt.onLine(j.trim(line).toString());
                arduinoSerialDevice.lineBuffer.delete(0, newlineIndex + 1);
                newlineIndex = arduinoSerialDevice.lineBuffer.indexOf("\n");
            } else {
                if (sensorList != null) {
                    arduinoSerialDevice.lastResponse = sensorList;
                    arduinoSerialDevice.lineBuffer.delete(0, newlineIndex + 1);
                    newlineIndex = arduinoSerialDevice.lineBuffer.indexOf("\n");
                } else if (SensorLineParser.parseReadings(line).size() >= 3) {
                    arduinoSerialDevice.processResponse(callback, line);
                    arduinoSerialDevice.lineBuffer.delete(0, newlineIndex + 1);
                    newlineIndex = arduinoSerialDevice.lineBuffer.indexOf("\n");
                } else {
                    break;
                }
            }
        }
        if (arduinoSerialDevice.lineBuffer.length() > 8192) {
            arduinoSerialDevice.lineBuffer.setLength(0);
        }
    }

    @Override 
    public final void clear() {
        m1_2 job = this.connectJob;
        if (job != null) {
            job.cancel(null);
        }
        this.connectJob = null;
        try {
            SerialReader serialReader = this.reader;
            if (serialReader != null) {
                serialReader.stop();
            }
        }
        catch (Throwable e) {
            AppHelpers.wrapException(e);
        }
        this.reader = null;
        try {
            UsbSerialPort usbSerialPort = this.port;
            if (usbSerialPort != null) {
                usbSerialPort.close();
            }
        }
        catch (Throwable e2) {
            AppHelpers.wrapException(e2);
        }
        this.port = null;
        UsbPermissionReceiver usbPermissionReceiver = this.permissionReceiver;
        if (usbPermissionReceiver != null) {
            try {
                this.context.unregisterReceiver(usbPermissionReceiver);
            }
            catch (Throwable e3) {
                AppHelpers.wrapException(e3);
            }
        }
        this.permissionReceiver = null;
        EventReceiver eventReceiver = this.attachReceiver;
        if (eventReceiver != null) {
            try {
                this.context.unregisterReceiver(eventReceiver);
            }
            catch (Throwable e4) {
                AppHelpers.wrapException(e4);
            }
        }
        this.attachReceiver = null;
        this.status = ClearedState.INSTANCE;
        if (this.registered.compareAndSet(true, false)) {
            SerialProtocolKt.sequence.decrementAndGet();
        }
        FlowHolder flowHolder = SerialProtocolKt.commandQueue;
        SerialProtocolKt.setConnectionState(SerialLinkState.NONE);
    }

    @Override 
    public final Set getSensors() {
        return this.supportedTypes;
    }

    @Override 
    public final void connect(lb.a0_2 coroutineScope, c_2 callback) {
        cb.i_2.checkNotNullParameter("scope", coroutineScope);
        if (!this.autoStart) {
            FlowHolder flowHolder = SerialProtocolKt.commandQueue;
            RecalcFetchWork recalcFetchWork = SerialProtocolKt.serialPort;
            if (recalcFetchWork != null) {
                recalcFetchWork.invoke();
            }
        }
        if (this.registered.compareAndSet(false, true)) {
            SerialProtocolKt.sequence.incrementAndGet();
        }
        SharedPreferences preferences = PrefsStore.getPreferences(this.context);
        List keys = m_2.plus(SerialProtocolKt.phaseKeys, "wde");
        int capacity;
        Map pins = new LinkedHashMap<>((capacity = a0_2.mapCapacity(m_2.collectionSizeOrDefault(keys, 10))) < 16 ? 16 : capacity);
        int size = keys.size();
        int index = 0;
        while (index < size) {
            Object key = keys.get(index);
            index++;
            pins.put(key, preferences.getInt("pin_" + (String) key, -1));
        }
        SerialProtocolKt.pinAssignments = pins;
        FlowHolder flowHolder2 = SerialProtocolKt.commandQueue;
        SerialProtocolKt.calibrationScale = preferences.getFloat("wind_off_deg", 0.0f);
        Coroutines.launch(coroutineScope, null, null, new SuspendTask(this, null, 16), 3);
        SharedPreferences tcpPreferences = PrefsStore.getPreferences(this.context);
        String str = "";
        String stored = tcpPreferences.getString("arduino_tcp", "");
        if (stored != null) {
            str = stored;
        }
        // A configured "host[:port]" selects the TCP link instead of USB
        if (!j.isBlank(str)) {
            List parts = j.split(str, new String[]{":"}, 6);
            final String string = j.trim((String) parts.get(0)).toString();
            String str2 = (String) m_2.getOrNull(parts, 1);
            String portText;
            Integer parsedPort;
            int tcpPort;
            if (str2 != null && (portText = j.trim(str2).toString()) != null && (parsedPort = j.toIntOrNull(portText)) != null) {
                tcpPort = parsedPort;
            } else {
                tcpPort = 5577;
            }
            this.status = new Degraded("connecting " + string + ":" + tcpPort);
            this.connectJob = Coroutines.launch(coroutineScope, l0_2.IO, null, new TcpPumpTask(this, string, tcpPort, callback, null), 2);
            return;
        }
        Context context = this.context;
        if (this.attachReceiver == null) {
            EventReceiver eventReceiver = new EventReceiver(this, callback);
            this.attachReceiver = eventReceiver;
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction("android.hardware.usb.action.USB_DEVICE_ATTACHED");
            intentFilter.addAction("android.hardware.usb.action.USB_DEVICE_DETACHED");
            if (Build.VERSION.SDK_INT >= 33) {
                context.registerReceiver(eventReceiver, intentFilter, 2);
            } else {
                context.registerReceiver(eventReceiver, intentFilter);
            }
        }
        scanForDevice(callback);
    }

    @Override 
    public final WaterBase getStatus() {
        return this.status;
    }

    public final void processResponse(c_2 callback, String response) throws IOException {
        ArrayList sensorList = SensorLineParser.parseSensorList(response);
        if (sensorList != null) {
            this.lastResponse = sensorList;
        }
        StringBuilder sb = new StringBuilder();
        TransformingSequence lines = TransformingSequence.lineSequence(response);
        Iterator it = ((Sequence) lines.sequence).iterator();
        loop0: while (it.hasNext()) {
            String line = (String) ((c_2) lines.transformer).invoke(it.next());
            if (SerialProtocolKt.isResponseLine(line)) {
                SerialProtocolKt.onLine(j.trim(line).toString());
                continue;
            }
            String string = j.trimStart(line).toString();
            List prefixes = m_2.listOf(new String[]{"FW:", "EEPROM", "CALPH", "CALDO", "WINDCAL", "WIND STATUS", "COMMANDS:", "EEPROM load", "System started"});
            if (!prefixes.isEmpty()) {
                Iterator prefixIterator = prefixes.iterator();
                while (prefixIterator.hasNext()) {
                    if (j.startsWith(string, (String) prefixIterator.next(), true)) {
                        // Status lines are kept out of the readings
                        FlowHolder flowHolder = SerialProtocolKt.commandQueue;
                        String trimmed = j.trim(line).toString();
                        BoxCalibration boxCalibration = null;
                        if (j.startsWith(trimmed, "FW:", true)) {
                            SerialProtocolKt.firmwareVersion = j.trim(j.substringAfter(trimmed, ':', trimmed)).toString();
                        } else {
                            MatchResult match = g_2.find(SerialProtocolKt.calibrationPattern, trimmed);
                            if (match != null) {
                                jb.g_2 pairs = g_2.findAll(SerialProtocolKt.valuePattern, (CharSequence) ((d_2) match.getGroupValues()).get(2));
                                LinkedHashMap values = new LinkedHashMap<>();
                                f2.c_2 matchIterator = new f2.c_2(pairs);
                                while (matchIterator.hasNext()) {
                                    MatchResult pair = (MatchResult) matchIterator.next();
                                    String key = ((String) ((d_2) pair.getGroupValues()).get(1)).toLowerCase(Locale.ROOT);
                                    cb.i_2.checkNotNullExpressionValue("toLowerCase(...)", key);
                                    values.put(key, Double.parseDouble((String) ((d_2) pair.getGroupValues()).get(2)));
                                }
                                Double slopeValue = (Double) values.get("m");
                                if (slopeValue != null) {
                                    double slope = slopeValue;
                                    Double offsetValue = (Double) values.get("b");
                                    if (offsetValue != null) {
                                        double offset = offsetValue;
                                        if (!Double.isInfinite(slope) && !Double.isNaN(slope)
                                                && !Double.isInfinite(offset) && !Double.isNaN(offset)) {
                                            String id = "ph" + ((d_2) match.getGroupValues()).get(1);
                                            Number calibratedFlag = (Double) values.get("calibrated");
                                            Boolean calibrated = calibratedFlag != null
                                                    ? Boolean.valueOf(!(calibratedFlag.doubleValue() == 0.0)) : null;
                                            boxCalibration = new BoxCalibration(id, slope, offset, calibrated);
                                        }
                                    }
                                }
                            }
                            // Only changed calibrations are stored and passed on
                            if (boxCalibration != null) {
                                q0_2 calibrations = SerialProtocolKt.calibrations;
                                if (!cb.i_2.areEqual(((Map) calibrations.getValue()).get(boxCalibration.probe), boxCalibration)) {
                                    Map current = (Map) calibrations.getValue();
                                    String id = boxCalibration.probe;
                                    calibrations.updateState(null, a0_2.plus(current, new i_2(id, boxCalibration)));
                                } else {
                                    boxCalibration = null;
                                }
                            }
                        }
                        if (boxCalibration != null) {
                            e_2 appScope = AppScope.scope;
                            Context applicationContext = this.context.getApplicationContext();
                            Coroutines.launch(AppScope.scope, null, null, new androidx.lifecycle.BackgroundJob(applicationContext, boxCalibration, 28), 3);
                        }
                        continue loop0;
                    }
                }
            }
            sb.append(line);
            sb.append('\n');
        }
        g_2 linePattern = SensorLineParser.linePattern;
        String readingsText = sb.toString();
        cb.i_2.checkNotNullExpressionValue("toString(...)", readingsText);
        LinkedHashMap parsed = SensorLineParser.parseReadings(readingsText);
        Map readings = parsed;
        Number d = (Double) parsed.get("wind_dir_raw_deg");
        if (d != null) {
            double rawDirection = d.doubleValue();
            FlowHolder flowHolder = SerialProtocolKt.commandQueue;
            Double direction = ((rawDirection + SerialProtocolKt.calibrationScale) % 360.0 + 360.0) % 360.0;
            readings = a0_2.plus(readings, new i_2("wind_dir_deg", direction));
        }
        if (!readings.isEmpty()) {
            callback.invoke(new ArduinoSample(SystemClock.elapsedRealtimeNanos(), System.currentTimeMillis(), readings, j.trim(response).toString()));
        }
    }

    public final void openPort(UsbSerialDriver driver, c_2 callback) {
        try {
            UsbDeviceConnection connection = ((UsbManager) this.usbManager.getValue()).openDevice(driver.getDevice());
            if (connection == null) {
                this.status = new Degraded("usb open failed");
                FlowHolder flowHolder = SerialProtocolKt.commandQueue;
                SerialProtocolKt.setConnectionState(SerialLinkState.ERROR);
                return;
            }
            List<UsbSerialPort> ports = driver.getPorts();
            cb.i_2.checkNotNullExpressionValue("getPorts(...)", ports);
            UsbSerialPort usbSerialPort = m_2.firstOrNull(ports);
            if (usbSerialPort == null) {
                this.status = new Degraded("no usb port");
                return;
            }
            try {
                usbSerialPort.open(connection);
                usbSerialPort.setParameters(9600, 8, 1, 0);
            }
            catch (IOException openError) {
                try {
                    usbSerialPort.close();
                }
                catch (Throwable closeError) {
                    AppHelpers.wrapException(closeError);
                }
                connection.close();
                throw openError;
            }
            try {
                usbSerialPort.setDTR(true);
            }
            catch (Throwable e) {
                AppHelpers.wrapException(e);
            }
            try {
                usbSerialPort.setRTS(true);
            }
            catch (Throwable e) {
                AppHelpers.wrapException(e);
            }
            this.port = usbSerialPort;
            q0_2 rawText = SerialProtocolKt.calibrationText;
            rawText.updateState(null, "");
            q0_2 byteCount = SerialProtocolKt.lastSeen;
            Long zero = 0L;
            byteCount.updateState(null, zero);
            SerialReader serialReader = new SerialReader(usbSerialPort, new LineCallback(this, callback));
            if (serialReader.state != ServiceState.STOPPED) {
                throw new IllegalStateException("already started");
            }
            new Thread(serialReader, SerialReader.class.getSimpleName()).start();
            this.reader = serialReader;
            this.status = ReadyState.INSTANCE;
            SerialProtocolKt.setConnectionState(SerialLinkState.OPEN);
            new Thread(new PollLoop(20, this)).start();
        }
        catch (Throwable e) {
            String message;
            this.status = new Degraded((message = e.getMessage()) == null ? "usb error" : message);
            FlowHolder flowHolder = SerialProtocolKt.commandQueue;
            SerialProtocolKt.setConnectionState(SerialLinkState.ERROR);
        }
    }

    @Override 
    public final String getId() {
        return "arduino";
    }

    public final void scanForDevice(c_2 callback) {
        Object drivers;
        if (this.port != null) {
            return;
        }
        try {
            drivers = UsbSerialProber.getDefaultProber().findAllDrivers((UsbManager) this.usbManager.getValue());
        }
        catch (Throwable e) {
            drivers = v_2.INSTANCE;
        }
        cb.i_2.checkNotNull(drivers);
        List rejectedBuoyListener = new ArrayList();
        for (Object candidate : (Iterable) drivers) {
            UsbSerialDriver candidateDriver = (UsbSerialDriver) candidate;
            g_2 idPattern = BuoyLink.ID_PATTERN;
            Context context = this.context;
            int vendorId = candidateDriver.getDevice().getVendorId();
            // Devices of listed vendors are skipped while the buoy link check holds
            if (KnownVendors.IDS.contains(vendorId) && BuoyLink.isLinkActive(context)) {
                continue;
            }
            rejectedBuoyListener.add(candidate);
        }
        if (rejectedBuoyListener.isEmpty()) {
            this.status = new Degraded("no usb serial device");
            FlowHolder flowHolder = SerialProtocolKt.commandQueue;
            SerialProtocolKt.setConnectionState(SerialLinkState.NONE);
            return;
        }
        UsbSerialDriver driver = (UsbSerialDriver) rejectedBuoyListener.get(0);
        UsbManager usbManager = (UsbManager) this.usbManager.getValue();
        UsbDevice device = driver.getDevice();
        if (usbManager.hasPermission(device)) {
            openPort(driver, callback);
            return;
        }
        FlowHolder flowHolder2 = SerialProtocolKt.commandQueue;
        if (!SerialProtocolKt.enabled) {
            this.status = new Degraded("awaiting usb permission");
            SerialProtocolKt.setConnectionState(SerialLinkState.NO_PERMISSION);
            return;
        }
        this.status = new Degraded("awaiting usb permission");
        this.permissionReceiver = new UsbPermissionReceiver(this, driver, callback);
        IntentFilter intentFilter = new IntentFilter("example.sensors.app.USB_PERMISSION");
        final UsbPermissionReceiver usbPermissionReceiver = this.permissionReceiver;
        if (Build.VERSION.SDK_INT >= 33) {
            this.context.registerReceiver(usbPermissionReceiver, intentFilter, 4);
        } else {
            this.context.registerReceiver(usbPermissionReceiver, intentFilter);
        }
        final PendingIntent broadcast = PendingIntent.getBroadcast(this.context, 0, new Intent("example.sensors.app.USB_PERMISSION").setPackage(this.context.getPackageName()), 33554432);
        try {
            ((UsbManager) this.usbManager.getValue()).requestPermission(driver.getDevice(), broadcast);
        }
        catch (Throwable e2) {
            AppHelpers.wrapException(e2);
        }
    }
}
