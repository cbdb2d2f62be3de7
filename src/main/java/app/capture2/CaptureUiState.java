/*
 * Holds one snapshot of the capture screen in final fields: the run, preview and pause flags, the
 * start time, the latest Record, health and sensor data, and the mount, RTK, vision, step and
 * session parts. The constructor stores its twenty arguments. From them it fills alias fields,
 * frames from the vision state, and lastUpdateMillis and status from the record. copy builds a new
 * state by taking each stored field either from src or from an argument, as one bit of mask
 * decides, and copy$default forwards to it. equals, hashCode and toString use only the twenty
 * stored fields.
 */
package app.capture2;

import app.race2.RtkUiState;
import cb.i_2;
import java.util.List;
import java.util.Map;

/**
 * New states are made only through the constructor, which copy also calls. Every derived field is
 * set from the constructor arguments, so two states with equal stored fields also agree on every
 * alias and derived value.
 */
public final class CaptureUiState {
    /**
     * The capture screen's photo line (capture.ViewState) as the camera row reads it; starts with
     * nothing sent, queued or pending.
     */
    public static final ob.q0_2 state = ob.g0_2.b(new capture.ViewState(
            new capture.RecordingSummary(0, false, 0, 0, false, false, false, 0L, "interval")));

    public final boolean running;
    public final boolean preview;
    public final boolean paused;
    /**
     * Capture start time in ms. elapsed treats 0 or less as not started and reports 0 in that
     * case, even while running is true.
     */
    public final long startedMs;
    /**
     * Null until a first record has come in. isWarmingUp, lastUpdateMillis, status and reading all
     * depend on that null.
     */
    public final app.capture2.Record record;
    public final Map sinkHealth;
    public final Map collectorHealth;
    public final int queued;
    public final List arduinoSensors;
    /** arduinoSensors under the name the dashboard reads: the ids of the sensors the box reported. */
    public final List sensorIds;
    public final String compassNote;
    public final List ppkTrack;
    public final app.capture2.MountUi mount;
    public final RtkUiState rtk;
    public final VisionUiState vision;
    public final app.capture2.StepUi step;
    /**
     * sessionName, joinCode, sessionId and boatId are hashed without a null check, so hashCode
     * needs all four to be non-null.
     */
    public final String sessionName;
    public final String joinCode;
    public final boolean inCoachSession;
    public final String sessionId;
    public final String boatId;
    /** running, the latest record and its time, its status line, and whether a record has come, as the live panel reads them. */
    public final boolean recording;
    public final app.capture2.Record reading;
    public final long lastUpdateMillis;
    public final String status;
    /** Read only by the HUD sheet, which hands it to HudScreen's paused slot: whether the capture is paused. */
    public final boolean connected;
    /**
     * As the live session line reads them: startedAt (startedMs), frames (the photos the vision
     * capture has sent) and notes (the compass note).
     */
    public final long startedAt;
    public final int frames;
    public final String notes;

    public CaptureUiState(boolean running, boolean preview, boolean paused, long startedMs, app.capture2.Record record,
            Map sinkHealth, Map collectorHealth, int queued,
            List arduinoSensors, String compassNote, List ppkTrack,
            app.capture2.MountUi mount, RtkUiState rtk, VisionUiState vision, app.capture2.StepUi step,
            String sessionName, String joinCode, boolean inCoachSession, String sessionId, String boatId) {
        // The four collections go through i_2.f before any field is set. hashCode later hashes all
        // four without a null check, so they are expected to be non-null.
        i_2.f("sinkHealth", sinkHealth);
        i_2.f("collectorHealth", collectorHealth);
        i_2.f("arduinoSensors", arduinoSensors);
        i_2.f("ppkTrack", ppkTrack);
        this.running = running;
        this.preview = preview;
        this.paused = paused;
        this.startedMs = startedMs;
        this.record = record;
        this.sinkHealth = sinkHealth;
        this.collectorHealth = collectorHealth;
        this.queued = queued;
        this.arduinoSensors = arduinoSensors;
        // sensorIds holds the very same List object as arduinoSensors, so a change made through
        // one list is seen through the other.
        this.sensorIds = arduinoSensors;
        this.compassNote = compassNote;
        this.startedAt = startedMs;
        // With no vision state, frames is 0 rather than an error. With vision.sentCount at 12,
        // frames is 12.
        this.frames = vision != null ? vision.sentCount : 0;
        this.notes = compassNote;
        this.ppkTrack = ppkTrack;
        this.mount = mount;
        this.rtk = rtk;
        this.vision = vision;
        this.step = step;
        this.sessionName = sessionName;
        this.joinCode = joinCode;
        this.inCoachSession = inCoachSession;
        this.sessionId = sessionId;
        this.boatId = boatId;
        this.recording = running;
        this.reading = record;
        // lastUpdateMillis is 0 when no record exists, so a 0 here means nothing has been
        // received. A record with tUtcMs 5000 gives 5000.
        this.lastUpdateMillis = record != null ? record.tUtcMs : 0L;
        this.status = record != null ? record.status : null;
        this.connected = paused;
    }

    /**
     * Forwards every argument unchanged to copy, so mask has the same meaning here: a set bit
     * keeps the src value, and the matching argument is ignored.
     */
    public static CaptureUiState copy$default(CaptureUiState src, boolean running0, boolean preview0, boolean paused0, long startedMs0, app.capture2.Record record0, Map sinkHealth, Map collectorHealth0, int queued0, List arduinoSensors0, String compassNote0, List ppkTrack0, app.capture2.MountUi mount0, RtkUiState rtk0, VisionUiState vision0, app.capture2.StepUi step0, String sessionName0, String joinCode0, boolean inCoachSession0, String sessionId0, String boatId0, int mask) {
        return copy(src, running0, preview0, paused0, startedMs0, record0, sinkHealth, collectorHealth0, queued0, arduinoSensors0, compassNote0, ppkTrack0, mount0, rtk0, vision0, step0, sessionName0, joinCode0, inCoachSession0, sessionId0, boatId0, mask);
    }

    /**
     * Each mask bit, in constructor order, keeps src's value: 0x1 running, 0x2 preview, 0x4
     * paused, and so on up to 0x80000 boatId. A clear bit takes the argument instead. For example,
     * mask 0xFFFFE with running0 false keeps every field of src except running, which becomes
     * false.
     */
    public static CaptureUiState copy(CaptureUiState src, boolean running0, boolean preview0, boolean paused0, long startedMs0, app.capture2.Record record0, Map sinkHealth, Map collectorHealth0, int queued0, List arduinoSensors0, String compassNote0, List ppkTrack0, app.capture2.MountUi mount0, RtkUiState rtk0, VisionUiState vision0, app.capture2.StepUi step0, String sessionName0, String joinCode0, boolean inCoachSession0, String sessionId0, String boatId0, int mask) {
        boolean running = (mask & 1) != 0 ? src.running : running0;
        boolean preview = (mask & 2) != 0 ? src.preview : preview0;
        boolean paused = (mask & 4) != 0 ? src.paused : paused0;
        long startedMs = (mask & 8) != 0 ? src.startedMs : startedMs0;
        app.capture2.Record record = (mask & 0x10) != 0 ? src.record : record0;
        Map sinkHealth0_ = sinkHealth;
        sinkHealth = (mask & 0x20) != 0 ? src.sinkHealth : sinkHealth0_;
        Map collectorHealth0_ = collectorHealth0;
        collectorHealth0 = (mask & 0x40) != 0 ? src.collectorHealth : collectorHealth0_;
        int queued = (mask & 0x80) != 0 ? src.queued : queued0;
        List arduinoSensors0_ = arduinoSensors0;
        arduinoSensors0 = (mask & 0x100) != 0 ? src.arduinoSensors : arduinoSensors0_;
        String compassNote = (mask & 0x200) != 0 ? src.compassNote : compassNote0;
        List ppkTrack0_ = ppkTrack0;
        ppkTrack0 = (mask & 0x400) != 0 ? src.ppkTrack : ppkTrack0_;
        app.capture2.MountUi mount = (mask & 0x800) != 0 ? src.mount : mount0;
        RtkUiState rtk = (mask & 0x1000) != 0 ? src.rtk : rtk0;
        VisionUiState vision = (mask & 0x2000) != 0 ? src.vision : vision0;
        app.capture2.StepUi step = (mask & 0x4000) != 0 ? src.step : step0;
        String sessionName = (mask & 0x8000) != 0 ? src.sessionName : sessionName0;
        String joinCode = (mask & 0x10000) != 0 ? src.joinCode : joinCode0;
        boolean inCoachSession = (mask & 0x20000) != 0 ? src.inCoachSession : inCoachSession0;
        String sessionId = (mask & 0x40000) != 0 ? src.sessionId : sessionId0;
        String boatId = (mask & 0x80000) != 0 ? src.boatId : boatId0;
        // Because the copy goes through the constructor, its aliases and its frames,
        // lastUpdateMillis and status are recomputed from the chosen values and cannot go stale.
        return new CaptureUiState(running, preview, paused, startedMs, record, sinkHealth, collectorHealth0,
                queued, arduinoSensors0, compassNote, ppkTrack0, mount, rtk, vision, step, sessionName, joinCode,
                inCoachSession, sessionId, boatId);
    }

    public final Map getCollectorHealth() {
        return this.collectorHealth;
    }

    public final String getCompassNote() {
        return this.compassNote;
    }

    public final String getJoinCode() {
        return this.joinCode;
    }

    public final app.capture2.MountUi getMount() {
        return this.mount;
    }

    /**
     * Compares the twenty stored fields in constructor order and returns at the first mismatch.
     * Primitives are compared with != and references through i_2.b. The derived fields are left
     * out because they follow from the stored ones.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof CaptureUiState)) return false;
        CaptureUiState o = (CaptureUiState) other;
        if (this.running != o.running) return false;
        if (this.preview != o.preview) return false;
        if (this.paused != o.paused) return false;
        if (this.startedMs != o.startedMs) return false;
        if (!i_2.b(this.record, o.record)) return false;
        if (!i_2.b(this.sinkHealth, o.sinkHealth)) return false;
        if (!i_2.b(this.collectorHealth, o.collectorHealth)) return false;
        if (this.queued != o.queued) return false;
        if (!i_2.b(this.arduinoSensors, o.arduinoSensors)) return false;
        if (!i_2.b(this.compassNote, o.compassNote)) return false;
        if (!i_2.b(this.ppkTrack, o.ppkTrack)) return false;
        if (!i_2.b(this.mount, o.mount)) return false;
        if (!i_2.b(this.rtk, o.rtk)) return false;
        if (!i_2.b(this.vision, o.vision)) return false;
        if (!i_2.b(this.step, o.step)) return false;
        if (!i_2.b(this.sessionName, o.sessionName)) return false;
        if (!i_2.b(this.joinCode, o.joinCode)) return false;
        if (this.inCoachSession != o.inCoachSession) return false;
        if (!i_2.b(this.sessionId, o.sessionId)) return false;
        if (!i_2.b(this.boatId, o.boatId)) return false;
        return true;
    }

    public final boolean isPaused() {
        return this.paused;
    }

    public final List getPpkTrack() {
        return this.ppkTrack;
    }

    public final boolean isPreview() {
        return this.preview;
    }

    public final app.capture2.Record getRecord() {
        return this.record;
    }

    public final RtkUiState getRtk() {
        return this.rtk;
    }

    public final boolean isRunning() {
        return this.running;
    }

    /** How long the capture has been running, in ms (0 when it is not). */
    public final long elapsed() {
        // While running, with startedMs 1000 and the clock at 4500, the result is 3500. A clock
        // reading earlier than startedMs is clamped to 0. When not running, or when startedMs is
        // 0, the result is 0.
        return this.running && this.startedMs > 0L ? Math.max(0L, System.currentTimeMillis() - this.startedMs) : 0L;
    }

    public final boolean isRecording() {
        return isRunning();
    }

    /** The note shown under the start button: the compass note, null when there is none. */
    public final String statusNote() {
        return this.compassNote;
    }

    /** Whether the sensors are still warming up: the preview runs but no record has come in yet. */
    public final boolean isWarmingUp() {
        return this.preview && this.record == null;
    }

    /**
     * latestRecord, track, rtkState, mount and currentStep each forward to a getter, so they
     * return the same reference the field holds.
     */
    public final app.capture2.Record latestRecord() {
        return getRecord();
    }

    public final List track() {
        return getPpkTrack();
    }

    public final RtkUiState rtkState() {
        return getRtk();
    }

    public final app.capture2.MountUi mount() {
        return getMount();
    }

    public final app.capture2.StepUi currentStep() {
        return getStep();
    }

    public final String sessionId() {
        return this.sessionId;
    }

    public final long getStartedMs() {
        return this.startedMs;
    }

    public final app.capture2.StepUi getStep() {
        return this.step;
    }

    @Override
    public int hashCode() {
        // Folds the same twenty fields as equals, multiplying by 31 each step, so equal states
        // hash alike. Nullable references add 0, and the collections and session strings are
        // hashed directly.
        int result = Boolean.hashCode(this.running);
        result = result * 31 + Boolean.hashCode(this.preview);
        result = result * 31 + Boolean.hashCode(this.paused);
        result = result * 31 + Long.hashCode(this.startedMs);
        result = result * 31 + (this.record == null ? 0 : this.record.hashCode());
        result = result * 31 + this.sinkHealth.hashCode();
        result = result * 31 + this.collectorHealth.hashCode();
        result = result * 31 + Integer.hashCode(this.queued);
        result = result * 31 + this.arduinoSensors.hashCode();
        result = result * 31 + (this.compassNote == null ? 0 : this.compassNote.hashCode());
        result = result * 31 + this.ppkTrack.hashCode();
        result = result * 31 + (this.mount == null ? 0 : this.mount.hashCode());
        result = result * 31 + (this.rtk == null ? 0 : this.rtk.hashCode());
        result = result * 31 + (this.vision == null ? 0 : this.vision.hashCode());
        result = result * 31 + (this.step == null ? 0 : this.step.hashCode());
        result = result * 31 + this.sessionName.hashCode();
        result = result * 31 + this.joinCode.hashCode();
        result = result * 31 + Boolean.hashCode(this.inCoachSession);
        result = result * 31 + this.sessionId.hashCode();
        return result * 31 + this.boatId.hashCode();
    }

    @Override
    public String toString() {
        // Prints only the twenty stored fields. Aliases such as sensorIds or frames are left out.
        return "CaptureUiState(running=" + this.running + ", preview=" + this.preview + ", paused=" + this.paused +
                ", startedMs=" + this.startedMs + ", record=" + this.record + ", sinkHealth=" + this.sinkHealth +
                ", collectorHealth=" + this.collectorHealth + ", queued=" + this.queued +
                ", arduinoSensors=" + this.arduinoSensors + ", compassNote=" + this.compassNote +
                ", ppkTrack=" + this.ppkTrack + ", mount=" + this.mount + ", rtk=" + this.rtk +
                ", vision=" + this.vision + ", step=" + this.step + ", sessionName=" + this.sessionName +
                ", joinCode=" + this.joinCode + ", inCoachSession=" + this.inCoachSession +
                ", sessionId=" + this.sessionId + ", boatId=" + this.boatId + ")";
    }
}
