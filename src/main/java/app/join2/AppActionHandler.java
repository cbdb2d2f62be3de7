/*
 * Bundles several small no-argument actions into one class. Each constructor stores a kind code,
 * an argument, a target and a flag, and b() switches on kind to decide how to cast and use those
 * three untyped fields. The branches update a state holder, hand a key to a store, route a back
 * press, show the keyboard, start capture and set a cooldown deadline, or decide whether a
 * telemetry bridge should move to a faster relay. Callers must pair each kind with arguments of
 * the runtime types its branch casts to, because no branch checks them before casting.
 */
package app.join2;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;
import android.webkit.WebView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import app.capture2.CaptureUiState;
import app.capture2.CooldownKt;
import app.capture2.SessionStateKt;
import app.capture2.VisionHelper;
import app.race2.LiveBoat;
import app.race2.SailRecorder;
import app.telemetry.BridgeStatus;
import app.telemetry.Relay;
import app.telemetry.TelemetryBridge;
import app.limit.RateLimiter;
import lt.velroren.app.capture.CaptureService;

public final class AppActionHandler extends cb.j implements bb.a_2 {
    /**
     * Selects the branch of b(). The first two constructors fix it at 1 or 5, and the
     * four-argument constructor takes it from the caller. Any value outside 0 to 6 runs the
     * relay-switch branch.
     */
    public final int kind;
    /**
     * arg and target are cast differently by each kind, so one field may hold a String, a
     * LiveBoat, a WebView, SharedPreferences, a Context or a TelemetryBridge.
     */
    public final Object arg;
    public final Object target;
    public final boolean flag;

    /**
     * Builds kind 1, where target is the holder whose store receives the key when flag is true.
     */
    public AppActionHandler(boolean flag, c6.f_2 holder, String key) {
        super(0);
        this.kind = 1;
        this.flag = flag;
        this.target = holder;
        this.arg = key;
    }

    /**
     * Builds kind 5 with the session in arg and the fallback in target, the reverse of the kind 1
     * layout.
     */
    public AppActionHandler(q1.h1_2 session, p2.p_2 fallback, boolean show) {
        super(0);
        this.kind = 5;
        this.arg = session;
        this.target = fallback;
        this.flag = show;
    }

    /**
     * index becomes kind, so first and second must have the types that the matching branch of b()
     * casts them to.
     */
    public AppActionHandler(boolean flag, Object first, Object second, int index) {
        super(0);
        this.kind = index;
        this.flag = flag;
        this.arg = first;
        this.target = second;
    }


    @Override
    public final Object b() {
        switch (kind) {
            // Kind 0 replaces the list in state with one built from its current value and the
            // name. The flag picks which helper chain builds it, and the non-exclusive chain
            // passes 3 as an extra argument.
            case 0 -> {
                String name = (String) arg;
                z1.r0_2 state = (z1.r0_2) target;
                List select;
                boolean exclusive = flag;
                if (exclusive) {
                    List empty = oa.v_2.INSTANCE;
                    select = oa.m_2.C0((List) state.getValue(), name);
                } else {
                    List empty = oa.v_2.INSTANCE;
                    select = oa.m_2.J0(oa.m_2.E0((List) state.getValue(), name), 3);
                }
                state.setValue(select);
                return na.q_2.a;
            }
            // Kind 1 does nothing unless flag is set; in that case the name goes to the store kept
            // in the holder's d field.
            case 1 -> {
                boolean persist = flag;
                String name = (String) arg;
                if (persist) {
                    c6.f_2 holder = (c6.f_2) target;
                    holder.getClass();
                    cb.i_2.f("key", name);
                    o.f_2 store = (o.f_2) holder.d;
                    store.c(name);
                }
                return na.q_2.a;
            }
            // Kind 2 clears the selection to null when flag is true. It reads the boat id only
            // when flag is false, so arg is never cast in the true case.
            case 2 -> {
                z1.r0_2 state = (z1.r0_2) target;
                String select = null;
                boolean past = flag;
                if (!past) {
                    LiveBoat boat = (LiveBoat) arg;
                    select = boat.boatId;
                }
                state.setValue(select);
                return na.q_2.a;
            }
            // Kind 3 lets the WebView take the back action only when flag is false, the view is
            // non-null and it has history. Every other case, a null view included, runs the
            // wrapped action in target instead.
            case 3 -> {
                WebView webView = (WebView) arg;
                boolean handle = flag;
                if ((!handle) && (webView != null) && webView.canGoBack()) {
                    webView.goBack();
                } else {
                    bb.a_2 wrapped = (bb.a_2) target;
                    wrapped.b();
                }
                return na.q_2.a;
            }
            // Kind 4 writes the flag into the in-memory state first, then passes the preferences,
            // the key "vision_front" and the same value to a helper.
            case 4 -> {
                z1.r0_2 state = (z1.r0_2) target;
                boolean front = flag;
                state.setValue(front);
                SharedPreferences prefs = (SharedPreferences) arg;
                org.maplibre.geojson.a_2.A(prefs, "vision_front", front);
                return na.q_2.a;
            }

            // Kind 5 returns Boolean.TRUE on every path, unlike the other kinds. When session.b()
            // is false, the fallback runs. When it is true and show is false, the keyboard action
            // is issued only if a keyboard is set and controller.b yields a non-null view.
            case 5 -> {
                q1.h1_2 session = (q1.h1_2) arg;
                p2.p_2 fallback = (p2.p_2) target;
                boolean show = flag;
                if (session.b()) {
                    if (!show) {
                        h3.z1_2 keyboard = session.c;
                        if (keyboard != null) {
                            u3.v_2 controller = ((h3.h1_2) keyboard).a;
                            u3.b0_2 view = (u3.b0_2) controller.b.get();
                            if (view != null) {
                                controller.a.a(u3.w_2.ShowKeyboard);
                            }
                        }
                    }
                } else {
                    fallback.a();
                }
                return Boolean.TRUE;
            }
            // Kind 6 resets the cooldown deadline to 0 when flag is true. Otherwise, capture
            // starts only if the session state is neither running nor in preview and the recorder
            // is not recording.
            case 6 -> {
                boolean clear = flag;
                if (clear) {
                    ob.q0_2 deadline = CooldownKt.deadline;
                    Long value = 0L;
                    deadline.getClass();
                    deadline.k(null, value);
                } else {
                    ob.q0_2 stateFlow = SessionStateKt.sessionStateAlias;
                    if (!((CaptureUiState) stateFlow.getValue()).running && !((CaptureUiState) stateFlow.getValue()).preview) {
                        SailRecorder recorder = SailRecorder.instance;
                        if (!SailRecorder.isRecording()) {
                            Object lock = CaptureService.stateLock;
                            // arg must be a Context, and target must be the state that is set true
                            // once capture has been started.
                            VisionHelper.startCapture((Context) arg);
                            ((z1.r0_2) target).setValue(Boolean.TRUE);
                        }
                    }
                    // The deadline moves 45 seconds ahead whether or not capture started. For
                    // example, a current time of 1,000,000 ms gives a deadline of 1,045,000 ms.
                    ob.q0_2 deadline = CooldownKt.deadline;
                    long value = System.currentTimeMillis() + 45000L;
                    deadline.getClass();
                    deadline.k(null, value);
                }
                return na.q_2.a;
            }

            // The default kind decides whether the bridge should leave its current relay for a
            // faster one, and does nothing unless flag is true. The decision uses the probe map
            // from relay name to probe time, the current relay, the throttle's remembered
            // candidate and count, and whether commands are arriving quickly.
            default -> {
                boolean stable = flag;
                if (stable) {
                    TelemetryBridge bridge = (TelemetryBridge) arg;
                    Relay current = bridge.currentEndpoint;
                    TelemetryBridge bridge1 = (TelemetryBridge) arg;
                    // Driving means a ping within the last 3000 ms and a command rate of at least
                    // 3. A ping 2500 ms ago with rate 4 counts as driving; a ping exactly 3000 ms
                    // ago does not.
                    boolean driving = (System.currentTimeMillis() - bridge1.lastPingMillis < 3000L) && (bridge1.commandRate >= 3);
                    TelemetryBridge bridge2 = (TelemetryBridge) arg;
                    RateLimiter select = bridge2.throttle;
                    List endpoints = (List) target;
                    TelemetryBridge bridge3 = (TelemetryBridge) arg;
                    boolean wsUp = bridge3.status.wsUp;
                    Map probes = ((TelemetryBridge) arg).status.probe;
                    select.getClass();
                    cb.i_2.f("score", probes);
                    Relay relay = null;
                    Integer currentScore;
                    // With no current relay the current score is null, so the switch check below
                    // is skipped.
                    if (current != null) {
                        currentScore = (Integer) probes.get(current.name);
                    } else {
                        currentScore = null;
                    }
                    Relay target;
                    // A switch is considered only while the websocket is up and the current relay
                    // has a probe result.
                    if (wsUp && (current != null) && (currentScore != null)) {
                        List others = new ArrayList();
                        for (Object next : endpoints) {
                            Relay relay2 = (Relay) next;
                            // Candidates exclude the current relay and any relay without a probe
                            // result, so the scores read in the loop below are non-null.
                            if ((!relay2.name.equals(current.name)) && (probes.get(relay2.name) != null)) {
                                others.add(next);
                            }
                        }
                        // Pick the endpoint with the lowest probe time; on a tie the earlier one stays
                        Iterator iterator = others.iterator();
                        // An empty candidate list leaves target null, and the else branch below
                        // then resets the throttle.
                        if (!iterator.hasNext()) {
                            target = null;
                        } else {
                            target = (Relay) iterator.next();
                            if (iterator.hasNext()) {
                                Object score = probes.get(target.name);
                                cb.i_2.c(score);
                                int lowest = ((Number) score).intValue();
                                do {
                                    Relay candidate = (Relay) iterator.next();
                                    Object candidateScore = probes.get(candidate.name);
                                    cb.i_2.c(candidateScore);
                                    int value = ((Number) candidateScore).intValue();
                                    if (lowest > value) {
                                        target = candidate;
                                        lowest = value;
                                    }
                                } while (iterator.hasNext());
                            }
                        }
                        Integer bestScore;
                        if (target != null) {
                            bestScore = (Integer) probes.get(target.name);
                        } else {
                            bestScore = null;
                        }

                        // The best candidate must take at most 70% of the current time and be at
                        // least 50 ms faster. With current 200 ms, a best of 130 ms qualifies (130
                        // <= 140, gap 70). With current 100 ms, a best of 60 ms fails the gap test
                        // (40 < 50) even though 60 <= 70.
                        if ((target != null) && (bestScore != null) && (bestScore <= (currentScore * 0.7)) && ((currentScore - bestScore) >= 50)) {
                            // A switch needs the same candidate twice in a row and is held back while driving
                            int nextCount;
                            // The count grows only while the same candidate wins consecutive
                            // checks, and a different winner restarts it at 1. After two wins in a
                            // row, a switch goes ahead and the count returns to 0 if not driving;
                            // while driving, target becomes null and the count keeps rising.
                            if (cb.i_2.b((String) select.lastCandidate, target.name)) {
                                nextCount = select.count + 1;
                            } else {
                                nextCount = 1;
                            }
                            select.count = nextCount;
                            select.lastCandidate = target.name;
                            if (nextCount >= 2 && !driving) {
                                select.count = 0;
                            } else {
                                target = relay;
                            }

                        } else {
                            // A check with no qualifying candidate forgets the previous one, so
                            // the two wins must come in consecutive checks.
                            select.lastCandidate = null;
                            select.count = 0;
                            target = relay;
                        }

                    } else {
                        target = relay;
                    }

                    relay = target;
                    // No switch this round. When driving and a candidate has already won at least
                    // twice, the deferral is logged with the old and pending names.
                    if (relay == null) {
                        if (driving) {
                            TelemetryBridge bridge5 = (TelemetryBridge) arg;
                            RateLimiter deferred = bridge5.throttle;
                            if (deferred.count >= 2) {
                                String curName = null;
                                if (current != null) {
                                    curName = current.name;
                                }

                                Log.i(bridge5.logTag, org.maplibre.geojson.a_2.o("switch ", curName, "->", (String) deferred.lastCandidate, " deferred (driving)"));
                            }
                        }
                    } else {
                        // Switch path: log old and new probe times, detach and close the old
                        // socket, publish a new status, then rebuild the endpoint list around the
                        // chosen relay and reconnect.
                        TelemetryBridge bridge6 = (TelemetryBridge) arg;
                        Relay chosen = relay;
                        TelemetryBridge bridge7 = (TelemetryBridge) arg;
                        Log.i(bridge6.logTag, "switch " + (current != null ? current.name : null) + " (" + (current != null ? (Integer) bridge7.status.probe.get(current.name) : null) + "ms) -> " + chosen.name + " (" + ((TelemetryBridge) arg).status.probe.get(chosen.name) + "ms)");

                        // The old socket is kept in a local so the field can be cleared and the
                        // attempt counter bumped before close is called on it.
                        okhttp3.WebSocket oldWs = ((TelemetryBridge) arg).webSocket;
                        TelemetryBridge bridge8 = (TelemetryBridge) arg;
                        bridge8.connectAttempt++;
                        bridge8.webSocket = null;

                        TelemetryBridge bridge9 = (TelemetryBridge) arg;
                        BridgeStatus status = bridge9.status;
                        // The status is replaced with a copy from BridgeStatus.copy and published
                        // before the old socket is closed.
                        BridgeStatus copy = BridgeStatus.copy(status, null, null, null, false, null, null, null, null, null,
                                0L, 0L, 0L, 0L, 0L, 0L, 0L, null, null, 0L, null, null, null, null, 0L, 0L, 0, 0, 0, 0L,
                                false, false, -17);
                        TelemetryBridge bridge13 = bridge9;
                        bridge13.status = copy;
                        bridge13.publishStatus();
                        // Exceptions from closing the old socket are swallowed, so the reconnect
                        // below still runs.
                        if (oldWs != null) {
                            try {
                                ((xc.f_2) oldWs).b(1000, "switch");
                            } catch (Exception ignored) {
                            }
                        }
                        TelemetryBridge bridge10 = bridge13;
                        // The retry delay goes back to 1000 ms for the new connection.
                        bridge10.retryDelayMs = 1000L;
                        List filtered = new ArrayList();

                        // Entries named like the chosen relay are filtered out. The new endpoint
                        // list is then built from the chosen relay and this filtered list, and
                        // connectNext starts at index 0.
                        for (Object element : endpoints) {
                            Relay relay3 = (Relay) element;
                            boolean conflict = relay3.name.equals(chosen.name);
                            if (!conflict) {
                                filtered.add(element);
                            }
                        }

                        bridge10.endpoints = oa.m_2.D0(eb.a_2.I(chosen), filtered);
                        TelemetryBridge bridge11 = bridge10;
                        bridge11.endpointIndex = 0;
                        bridge11.connectNext();
                    }
                } else {
                    return na.q_2.a;
                }
                return na.q_2.a;
            }


        }
    }

}
