/*
 * Routes one incoming value to one of five actions chosen by kind, with target holding the object
 * that action works on. Kind 0 copies a float into a DensityHolder's scale, and kind 1 stores the
 * value and then aborts by throwing. Kind 2 recomputes whether the activity may show over the lock
 * screen. Kind 3 propagates a session-ready flag through the SOS and notifier singletons. Any
 * other kind writes a text line to a serial device.
 */
package app.sync;

import android.app.Activity;
import android.os.Handler;

import com.hoho.android.usbserial.driver.UsbSerialPort;

import java.io.OutputStream;

import app.distress.Phase;
import app.distress.SosManager;
import app.distress.SosNotifier;
import app.distress.SosState;
import app.distress.SosMainThread;
import app.distress.VolumeShortcutTask;
import app.race2.RecordingUploader;
import app.relay.ArduinoSerialDevice;
import lt.velroren.app.MainActivity;
import lt.velroren.app.NidaApp;

public final class ActionCallback implements ob.h_2 {
    public final int kind;
    public final Object target;

    public ActionCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object c(Object value, ra.d_2 continuation) {
        switch (this.kind) {
            case 0:
                // The value must be a Number; its float becomes the scale that DensityHolder.M
                // later reads.
                float floatValue = ((Number) value).floatValue();
                DensityHolder densityHolder = (DensityHolder) this.target;
                densityHolder.scale.i(floatValue);
                return na.q_2.a;
            case 1:
                Object firstPending = value;
                cb.t_2 pendingRef = (cb.t_2) this.target;
                // The value is saved in pendingRef.H before the throw, so the caller that catches
                // pb.a_2 can still read it. This branch never returns normally.
                pendingRef.H = firstPending;
                throw new pb.a_2(this);
            case 2:
                boolean booleanValue = ((Boolean) value).booleanValue();
                Activity activity = (MainActivity) this.target;
                RecordingUploader.lockScreenAllowed = booleanValue;
                boolean allowed = RecordingUploader.lockScreenAllowed;
                boolean hasActiveSessions = RecordingUploader.activeSessionCount > 0;
                // Either flag is enough to show over the lock screen. For example,
                // lockScreenAllowed false with activeSessionCount 2 still yields true.
                boolean showOnLockScreen = allowed || hasActiveSessions;
                try {
                    activity.setShowWhenLocked(showOnLockScreen);
                    activity.setTurnScreenOn(showOnLockScreen);
                } catch (Throwable error) {
                    a.a_2.o(error);
                }
                return na.q_2.a;
            case 3:
                boolean ready = ((Boolean) value).booleanValue();
                SosManager sosManager = SosManager.INSTANCE;
                NidaApp nidaApp = (NidaApp) this.target;
                SosManager.sessionReady = ready;
                // The volume shortcut update is posted to the handler rather than run here, so it
                // executes on that handler's thread after this call returns.
                SosMainThread.handler.getValue().post(new VolumeShortcutTask(ready, nidaApp.getApplicationContext(), 0));
                // A running countdown is cancelled only when readiness drops to false during
                // COUNTDOWN; it is left alone when readiness becomes true or in any other phase.
                if (!ready && ((SosState) SosManager.state.getValue()).phase == Phase.COUNTDOWN) {
                    SosManager.cancelCountdown(nidaApp);
                }
                SosNotifier sosNotifier = SosNotifier.DEFAULT;
                NidaApp app = (NidaApp) this.target;
                SosNotifier.recording = ready;
                sosNotifier.applyQuietSailing(app);
                return na.q_2.a;
            default:
                String line = (String) value;
                ArduinoSerialDevice arduinoSerialDevice = (ArduinoSerialDevice) this.target;
                // The bytes are the line passed through kb.j.S0, then given to a_2.k with a "\n"
                // argument, then encoded with the charset kb.a_2.b.
                byte[] bytes = android.support.v4.media.session.a_2.k(kb.j.S0(line).toString(), "\n").getBytes(kb.a_2.b);
                cb.i_2.e("getBytes(...)", bytes);
                // The port write and the stream write each have their own try block, so a failure
                // or a null on one side does not stop the other. The port write uses a 1000 ms
                // timeout.
                try {
                    UsbSerialPort usbSerialPort = arduinoSerialDevice.port;
                    if (usbSerialPort != null) {
                        usbSerialPort.write(bytes, 1000);
                    }
                } catch (Throwable error) {
                    a.a_2.o(error);
                }
                try {
                    OutputStream outputStream = arduinoSerialDevice.outputStream;
                    if (outputStream != null) {
                        outputStream.write(bytes);
                        outputStream.flush();
                    }
                } catch (Throwable error) {
                    a.a_2.o(error);
                }
                return na.q_2.a;
        }
    }
}
