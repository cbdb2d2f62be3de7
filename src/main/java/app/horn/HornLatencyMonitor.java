/*
 * Keeps a stored output-delay calibration for one horn output (phone speaker or USB audio) and
 * plays scheduled tones so they sound at a requested time. Each tone goes through a static
 * AudioTrack, and the track's timestamp measures how late it started. The delay can come from the
 * server per device model, from a silent self-timing run, from played blasts, or from a microphone
 * check that records three beeps. Every accepted value is written to SharedPreferences under keys
 * suffixed with the output label and is then offered for upload. prepare() and release() set the
 * shared cancelled flag, which any tone playing on another thread watches, and release()/end()
 * bracket a counted SearchState section.
 */
package app.horn;

import android.media.AudioDeviceInfo;
import android.media.AudioRecord;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import app.audio.capture.Clamp;
import app.audio.capture.MultiTaskRunnable;
import app.race2.AppLog;
import app.race2.DeviceIdentity;
import app.race2.LatencyTask;
import app.race2.PrefsStore;
import app.race2.RaceApiClient;
import stats.Stats;
import app.survey2.SurveyUi;

/**
 * One instance serves a single BoardType; all four preference keys and every log line carry that
 * type's label, so the two outputs calibrate independently.
 */
public final class HornLatencyMonitor implements HornSession {
    public final BoardType kind;
    public final SearchState gate;
    public final android.content.Context appContext;
    public final android.media.AudioManager audioManager;
    public final android.app.NotificationManager notificationManager;
    public final boolean isUsbOutput;
    public final android.content.SharedPreferences prefs;
    public final String latencyKey;
    public final String sourceKey;
    public final String trimKey;
    public final String sentKey;

    /**
     * Null means nothing is stored yet, which callers treat differently from a delay of 0. Every
     * path that sets it clamps the value to 0–1500 ms first.
     */
    public volatile Long latencyMs;
    // Correction in ms added to every measured delay before it is stored.
    public volatile long trimMs;
    /**
     * Set by prepare() and cleared by release(). Non-silent playback checks it before starting and
     * while waiting, and stops early when it is set.
     */
    public volatile boolean cancelled;
    /**
     * Guards activeTrack so prepare() on one thread and playAndDetect()'s cleanup on another never
     * act on a half-published track.
     */
    public final Object lock = new Object();
    
    /**
     * The track of the non-silent tone that is playing now, or null; prepare() pauses and flushes
     * it.
     */
    public android.media.AudioTrack activeTrack;
    /**
     * The looping silent track started by setMuted(true). It is touched only inside the
     * synchronized setMuted.
     */
    public android.media.AudioTrack keepAliveTrack;

    public HornLatencyMonitor(android.content.Context context, BoardType kind, SearchState gate, bb.a_2 onChanged) {
        super();
        this.kind = kind;
        this.gate = gate;
        this.appContext = context.getApplicationContext();
        android.content.Context ca = context.getApplicationContext();
        this.audioManager = ca.getSystemService(android.media.AudioManager.class);
        android.content.Context ca2 = context.getApplicationContext();
        this.notificationManager = ca2.getSystemService(android.app.NotificationManager.class);
        boolean isUsbOutput = (kind == BoardType.USB_AUDIO);
        this.isUsbOutput = isUsbOutput;
        android.content.Context applicationContext = context.getApplicationContext();
        android.content.SharedPreferences prefs = PrefsStore.get(applicationContext);
        this.prefs = prefs;
        // Per-output preference keys: stored delay, where it came from, trim, and the record of
        // the last upload.
        this.latencyKey = org.maplibre.geojson.a_2.m("horn_latency_ms_", kind.label());
        this.sourceKey = org.maplibre.geojson.a_2.m("horn_latency_src_", kind.label());
        this.trimKey = org.maplibre.geojson.a_2.m("horn_latency_trim_ms_", kind.label());
        this.sentKey = org.maplibre.geojson.a_2.m("horn_latency_sent_", kind.label());
        // contains() is checked so that a missing entry loads as null rather than as a delay of 0.
        this.latencyMs = prefs.contains(latencyKey) ? Long.valueOf(prefs.getLong(latencyKey, 0L)) : null;
        this.trimMs = prefs.getLong(trimKey, 0L);

        // Background work starts as soon as construction ends, so the fields above must all be set
        // before this line.
        new Thread(new HornTask(0, this), "horn-latency").start();
        
        // Device-change callbacks are needed only for USB output, because that device can come and
        // go.
        if (isUsbOutput) {
            audioManager.registerAudioDeviceCallback(new DeviceCallback(onChanged), null);
        }
    }

    /**
     * Static-mode track at 48 kHz mono 16-bit with alarm usage. nBytes must hold the whole clip,
     * two bytes per sample, because static tracks play only what was written up front.
     */
    public static android.media.AudioTrack createTrack(int nBytes) {
        return new android.media.AudioTrack.Builder()
                .setAudioAttributes(new android.media.AudioAttributes.Builder().setUsage(android.media.AudioAttributes.USAGE_ALARM).setContentType(android.media.AudioAttributes.CONTENT_TYPE_SONIFICATION).build())
                .setAudioFormat(new android.media.AudioFormat.Builder().setEncoding(android.media.AudioFormat.ENCODING_PCM_16BIT).setSampleRate(48000).setChannelMask(android.media.AudioFormat.CHANNEL_OUT_MONO).build())
                .setTransferMode(android.media.AudioTrack.MODE_STATIC)
                .setBufferSizeInBytes(nBytes)
                .build();
    }

    @Override
    public final void prepare() {
        // The flag is raised before the lock is taken, so a tone that has not yet published its
        // track sees it and skips play().
        cancelled = true;
        synchronized (this.lock) {
            android.media.AudioTrack track = this.activeTrack;
            if (track != null) {
                try {
                    track.pause();
                    track.flush();
                } catch (Throwable th) {
                    // A failing pause or flush is handed to a.a_2.o rather than thrown, so
                    // prepare() always finishes.
                    a.a_2.o(th);
                }
            }
        }
    }

    @Override
    public final boolean feed(Blast blast) throws InterruptedException, org.json.JSONException {
        // Plays the blast on the uptime clock with real audio. Returns false only when the track
        // could not be set up or routed.
        na.i_2 pairPlayAndDetect = playAndDetect(blast, TimeSource.UPTIME_MS, false);
        if (pairPlayAndDetect == null) return false;
        Long l = (Long) pairPlayAndDetect.H;
        boolean booleanValue = (Boolean) pairPlayAndDetect.L;
        // The delay is learned only when a timestamp was measured and H reports that the blast was
        // not already late when scheduled.
        if (l != null && booleanValue) {
            saveLatency(l, "blast", "blast");
        }
        return true;
    }

    @Override
    public final BoardType getState() {
        return this.kind;
    }

    /**
     * true starts a one-second silent loop on the chosen output device, and false stops and
     * releases it. A second true while the loop runs does nothing.
     */
    @Override
    public final synchronized void setMuted(boolean muted) {
        if (!muted) {
            android.media.AudioTrack track = this.keepAliveTrack;
            if (track != null) {
                try {
                    track.stop();
                } catch (Throwable th) {
                    a.a_2.o(th);
                }
                track.release();
            }
            this.keepAliveTrack = null;
        } else if (this.keepAliveTrack == null) {
            // 48000 zero samples make one second at 48 kHz. They need 96000 bytes, which is the
            // buffer size passed on the next line.
            short[] sArr = new short[48000];
            android.media.AudioTrack audioTrackCreateTrack = createTrack(96000);
            // A static track reports STATE_NO_STATIC_DATA (2) until its data is written. Any other
            // state means it failed to build, so it is released and muting is left off.
            if (audioTrackCreateTrack.getState() != 2) {
                audioTrackCreateTrack.release();
                return;
            }
            if (audioTrackCreateTrack.write(sArr, 0, 48000) != 48000) {
                audioTrackCreateTrack.release();
                return;
            }
            // Loop count -1 repeats frames 0–48000 until stop() is called.
            audioTrackCreateTrack.setLoopPoints(0, 48000, -1);
            AudioDeviceInfo audioDeviceInfoFindUsbDevice = findUsbDevice();
            if (audioDeviceInfoFindUsbDevice != null) {
                audioTrackCreateTrack.setPreferredDevice(audioDeviceInfoFindUsbDevice);
            }
            audioTrackCreateTrack.play();
            this.keepAliveTrack = audioTrackCreateTrack;
        }
    }

    /**
     * Clears cancelled and enters the gate's counted section; only the call that finds the count
     * at 0 changes the filters.
     */
    @Override
    public final void release() {
        this.cancelled = false;
        SearchState searchState = this.gate;
        synchronized (searchState) {
            int i = searchState.index;
            searchState.index = i + 1;
            // Nested entries just raise the count. For example, a second release() moves index
            // from 1 to 2 and returns here.
            if (i > 0) {
                return;
            }
            // First entry: records firstStage's value as bestIndex, hands it to secondFilter,
            // gives firstFilter secondStage's value, and marks running when the first value is at
            // least the second.
            int iIntValue = ((Number) searchState.firstStage.b()).intValue();
            searchState.bestIndex = iIntValue;
            searchState.secondFilter.l(Integer.valueOf(iIntValue));
            searchState.firstFilter.l(searchState.secondStage.b());
            searchState.running = ((Number) searchState.firstStage.b()).intValue() >= ((Number) searchState.secondStage.b()).intValue();
        }
    }

    /**
     * Leaves the counted section; the gate's filters are restored only when the count drops back
     * to zero.
     */
    @Override
    public final void end() {
        SearchState searchState = this.gate;
        synchronized (searchState) {
            int i = searchState.index;
            // An end() without a matching release() is ignored, so index never goes negative.
            if (i == 0) {
                return;
            }
            int i2 = i - 1;
            searchState.index = i2;
            if (i2 <= 0) {
                searchState.firstFilter.l(Integer.valueOf(searchState.bestIndex));
                searchState.secondFilter.l(null);
            }
        }
    }

    @Override
    public final long getElapsedNanos() {
        // Returns the calibrated delay in ms plus 500 (500 when uncalibrated), although the name
        // says nanos.
        Long l = this.latencyMs;
        return (l != null ? l.longValue() : 0L) + 500;
    }

    @Override
    public final HornOutputStatus getStatus() {
        // Checks run in a fixed order, so a missing USB device is reported before Do Not Disturb
        // and before the gate's running flag.
        if (this.isUsbOutput && findUsbDevice() == null) {
            return new HornOutputStatus(false, BoardReason.NO_USB_AUDIO);
        }
        // 3 is NotificationManager.INTERRUPTION_FILTER_NONE, the total-silence mode.
        if (this.notificationManager.getCurrentInterruptionFilter() == 3) {
            return new HornOutputStatus(false, BoardReason.DND_SILENCE);
        }
        return this.gate.running ? new HornOutputStatus() : new HornOutputStatus(false, BoardReason.VOLUME_CAPPED);
    }

    /**
     * Uses the serverUrl preference after kb.j.S0 when anything remains of it; otherwise uses the
     * built-in default base URL.
     */
    public final RaceApiClient createServerClient() {
        String string;
        String string2 = this.prefs.getString("serverUrl", null);
        String strS0 = string2 != null ? kb.j.S0(string2).toString() : null;
        if (strS0 != null && strS0.length() > 0) {
            string = strS0;
        } else {
            string = "https://api.server.example";
        }
        return new RaceApiClient(string);
    }

    /**
     * A server value is used only when no delay is stored. Otherwise, if the output exists, a
     * silent tone is timed and stored only if the delay is still unset.
     */
    public final void calibrateFromServer() throws InterruptedException, org.json.JSONException {
        Object objP;
        try {
            RaceApiClient serverClient = createServerClient();
            String str = android.os.Build.MODEL;
            objP = serverClient.hornLatency(str == null ? "" : str, this.kind.label());
        } catch (Throwable th) {
            // Any failure of the request is handed to a.a_2.o, and an na.k_2 result is treated
            // below as no answer.
            objP = a.a_2.o(th);
        }
        JSONObject jSONObject = (JSONObject) (objP instanceof na.k_2 ? null : objP);
        // latency_ms is clamped to 0–1500 and saved with trim_ms (default 0) under source "model",
        // which also sets trimMs before the log reads it.
        if (jSONObject != null && this.latencyMs == null) {
            long jOptLong = Clamp.clamp(jSONObject.optLong("latency_ms"), 0L, 1500L);
            saveCalibration(jOptLong, jSONObject.optLong("trim_ms", 0L), "model");
            String label = this.kind.label();
            int iOptInt = jSONObject.optInt("phones");
            String str2 = android.os.Build.MODEL;
            String strOptString = jSONObject.optString("source");
            long j = this.trimMs;
            AppLog.info("horn",
                    org.maplibre.geojson.a_2.v("audio ", label, " output delay ", jOptLong).append(" ms from ").append(iOptInt)
                    .append(" other ").append(str2).append(" (").append(strOptString).append("), trim ").append(j).append(" ms")
                    .toString());
            return;
        }
        if (!this.isUsbOutput || findUsbDevice() != null) {
            TimeSource timeSource = TimeSource.NOW_MS;
            // Silent run: a 100 ms blast 500 ms ahead on the wall clock, played with z true, so
            // zeros go out and cancellation is ignored while the timestamp is still measured.
            na.i_2 pairPlayAndDetect = playAndDetect(new Blast(((Number) timeSource.b()).longValue() + 500, 100L), timeSource, true);
            Long l = pairPlayAndDetect != null ? (Long) pairPlayAndDetect.H : null;
            if (l != null && this.latencyMs == null) {
                saveLatency(l, "silent calibration", "silent");
            }
        }
    }

    // Built-in speaker for the phone output; otherwise the preferred device type among the outputs.
    public final AudioDeviceInfo findUsbDevice() {
        AudioDeviceInfo[] devices = audioManager.getDevices(2);
        if (!isUsbOutput) {
            for (AudioDeviceInfo audioDeviceInfo : devices) {
                if (audioDeviceInfo.getType() == 2) {
                    return audioDeviceInfo;
                }
            }
            return null;
        }
        // For USB output, the types of all output devices go to PreferredChannels.pickPreferred,
        // and the first device of the chosen type is returned.
        ArrayList<Integer> arrayList = new ArrayList<>(devices.length);
        for (AudioDeviceInfo audioDeviceInfo2 : devices) {
            arrayList.add(Integer.valueOf(audioDeviceInfo2.getType()));
        }
        Integer preferred = PreferredChannels.pickPreferred(arrayList);
        if (preferred == null) {
            return null;
        }
        int iIntValue = preferred.intValue();
        for (AudioDeviceInfo audioDeviceInfo3 : devices) {
            if (audioDeviceInfo3.getType() == iIntValue) {
                return audioDeviceInfo3;
            }
        }
        return null;
    }

    /**
     * The trimmed measurement is the error against the current delay. With a stored delay, 60% of
     * the error is added; with none, the error becomes the delay.
     */
    public final void saveLatency(long measuredMs, String label, String source) throws org.json.JSONException {
        long j = measuredMs + this.trimMs;
        Long l = this.latencyMs;
        long jLongValue = l != null ? l.longValue() : 0L;
        // For example, stored 200 ms, measured 40 and trim 10 gives an error of 50, so round(30) +
        // 200 = 230. With no stored delay, the result would be clamp(50) = 50.
        long jRound = l != null ? Math.round(j * 0.6d) : j;
        long jM = Clamp.clamp(jRound + jLongValue, 0L, 1500L);
        android.content.SharedPreferences sharedPreferences = this.prefs;
        String str = this.sourceKey;
        String strString = sharedPreferences.getString(str, null);
        Long current = this.latencyMs;
        // The stored source stays "mic" only when the new value equals the mic-derived one; any
        // change relabels it with this source.
        if (strString == null || !strString.equals("mic") || current == null || jM != current.longValue()) {
            strString = source;
        }
        saveCalibration(jM, this.trimMs, strString);
        String str2 = this.kind.label();
        long j2 = this.trimMs;
        AppLog.info("horn",
                android.support.v4.media.session.a_2.o(org.maplibre.geojson.a_2.v("audio ", str2, " output delay now ",
                jM).append(" ms (").append(label).append(", off by ").append(j), " ms, trim ", j2, " ms)"));
    }

    // Uses the track's timestamp to tell how far, in ms, the tone starts from its scheduled time.
    public final Long measureTone(android.media.AudioTrack track, long durationMs, Blast durMs, bb.a_2 timeSource, long atMs, boolean playedAt) {
        // Extrapolates from the last timestamp to the frame durationMs into the buffer, converts
        // that to the caller's clock, and subtracts blast.atMs.
        long jLongValue = durMs.atMs;
        android.media.AudioTimestamp audioTimestamp = new android.media.AudioTimestamp();
        if (!track.getTimestamp(audioTimestamp)) {
            return null;
        }
        // Frames still to play before that point. For durationMs 300 there are 14400 frames; with
        // framePosition 12000 the remainder is 2400 frames, which is 50,000,000 ns or 50 ms.
        long jNanoTime = ((durationMs * 48000) / 1000) - audioTimestamp.framePosition;
        long j = (jNanoTime * 1000000000) / 48000;
        long jNanoTime2 = audioTimestamp.nanoTime + j;
        // Adds the ms left between that predicted nanoTime and now to timeSource's current
        // reading, so the result is on the same clock as blast.atMs.
        long jLongValue2 = ((Number) timeSource.b()).longValue() + ((jNanoTime2 - System.nanoTime()) / 1000000);
        // Silent runs are not logged; audible ones log the error, the delay used as lead (atMs),
        // and the routed device type.
        if (!playedAt) {
            String str = this.kind.label();
            long j2 = jLongValue2 - jLongValue;
            AudioDeviceInfo routedDevice = track.getRoutedDevice();
            Integer routedType = routedDevice != null ? Integer.valueOf(routedDevice.getType()) : null;
            StringBuilder sb = org.maplibre.geojson.a_2.v("audio ", str, " tone ", j2);
            android.support.v4.media.session.a_2.A(sb, " ms from its time (started ", atMs, " ms early), routed to ");
            AppLog.info("horn", sb.append(routedType).toString());
        }
        return Long.valueOf(jLongValue2 - jLongValue);
    }

    /**
     * Records the mic while three beeps play. When at least two are heard steadily, the delay
     * becomes the old delay plus the median heard lateness, and the trim becomes the median
     * mic-minus-audio-clock offset.
     */
    public final Result runMicCheck() throws InterruptedException, org.json.JSONException {
        Object objWrapException;
        if (this.isUsbOutput && findUsbDevice() == null) {
            return new Result(this.kind, 0, null, null, null, null, false, HornFailReason.OUTPUT_DOWN, 248);
        }
        android.media.AudioManager audioManager = this.audioManager;
        ToneDetector toneDetector = new ToneDetector(audioManager);
        // 16 is CHANNEL_IN_MONO and 2 is ENCODING_PCM_16BIT. The buffer is at least 24000 bytes,
        // which is 250 ms of 48 kHz mono.
        int iMax = AudioRecord.getMinBufferSize(48000, 16, 2);
        if (iMax > 0) {
            try {
                objWrapException = new AudioRecord(toneDetector.audioSource, 48000, 16, 2, Math.max(iMax, 24000));
            } catch (Throwable th) {
                objWrapException = a.a_2.o(th);
            }
            AudioRecord audioRecord = objWrapException instanceof na.k_2 ? null : (AudioRecord) objWrapException;
            if (audioRecord != null) {
                // 1 is AudioRecord.STATE_INITIALIZED; otherwise the recorder is released and the
                // check reports NO_MIC.
                if (audioRecord.getState() == 1) {
                    toneDetector.recording = true;
                    Thread thread = new Thread(new MultiTaskRunnable(toneDetector, 6, audioRecord), "horn-mic");
                    thread.start();
                    toneDetector.recordThread = thread;
                    ArrayList<Heard> arrayList = new ArrayList<>();
                    // The delay is captured before any beep so that the new value is built on the
                    // same base the beeps were scheduled with.
                    Long l = this.latencyMs;
                    TimeSource timeSource = TimeSource.WALL_MS;
                    // Clears cancelled and enters the gate section for the beeps; the finally
                    // block's end() always closes it.
                    release();
                    try {
                        Thread.sleep(400L);
                        for (int i = 0; i < 3; i++) {
                            // Each 300 ms beep is scheduled 500 ms plus the current delay ahead on
                            // the wall clock, so it should sound 500 ms from now.
                            long jLongValue = ((Number) timeSource.b()).longValue() + 500;
                            Long l2 = this.latencyMs;
                            long jLongValue2 = jLongValue + (l2 != null ? l2.longValue() : 0L);
                            Blast blast = new Blast(jLongValue2, 300L);
                            long nanoTime = System.nanoTime();
                            // The same scheduled instant converted to System.nanoTime, which is
                            // the clock the detector's peak times are compared with.
                            long jNanoTime = (jLongValue2 - ((Number) timeSource.b()).longValue()) * 1000000 + nanoTime;
                            na.i_2 pairPlayAndDetect = playAndDetect(blast, timeSource, false);
                            Long l3 = pairPlayAndDetect != null ? (Long) pairPlayAndDetect.H : null;
                            Thread.sleep(500L);
                            // Searches from 400 ms before to 1200 ms after the scheduled instant,
                            // after a 500 ms sleep that lets the tone tail reach the recorder.
                            Long jDetectPeakNanos = toneDetector.detectPeakNanos(jNanoTime - 400000000, jNanoTime + 1200000000);
                            AppLog.info("horn", "mic check " + this.kind.label() + " beep " + (i + 1) + ": heard " + (jDetectPeakNanos != null ? Long.valueOf((jDetectPeakNanos.longValue() - jNanoTime) / 1000000) : null) + " ms, audio clock " + l3 + " ms, mic clock " + (toneDetector.anchorFrame >= 0));
                            if (jDetectPeakNanos != null && l3 != null) {
                                arrayList.add(new Heard((jDetectPeakNanos.longValue() - jNanoTime) / 1000000, l3.longValue()));
                            }
                        }
                    } finally {
                        // Runs even on interruption, stopping the recording loop and waiting up to
                        // one second for the mic thread.
                        end();
                        toneDetector.recording = false;
                        Thread thread2 = toneDetector.recordThread;
                        if (thread2 != null) {
                            thread2.join(1000L);
                        }
                    }
                    BoardType output = this.kind;
                    boolean noMicClock = !(toneDetector.anchorFrame >= 0);
                    Result resultAnalyzeMicBeeps;
                    // Fewer than two heard beeps, whether or not their audio clock was measured,
                    // fails as NOT_HEARD.
                    if (arrayList.size() < 2) {
                        resultAnalyzeMicBeeps = new Result(output, arrayList.size(), null, null, null, null, noMicClock, HornFailReason.NOT_HEARD, 120);
                    } else {
                        ArrayList<Long> heardTimes = new ArrayList<>(oa.m_2.b0(arrayList, 10));
                        for (Heard heard : arrayList) {
                            heardTimes.add(Long.valueOf(heard.micMs));
                        }
                        long median = Stats.median(heardTimes);
                        ArrayList<Long> offsets = new ArrayList<>(oa.m_2.b0(arrayList, 10));
                        for (Heard heard : arrayList) {
                            offsets.add(Long.valueOf(heard.micMs - heard.clockMs));
                        }
                        long offset = Stats.median(offsets);
                        long highest = arrayList.get(0).micMs;
                        long lowest = highest;
                        for (Heard heard : arrayList) {
                            if (highest < heard.micMs) {
                                highest = heard.micMs;
                            }
                            if (lowest > heard.micMs) {
                                lowest = heard.micMs;
                            }
                        }
                        // spread is the range of heard lateness. For 120, 130 and 145 ms it is 25,
                        // and the median is 130.
                        long spread = highest - lowest;
                        // The result is accepted only when the beeps agree within 150 ms and the
                        // mic and audio clocks differ by at most 300 ms. With an old delay of 200
                        // and a median of 130, the new delay is clamp(330) = 330.
                        if (spread <= 150L && Math.abs(offset) <= 300L) {
                            resultAnalyzeMicBeeps = new Result(output, arrayList.size(), median,
                                    Clamp.clamp((l != null ? l.longValue() : 0L) + median, 0L, 1500L), offset, spread,
                                    noMicClock, null, 256);
                        } else {
                            resultAnalyzeMicBeeps = new Result(output, arrayList.size(), median, null, null, spread,
                                    noMicClock, HornFailReason.UNSTEADY, 48);
                        }
                    }
                    // Only a result that has both the new delay and the trim is saved, with source
                    // "mic".
                    Long l4 = resultAnalyzeMicBeeps.latencyMs;
                    if (l4 != null && resultAnalyzeMicBeeps.trimMs != null) {
                        saveCalibration(l4, resultAnalyzeMicBeeps.trimMs, "mic");
                    }
                    AppLog.info("horn", "mic check " + this.kind.label() + ": " + resultAnalyzeMicBeeps);
                    return resultAnalyzeMicBeeps;
                }
                audioRecord.release();
            }
        }
        return new Result(this.kind, 0, null, null, null, null, false, HornFailReason.NO_MIC, 248);
    }

    // Sleeps for the given time; returns true when cancelled first (unless cancelling is ignored).
    public final boolean waitUntil(long targetDelayMs, boolean ignoreCancel) throws InterruptedException {
        // An absolute deadline keeps the total wait right even when the 20 ms sleeps overrun.
        long deadline = targetDelayMs * 1000000L + System.nanoTime();
        while (ignoreCancel || !this.cancelled) {
            long remainingMs = (deadline - System.nanoTime()) / 1000000L;
            if (remainingMs <= 0L) {
                return false;
            }
            // Naps of at most 20 ms bound how long a cancel can go unnoticed.
            Thread.sleep(Math.min(remainingMs, 20L));
        }
        return true;
    }

    /**
     * Starts a tone so its audible part lands on blast.atMs. The lead before it is that time minus
     * now minus the stored delay, capped at 2×(500 + delay). With z, the tone is silent and
     * cancellation is ignored.
     */
    public final na.i_2 playAndDetect(Blast blast, bb.a_2 startMs, boolean z) throws InterruptedException {
        Long latency = this.latencyMs;
        long midpoint2 = latency != null ? latency.longValue() : 0L;
        // For example, delay 200 and a blast 500 ms ahead give a lead of 300, within the cap of
        // 1400. A negative lead clamps to 0, and the false H in the result marks the blast as
        // late.
        long offsetMs = blast.atMs - ((Number) startMs.b()).longValue() - midpoint2;
        long jM = Clamp.clamp(offsetMs, 0L, (500 + midpoint2) * 2);
        // The silent variant keeps the synthesized tone's length so the timing is identical, but
        // plays zeros.
        short[] tone = z ? new short[SurveyUi.synthesizeTone(jM, blast.durMs).length] : SurveyUi.synthesizeTone(jM, blast.durMs);
        android.media.AudioTrack audioTrackCreateTrack2 = createTrack(tone.length * 2);
        try {
            if (audioTrackCreateTrack2.getState() != 2) {
                return null;
            }
            // Write must take every sample and move the track to STATE_INITIALIZED (1); otherwise
            // null is returned and finally releases the track.
            if (audioTrackCreateTrack2.write(tone, 0, tone.length) != tone.length || audioTrackCreateTrack2.getState() != 1) {
                return null;
            }
            AudioDeviceInfo audioDeviceInfoFindUsbDevice = findUsbDevice();
            if (this.isUsbOutput && audioDeviceInfoFindUsbDevice == null) {
                return null;
            }
            if (audioDeviceInfoFindUsbDevice != null) {
                audioTrackCreateTrack2.setPreferredDevice(audioDeviceInfoFindUsbDevice);
            }
            audioTrackCreateTrack2.addOnRoutingChangedListener(new RoutingListener(this), null);
            // A cancel that came in during setup returns before any sound.
            if (!z && this.cancelled) {
                return new na.i_2(null, Boolean.FALSE);
            }
            audioTrackCreateTrack2.play();
            // Only audible tones are published, so prepare() can pause them; silent runs cannot be
            // interrupted that way.
            if (!z) {
                synchronized (this.lock) {
                    this.activeTrack = audioTrackCreateTrack2;
                }
            }
            // Waits 80 ms past the lead so the timestamp covers the tone start before it is
            // measured.
            if (waitUntil(jM + 80, z)) {
                return new na.i_2(null, Boolean.FALSE);
            }
            Long l = measureTone(audioTrackCreateTrack2, jM, blast, startMs, midpoint2, z);
            // Waits out the tone plus a 70 ms tail before stopping, since stop() on a static track
            // would cut it short.
            long tailMs = blast.durMs + 70;
            if (!waitUntil(tailMs < 0L ? 0L : tailMs, z)) {
                return new na.i_2(l, Boolean.valueOf(offsetMs >= 0L));
            }
            return new na.i_2(l, Boolean.FALSE);
        } finally {
            // Clears activeTrack only if it still refers to this track, so a newer tone published
            // by another call is not lost.
            synchronized (this.lock) {
                if (this.activeTrack == audioTrackCreateTrack2) {
                    this.activeTrack = null;
                }
            }
            try {
                audioTrackCreateTrack2.stop();
            } catch (Throwable th) {
                a.a_2.o(th);
            }
            audioTrackCreateTrack2.release();
        }
    }

    /**
     * Sends the delay, source and trim with device details, skipping when nothing is stored or
     * when the same values were already recorded as sent.
     */
    public final void uploadLatency() throws org.json.JSONException {
        Long l = this.latencyMs;
        if (l == null) {
            return;
        }
        long jLongValue = l.longValue();
        String strString = this.prefs.getString(this.sourceKey, null);
        if (strString == null) {
            strString = "blast";
        }
        String string = this.prefs.getString(this.sentKey, null);
        long j = this.trimMs;
        if (string != null) {
            List listH0 = kb.j.H0(string, new char[]{'|'}, 6);
            if (!(listH0.size() == 3)) {
                listH0 = null;
            }
            if (listH0 != null) {
                Long lK0 = kb.j.k0((String) listH0.get(0));
                if (lK0 != null) {
                    long jLongValue2 = lK0.longValue();
                    // The sent record matches when its second and third parts equal the source and
                    // trim and its first is within 10 ms of the current delay. For example, sent
                    // 240 and now 248 skips, but 250 uploads.
                    if (strString.equals(listH0.get(1)) && String.valueOf(j).equals(listH0.get(2)) && Math.abs(jLongValue - jLongValue2) < 10) {
                        return;
                    }
                }
            }
        }
        if (kb.j.w0(DeviceIdentity.cachedFleetId)) {
            return;
        }
        JSONObject jSONObjectPut = new JSONObject().put("phone_id", DeviceIdentity.cachedFleetId);
        String str2 = android.os.Build.MODEL;
        if (str2 == null) {
            str2 = "";
        }
        JSONObject jSONObject = jSONObjectPut.put("model", str2);
        String str3 = android.os.Build.MANUFACTURER;
        JSONObject jSONObjectPut2 = jSONObject.put("manufacturer", str3 != null ? str3 : "").put("output", this.kind.label()).put("source", strString).put("latency_ms", jLongValue).put("trim_ms", this.trimMs);
        android.content.Context context = this.appContext;
        Object objWrapException;
        try {
            objWrapException = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (Throwable th) {
            objWrapException = a.a_2.o(th);
        }
        // When the package lookup yields an na.k_2, the version sent is 0.
        if (objWrapException instanceof na.k_2) {
            objWrapException = 0;
        }
        // The post runs on its own thread with the delay and source passed along, so the caller
        // never waits on the network.
        new Thread(new LatencyTask(this, jSONObjectPut2.put("app_version", String.valueOf(((Number) objWrapException).intValue())), jLongValue, strString), "horn-latency-post").start();
    }

    /**
     * Updates memory first so readers on other threads see the new delay at once. It then persists
     * the delay, trim and source with apply() and triggers uploadLatency().
     */
    public final void saveCalibration(long relayMs, long trimMs, String source) throws org.json.JSONException {
        this.latencyMs = relayMs;
        this.trimMs = trimMs;
        this.prefs.edit().putLong(this.latencyKey, relayMs).putLong(this.trimKey, trimMs).putString(this.sourceKey, source).apply();
        uploadLatency();
    }
}
