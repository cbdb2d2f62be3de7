package app.background;

import app.capture2.SerialProtocolKt;
import app.race2.SailRecorder;
import app.sync.ActionCallback;

/**
 * Coroutine bodies that run for the life of their owner, each collecting one flow into an
 * ActionCallback of the kind that belongs to the owner: 11 (MainActivity, either flag: BooleanOrSuspend) and 12
 * (NidaApp, both states: ActiveCheck) follow whether a sail or a capture run records (ActionCallback kinds 2 and 3), 16 (ArduinoSerialDevice) sends
 * each queued command line to the sensor box (ActionCallback kind 4). Variants 9 and 13 run
 * once (see runOnce).
 */
public final class SuspendTask extends ta.i_2 implements bb.e_2 {
    public final Object target;
    public final int variant;
    public int label;

    public SuspendTask(Object target, ra.d_2 continuation, int variant) {
        super(2, continuation);
        this.target = target;
        this.variant = variant;
    }

    @Override
    public final Object j(Object value, Object continuation) {
        return ((SuspendTask) q(value, (ra.d_2) continuation)).s(na.q_2.a);
    }

    @Override
    public final ra.d_2 q(Object value, ra.d_2 continuation) {
        return new SuspendTask(this.target, continuation, this.variant);
    }

    /** Whether a sail or a capture run records (ActiveCheck over both states), emitted once per change. */
    static kotlinx.coroutines.flow.Flow<Object> recordingFlow() {
        kotlinx.coroutines.flow.Flow<Object> active = kotlinx.coroutines.flow.FlowKt.combine(SailRecorder.state,
                app.capture2.SessionStateKt.sessionState,
                (gate, flags, cont) -> new app.race2.ActiveCheck(3, null).invoke(gate, flags, ra.d_2.of(cont)));
        return kotlinx.coroutines.flow.FlowKt.distinctUntilChanged(active);
    }

    /**
     * The same for MainActivity, as two flags of which either counts (BooleanOrSuspend mode 0): a sail
     * records, a capture run runs; emitted once per change.
     */
    static kotlinx.coroutines.flow.Flow<Object> eitherRecordingFlow() {
        return kotlinx.coroutines.flow.FlowKt.distinctUntilChanged(kotlinx.coroutines.flow.FlowKt.combine(
                kotlinx.coroutines.flow.FlowKt.map(SailRecorder.state, (snap, cont) -> ((app.race2.SailSnapshot) snap).active),
                kotlinx.coroutines.flow.FlowKt.map(app.capture2.SessionStateKt.sessionState,
                        (ui, cont) -> ((app.capture2.CaptureUiState) ui).running),
                new app.race2.BooleanOrSuspend(3, null, 0)));
    }

    /** How long a shore message stays in the banner before variant 13 clears it (a guess). */
    static final long MESSAGE_SHOW_MS = 60_000L;

    /**
     * Variant 9 (end everyone, launched in the IO app scope): stops the request's session on the
     * server (CoroutineTask 4) and acts on the stop's outcome (StopReason): ended, or, when the stop
     * did not go through, spooled to the outbox and sent again by the session uploader, as the
     * starter's own stop is. Variant 13: clears the shore message from the banner after MESSAGE_SHOW_MS, unless a
     * newer message replaced it.
     */
    private Object runOnce(Object result) {
        a.a_2.R(result);
        if (this.variant == 9) {
            app.race2.JoinRequest2 request = (app.race2.JoinRequest2) this.target;
            // The stop's answer is the session's status, "" when it did not go through.
            String status = (String) new app.buoy.CoroutineTask(request, null, 4).j(null, this);
            app.race2.StopReason outcome = status.isEmpty() ? app.race2.StopReason.RETRY : app.race2.StopReason.ENDED;
            switch (app.race2.ResultSwitchMap.$SwitchMap$app$race2$ControlOutcome[outcome.ordinal()]) {
                case 1:
                    app.race2.AppLog.info("startsail", "ended " + request.sessionId + " for everyone (" + status + ")");
                    break;
                case 2:
                    String path = "/v1/session/" + request.sessionId + "/stop";
                    try {
                        app.mesh.Outbox.spool(request.stopMine.context, path, app.race2.RecordingUploader.resolveToken(request.sessionId),
                                app.race2.SessionUploader.gzipJson(new org.json.JSONObject()));
                    } catch (java.io.IOException e) {
                        app.race2.AppLog.warn("startsail", "end for everyone " + request.sessionId + ": " + e.getMessage());
                    }
                    app.race2.SessionUploader.scheduleUpload(request.stopMine.context, request.serverUrl);
                    break;
            }
            return na.q_2.a;
        }
        app.race2.ShoreMessage msg = (app.race2.ShoreMessage) this.target;
        if (this.label == 0) {
            this.label = 1;
            Object waited = sa.CoroutineSingletons.fromReal(kotlinx.coroutines.DelayKt.delay(MESSAGE_SHOW_MS, this));
            if (waited == sa.CoroutineSingletons.COROUTINE_SUSPENDED) {
                return waited;
            }
        }
        app.race2.Msg shown = (app.race2.Msg) app.race2.MessageHandler.messageFlow.getValue();
        if (shown != null && shown.id == msg.messageId) {
            app.race2.MessageHandler.messageFlow.k(shown, null);
        }
        return na.q_2.a;
    }

    @Override
    public final Object s(Object result) {
        if (this.variant == 9 || this.variant == 13) {
            return runOnce(result);
        }
        kotlinx.coroutines.flow.Flow<Object> flow;
        int kind;
        switch (this.variant) {
            case 11:
                flow = eitherRecordingFlow();
                kind = 2;
                break;
            case 12:
                flow = recordingFlow();
                kind = 3;
                break;
            case 16:
                flow = SerialProtocolKt.commandQueue;
                kind = 4;
                break;
            default:
                throw new IllegalStateException("SuspendTask variant " + this.variant + " has no body written yet");
        }
        if (this.label == 0) {
            a.a_2.R(result);
            this.label = 1;
            Object collected = sa.CoroutineSingletons.fromReal(flow.collect(new ActionCallback(kind, this.target), this));
            if (collected == sa.CoroutineSingletons.COROUTINE_SUSPENDED) {
                return collected;
            }
        } else {
            a.a_2.R(result);
        }
        return na.q_2.a;
    }
}
