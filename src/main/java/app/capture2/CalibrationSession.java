/*
 * Defines a fixed table of calibration protocols, keyed by tag, and a session that walks one list
 * of step labels and pushes the current step to a callback. Each protocol is built from a long and
 * an ordered list of step labels. The constructor takes the labels, the sink and a timeout, and
 * sets stepIndex to -1. report looks up the label at stepIndex and passes the index, the label, a
 * flag and a time to the sink; refresh simply calls report again.
 */
package app.capture2;

import java.util.List;

import app.core.AppHelpers;
import app.ui2.CaptureStepLambda;
import kotlin.Pair;

public final class CalibrationSession {
    public static final Object STEPS;
    public final CaptureStepLambda sink;
    public final List steps;
    public final long timeoutMs;
    public volatile int stepIndex;
    public volatile boolean cancelled;
    public volatile boolean finished;
    public boolean recovering;
    public long lastTickAt;
    public long elapsedMs;
    public long startedAt;
    public volatile int state;
    /** When the current step began, whether it has been handled, and whether it is the last one. */
    public volatile long stepChangedAtMs;
    public volatile boolean stepHandled;
    public volatile boolean atLastStep;

    static {
        // Four protocols are stored as tag-to-protocol pairs and then turned into the STEPS lookup
        // below.
        Pair[] pairs = new Pair[4];
        pairs[0] = new Pair("compass.4", new Protocol(75000L, oa.m_2.V(new String[]{"A \u00b7 alone", "B \u00b7 another phone touching", "A \u00b7 alone (recover)", "C \u00b7 other phone 20 cm", "A \u00b7 alone (recover)", "D \u00b7 on the aluminium plate", "A \u00b7 alone (recover)", "E \u00b7 inside the closed sensor box", "A \u00b7 alone (recover)", "F \u00b7 on the boat mount", "A \u00b7 alone (recover)"})));
        pairs[1] = new Pair("compass.3", new Protocol(40000L, oa.m_2.V(new String[]{"slow 360\u00b0 spin", "metal brought near", "metal away + figure-8 recovery"})));
        pairs[2] = new Pair("compass.7", new Protocol(20000L, oa.m_2.V(new String[]{"still \u00b7 baseline, do not touch", "gentle rock \u00b7 \u00b15\u00b0", "moderate rock \u00b7 \u00b115\u00b0", "strong rock \u00b7 \u00b130\u00b0", "still \u00b7 baseline again"})));
        pairs[3] = new Pair("compass.6", new Protocol(15000L, oa.m_2.V(new String[]{"slow \u00b7 90\u00b0 in ~5 s", "medium \u00b7 90\u00b0 in ~1 s", "snap \u00b7 as fast as you can", "slow (rep 2)", "medium (rep 2)", "snap (rep 2)", "slow (rep 3)", "medium (rep 3)", "snap (rep 3)"})));
        STEPS = oa.a0_2.V(pairs);
    }

    public CalibrationSession(List list, CaptureStepLambda captureStepLambda, long j) {
        this.steps = list;
        this.sink = captureStepLambda;
        this.timeoutMs = j;
        // -1 means there is no step yet, so report returns without calling the sink until the
        // index is set to a position that yields a label.
        this.stepIndex = -1;
    }

    public final void report(long j, boolean z) {
        String str = (String) oa.m_2.r0(this.steps, this.stepIndex);
        if (str == null) {
            return;
        }
        // Anything the sink throws is caught and handed to AppHelpers.wrapException, and that
        // call's result is discarded.
        try {
            this.sink.onStep(this.stepIndex, str, z, j);
        } catch (Throwable th) {
            AppHelpers.wrapException(th);
        }
    }

    /** The protocols by tag (STEPS) under the name the capture screen reads. */
    public static final Object protocols = STEPS;

    /** Reports the current step again after a manual move (report). */
    public final void refresh(long now, boolean auto) {
        report(now, auto);
    }
}
