/*
 * Drives a serial horn board through the shared static state in SerialProtocolKt. The constructor
 * binds that state's log sink and serial port to this instance, and startDriver and stopDriver
 * create and tear down the ArduinoSerialDevice under the instance lock. feed sends one numbered
 * HORN command and waits briefly for a reply. getStatus derives board health from the shared
 * connection state plus the volatile firmwareMissing and lastSeenMs fields.
 */
package app.horn;

import android.content.Context;
import android.os.SystemClock;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import app.capture2.SerialLinkState;
import app.capture2.SerialProtocolKt;
import app.capture3.RecalcFetchWork;
import app.mesh.SignalDispatcher;
import app.race2.AppLog;
import app.race2.RaceController;
import app.relay.ArduinoSerialDevice;
import app.ui.state.BackfillJob;

public final class HornController implements HornSession {
    /**
     * Longest gap since the board was last heard before getStatus reports it silent.
     */
    private static final long FIRMWARE_SILENCE_MS = 12000;
    public final BoardType boardType;
    public final Context context;
    public ArduinoSerialDevice driver;
    public volatile boolean firmwareMissing;
    public qb.e_2 job;
    public volatile long lastSeenMs;
    /**
     * Holds the sequence number and latch of the one command that is awaiting a reply, and is null
     * whenever no feed call is waiting.
     */
    public volatile na.i_2 pendingAck;
    public int sequence;

    public HornController(Context context) {
        this.context = context;
        this.boardType = BoardType.ARDUINO;
        qb.e_2 scope = lb.d0_2.a(d0.k_2.E(lb.d0_2.c(), lb.l0_2.b));
        this.sequence = 1;
        flow.FlowHolder commandQueue = SerialProtocolKt.commandQueue;
        // These assignments replace static hooks, so if more than one controller is built, the
        // most recent one owns them.
        SerialProtocolKt.logSink = new SignalDispatcher(1, this, HornController.class, "onLine", "onLine(Ljava/lang/String;)V", 0, 0, 17);
        SerialProtocolKt.serialPort = new RecalcFetchWork(13, this);
        lb.d0_2.r(scope, null, null, new BackfillJob(this, null, 2), 3);
    }

    /**
     * Does nothing when a driver already exists, so repeated calls keep a single device, and job
     * is replaced only together with a new driver.
     */
    public static final void startDriver(HornController controller) {
        synchronized (controller) {
            if (controller.driver == null) {
                controller.job = lb.d0_2.a(d0.k_2.E(lb.d0_2.c(), lb.l0_2.b));
                ArduinoSerialDevice arduinoSerialDevice = new ArduinoSerialDevice(controller.context, 2);
                arduinoSerialDevice.connect(controller.job, ResultMapper.BOARD_STATE);
                controller.driver = arduinoSerialDevice;
            }
        }
    }

    public static final void stopDriver(HornController controller) {
        synchronized (controller) {
            ArduinoSerialDevice arduinoSerialDevice = controller.driver;
            if (arduinoSerialDevice != null) {
                try {
                    arduinoSerialDevice.clear();
                } catch (Throwable th) {
                    a.a_2.o(th);
                }
            }
            controller.driver = null;
            qb.e_2 scope = controller.job;
            if (scope != null) {
                lb.d0_2.e(scope, null);
            }
            controller.job = null;
        }
    }

    @Override // app.horn.HornSession
    public final void end() {
    }

    @Override // app.horn.HornSession
    public final boolean feed(Blast blast) throws InterruptedException {
        int seq;
        // Reading and advancing under the lock gives each concurrent caller its own number in
        // 1..9999, and once 9999 is handed out the next number is 1.
        synchronized (this) {
            int current = this.sequence;
            this.sequence = current >= 9999 ? 1 : current + 1;
            seq = current;
        }
        CountDownLatch latch = new CountDownLatch(1);
        // pendingAck is set before sendCommand, so it already holds this sequence number and latch
        // when the command goes out.
        this.pendingAck = new na.i_2(Integer.valueOf(seq), latch);
        long elapsedRealtime = SystemClock.elapsedRealtime();
        // The duration passes through z.c_2.m with bounds 1 and 5000 before being written into the
        // command text.
        SerialProtocolKt.sendCommand("HORN " + seq + " " + z.c_2.m(blast.durMs, 1L, 5000L));
        // Waits at most 300 ms and yields true only if the latch was counted down within that
        // time.
        boolean await = latch.await(300L, TimeUnit.MILLISECONDS);
        this.pendingAck = null;
        AppLog.info("horn", "board blast " + seq + " " + blast.durMs + " ms " + (await ? "ack in " + (SystemClock.elapsedRealtime() - elapsedRealtime) + " ms" : "NO ack") + " at " + (RaceController.getRaceNowMs() - blast.atMs) + " ms from its time");
        return await;
    }

    @Override // app.horn.HornSession
    public final long getElapsedNanos() {
        return 0L;
    }

    @Override // app.horn.HornSession
    public final BoardType getState() {
        return this.boardType;
    }

    @Override // app.horn.HornSession
    public final HornOutputStatus getStatus() {
        SerialLinkState linkState = (SerialLinkState) SerialProtocolKt.connectionStateFlow.getValue();
        // A SerialLinkState missing from the switch map gives case 0, which reaches the default branch
        // and throws ad.c_2.
        switch (BoardStateSwitchMap.$SwitchMap$app$capture2$SerialLinkState[linkState.ordinal()]) {
            case 1:
                return new HornOutputStatus(false, BoardReason.NO_BOARD);
            case 2:
                return new HornOutputStatus(false, BoardReason.USB_PERMISSION);
            case 3:
                return new HornOutputStatus(false, BoardReason.BOARD_ERROR);
            case 4:
                if (this.firmwareMissing) {
                    return new HornOutputStatus(false, BoardReason.NO_HORN_FIRMWARE);
                }
                // The board counts as silent when nothing has been heard yet (lastSeenMs is 0) or
                // its last sign is over 12000 ms old. For example, heard at 100000 with now at
                // 113000 gives 13000, so BOARD_SILENT.
                return ((this.lastSeenMs == 0 || SystemClock.elapsedRealtime() - this.lastSeenMs > FIRMWARE_SILENCE_MS) ? 1 : 0) != 0 ? new HornOutputStatus(false, BoardReason.BOARD_SILENT) : new HornOutputStatus();
            default:
                throw new ad.c_2();
        }
    }

    @Override // app.horn.HornSession
    public final void prepare() {
    }

    @Override // app.horn.HornSession
    public final void release() {
    }

    @Override // app.horn.HornSession
    public final void setMuted(boolean muted) {
    }
}
