/*
 * Runs one of seven tasks chosen by id on the stored pair of objects: handing a task or request to
 * a handler, clearing a camera session's request and surface holder, completing a one-shot holder,
 * feeding a queue, or recording microphone audio into a tone detector. run() casts both operands
 * to the types its branch expects, so a mismatched pair fails with a ClassCastException.
 */
package app.audio.capture;

import android.media.AudioRecord;
import android.media.AudioTimestamp;

import androidx.camera.core.impl.j1_2;

import java.util.Arrays;

import app.core.AppHelpers;
import app.horn.ToneDetector;
import app.race2.AppLog;
import binding.Owner;
import camera.Controller;
import camera.Session;
import deferred.Callback;
import provision.Value;
import registry.Holder;
import registry.Queue;

public final class MultiTaskRunnable implements Runnable {

    /** Selects which task {@link #run()} performs. */
    public final int id;

    /**
     * Receiver or subject of the task; its expected type depends on id.
     */
    public final Object first;

    /**
     * Argument of the task, cast according to id just like first.
     */
    public final Object second;

    public MultiTaskRunnable(Object first, int id, Object second) {
        this.id = id;
        this.first = first;
        this.second = second;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int id = this.id;
        Object second = this.second;
        Object first = this.first;
        switch (id) {
            case 0:
                ((j1_2) second).c((Task) first);
                return;
            case 1:
                ((z.z0_2) first).handle((Request) second);
                return;
            case 2:
                ((Controller) ((Owner) first).controller).requestHandler.handle((Request) second);
                return;
            case 3:
                Request request = (Request) second;
                Session camera = (Session) first;
                // Only the request this session currently holds is cleared; any other request
                // leaves the active request and surface untouched.
                if (camera.activeRequest != null && camera.activeRequest == request) {
                    camera.activeRequest = null;
                    camera.activeSurface = null;
                }
                // The surface holder is released and dropped whether or not the request matched.
                if (camera.surfaceHolder != null) {
                    camera.surfaceHolder.e();
                    camera.surfaceHolder = null;
                    return;
                }
                return;
            case 4:
                Holder holder = (Holder) first;
                Value value = (Value) second;
                // A holder accepts one provider; once it is no longer EMPTY_PROVIDER, a second
                // call throws.
                if (holder.provider != Holder.EMPTY_PROVIDER) {
                    throw new IllegalStateException("provide() can be called only once.");
                }
                Callback callback;
                // Taking the callback and setting the provider under the holder's lock hands the
                // callback off once, and it is then invoked outside the lock.
                synchronized (holder) {
                    callback = holder.pendingCallback;
                    holder.pendingCallback = null;
                    holder.provider = value;
                }
                // Fails fast when no callback was pending.
                callback.handle(value);
                return;
            case 5:
                Queue queue = (Queue) first;
                Value provider = (Value) second;
                synchronized (queue) {
                    // A null values list parks the provider unresolved; otherwise it is resolved
                    // immediately and its result appended.
                    if (queue.values == null) {
                        queue.pendingProviders.add(provider);
                    } else {
                        queue.values.add(provider.get());
                    }
                }
                return;
            default:
                // Copies microphone samples into the detector's growing buffer until recording is turned off.
                ToneDetector detector = (ToneDetector) first;
                AudioRecord record = (AudioRecord) second;
                short[] buffer = new short[240];
                AudioTimestamp timestamp = new AudioTimestamp();
                try {
                    record.startRecording();
                    // The flag is checked only between reads, so stopping takes effect after the
                    // current read returns.
                    while (detector.recording) {
                        int read = record.read(buffer, 0, buffer.length);
                        if (read > 0) {
                            long now = System.nanoTime();
                            synchronized (detector) {
                                int count = detector.sampleCount;
                                // For example, with length 1000, 900 stored and 240 read, the
                                // total is 1140, so the array doubles to 2000.
                                if (count + read > detector.samples.length) {
                                    detector.samples = Arrays.copyOf(detector.samples, detector.samples.length * 2);
                                }
                                System.arraycopy(buffer, 0, detector.samples, detector.sampleCount, read);
                                detector.sampleCount += read;
                            }
                            // Pairs the total stored frame count with the monotonic time taken
                            // just after the read, and is kept even when no hardware timestamp is
                            // available.
                            detector.fallbackFrame = detector.sampleCount;
                            detector.fallbackTimeNanos = now;
                            // getTimestamp returns 0 on success; only then is the hardware frame
                            // and time anchor updated.
                            if (record.getTimestamp(timestamp, 0) == 0) {
                                detector.anchorFrame = timestamp.framePosition;
                                detector.anchorTimeNanos = timestamp.nanoTime;
                            }
                        }
                    }
                } catch (Exception e) {
                    String message = e.getMessage();
                    AppLog.warn("horn", "mic check: recording stopped: " + message);
                } finally {
                    try {
                        record.stop();
                    } catch (Throwable error) {
                        AppHelpers.wrapException(error);
                    }
                    record.release();
                }
                return;
        }
    }
}
