/*
 * Holds the single capture UI state and the updaters that change parts of it. Each updater reads
 * the current value, builds a copy that replaces only the fields its mask clears, and repeats
 * until i returns true for the value read and that copy, so a change made between read and write
 * is folded in, not overwritten. sessionState and its three aliases are one object, so readers of
 * any name see every update.
 */
package app.capture2;

import kotlin.jvm.functions.Function1;

public abstract class SessionStateKt {
    /**
     * Starts with every flag false, zero times and counts, vision mode "off" and empty name, code,
     * session and boat strings.
     */
    public static final ob.q0_2 sessionState = ob.g0_2.b(new CaptureUiState(false, false, false, 0L, null, oa.w_2.H, oa.w_2.H, 0, oa.v_2.H, null, oa.v_2.H, null, null, new VisionUiState("off", 0, 0L, 0, false, false, null, null, 0, null, "both", false, false, 0, 0L), null, "", "", false, "", ""));
    public static final ob.q0_2 sessionStateAlias = sessionState;
    public static final ob.q0_2 captureState = sessionState;
    /** sessionState under the name the capture settings screen reads. */
    public static final ob.q0_2 state = sessionState;

    public static final void updateSession(String name, String joinCode, String sessionId, String boatId, boolean inCoachSession) {
        ob.q0_2 flow = sessionState;
        while (true) {
            Object oldState$iv = flow.getValue();
            Object previous = oldState$iv;
            CaptureUiState it = (CaptureUiState) previous;
            // Mask 32767 clears bits 15 to 19, so name, join code, coach flag, session id and boat
            // id are replaced and all other fields are kept.
            if (flow.i(oldState$iv, CaptureUiState.copy$default(it, false, false, false, 0L, null, null, null, 0, null, null, null, null, null, null, null, name, joinCode, inCoachSession, sessionId, boatId, 32767))) {
                return;
            }
        }
    }

    public static final void updateStatus(StepUi status) {
        ob.q0_2 flow = sessionState;
        while (true) {
            Object oldState$iv = flow.getValue();
            Object previous = oldState$iv;
            CaptureUiState it = (CaptureUiState) previous;
            // Mask 1032191 clears only bit 14, so status replaces the step field and nothing else
            // changes.
            if (flow.i(oldState$iv, CaptureUiState.copy$default(it, false, false, false, 0L, null, null, null, 0, null, null, null, null, null, null, status, null, null, false, null, null, 1032191))) {
                return;
            }
        }
    }

    /** The record loop's tick: the latest record, each sink's last answer, the offline queue's size, the phone mount and the compass test step. */
    public static final void publishRecord(Record record, java.util.Map sinkHealth, int queued, MountUi mount, StepUi step) {
        ob.q0_2 flow = sessionState;
        while (true) {
            Object oldState$iv = flow.getValue();
            CaptureUiState it = (CaptureUiState) oldState$iv;
            // Mask 1029967 clears bits 4 (record), 5 (sink health), 7 (queued), 11 (mount) and 14 (step).
            if (flow.i(oldState$iv, CaptureUiState.copy$default(it, false, false, false, 0L, record, sinkHealth, null, queued, null, null, null, mount, null, null, step, null, null, false, null, null, 1029967))) {
                return;
            }
        }
    }

    public static final void setActive(boolean active) {
        ob.q0_2 flow = sessionState;
        while (true) {
            Object oldState$iv = flow.getValue();
            Object previous = oldState$iv;
            CaptureUiState it = (CaptureUiState) previous;
            // Mask 1048573 clears only bit 1, the active flag.
            if (flow.i(oldState$iv, CaptureUiState.copy$default(it, false, active, false, 0L, null, null, null, 0, null, null, null, null, null, null, null, null, null, false, null, null, 1048573))) {
                return;
            }
        }
    }

    public static final void setTimed(boolean timed) {
        ob.q0_2 flow = sessionState;
        while (true) {
            Object oldState$iv = flow.getValue();
            Object previous = oldState$iv;
            CaptureUiState it = (CaptureUiState) previous;
            // Keeps an existing start time, otherwise starts the clock now.
            long startedMs = 0L;
            if (timed) {
                startedMs = it.startedMs;
                if (startedMs == 0L) {
                    startedMs = System.currentTimeMillis();
                }
            }
            // Mask 1048562 clears bits 0, 2 and 3: timed, paused and start time. Example:
            // setTimed(false) stores start 0 and paused false; setTimed(true) keeps a nonzero
            // start and the paused flag, or starts at the current time if start was 0.
            if (flow.i(oldState$iv, CaptureUiState.copy$default(it, timed, false, timed && it.paused, startedMs, null, null, null, 0, null, null, null, null, null, null, null, null, null, false, null, null, 1048562))) {
                return;
            }
        }
    }

    public static final void applyTransform(Function1 transform) {
        ob.q0_2 flow = sessionState;
        while (true) {
            Object oldState$iv = flow.getValue();
            Object previous = oldState$iv;
            CaptureUiState it = (CaptureUiState) previous;
            // Mask 1040383 clears only bit 13, so the vision state becomes transform's result;
            // transform runs again on each retry, each time on the freshest vision state.
            if (flow.i(oldState$iv, CaptureUiState.copy$default(it, false, false, false, 0L, null, null, null, 0, null, null, null, null, null, (VisionUiState) transform.invoke(it.vision), null, null, null, false, null, null, 1040383))) {
                return;
            }
        }
    }
}
