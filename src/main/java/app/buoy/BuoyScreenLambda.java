/*
 * Packs twelve unrelated one-argument callbacks into a single class. Each constructor records a
 * case number and up to four captured objects. l(arg) switches on that number and casts stateA,
 * stateB, payload and extra to whatever types the chosen branch needs. Branches build a
 * locked-down WebView, validate and save a buoy name, step animation segments each frame, submit a
 * field, commit text on focus loss, add semantics entries, place children, toggle a preference,
 * bind text input, send a join request, scan sensor records and register a camera task. Because
 * the casts happen only inside l, each constructor call must put every object in the field its
 * branch reads.
 */
package app.buoy;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Build;
import android.view.ViewGroup;
import android.webkit.WebView;
import app.film.CameraTask;
import app.race2.CredentialStore;
import app.race2.DeviceIdentity;
import app.race2.JoinSessionRequest;
import app.race2.LocalFix;
import app.race2.Nqs1Reader;
import app.race2.SensorRecord;
import app.race2.TrackParser;
import app.ui2.AuthTokenStore;
import app.ui2.CallbackTask;
import app.ui2.DispatchLambda;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public final class BuoyScreenLambda extends cb.j implements bb.c_2 {
    /**
     * Selects the branch of l. The typed constructors fix it to 11, 3 or 4; the other constructors
     * take it from their index argument.
     */
    public final int caseIndex;
    /**
     * The four Object fields have no fixed meaning. Each branch casts them to its own types; for
     * example, case 0 reads the hold text from payload and three state holders from stateA, stateB
     * and extra.
     */
    public final Object stateA;
    public final Object stateB;
    public final Object payload;
    public final Object extra;

    /**
     * Sets case 11, which has no explicit case, so l runs its default branch with context in
     * stateA, owner in stateB, text in payload and callback in extra.
     */
    public BuoyScreenLambda(Context context, androidx.lifecycle.w_2 owner, String text, z0.i_2 callback) {
        super(1);
        caseIndex = 11;
        stateA = context;
        stateB = owner;
        payload = text;
        extra = callback;
    }

    /**
     * Lays the fields out as case 1 expects: SharedPreferences in payload, a Context in extra, the
     * name holder in stateA and the invalid flag in stateB.
     */
    public BuoyScreenLambda(SharedPreferences preferences, Object extraValue, z1.r0_2 state1, z1.r0_2 state2, int index) {
        super(1);
        caseIndex = index;
        payload = preferences;
        extra = extraValue;
        stateA = state1;
        stateB = state2;
    }

    /**
     * Differs from the next constructor only in the declared type of its third parameter. When
     * that argument is statically a Serializable, this overload is chosen and puts the first
     * argument in stateA and the second in payload, the reverse of the other overload, so changing
     * the argument's static type silently swaps those two fields.
     */
    public BuoyScreenLambda(Object state1, Object payloadValue, Serializable state2, Object extraValue, int index) {
        super(1);
        caseIndex = index;
        stateA = state1;
        payload = payloadValue;
        stateB = state2;
        extra = extraValue;
    }

    /**
     * Puts the first argument in payload and the second in stateA; this overload is chosen when
     * the third argument is not statically Serializable.
     */
    public BuoyScreenLambda(Object payloadValue, Object state1, Object state2, Object extraValue, int index) {
        super(1);
        caseIndex = index;
        payload = payloadValue;
        stateA = state1;
        stateB = state2;
        extra = extraValue;
    }

    /**
     * Fixes case 3. The callback lands in stateB and the flag holder in stateA, and case 3 passes
     * them back to submitField in constructor order.
     */
    public BuoyScreenLambda(u3.u_2 settings, bb.c_2 callback, p2.f_2 focus, z1.r0_2 flag) {
        super(1);
        caseIndex = 3;
        payload = settings;
        stateB = (cb.g_2) callback;
        extra = focus;
        stateA = flag;
    }

    /**
     * Fixes case 4. The commit callback goes to extra, state1 becomes the focus flag read as
     * stateA, and state2 becomes the text snapshot read as stateB.
     */
    public BuoyScreenLambda(u3.u_2 settings, bb.c_2 callback, z1.r0_2 state1, z1.r0_2 state2) {
        super(1);
        caseIndex = 4;
        payload = settings;
        extra = (cb.g_2) callback;
        stateA = state1;
        stateB = state2;
    }

    @Override
    public final Object l(Object arg) {
        int caseIndex = this.caseIndex;
        // Shared loop counter, starting at zero, for the snap-to-start loop in case 2 and the
        // placement loop in case 6.
        int index = 0;
        switch (caseIndex) {
            case 0:
                {
                    // Builds the view from the context passed in. readyState and errorState go to
                    // the chrome client, and loadedState goes to the pre-draw listener.
                    Context context = (Context) arg;
                    cb.i_2.f("c", context);
                    WebView view = new WebView(context);
                    String hold = (String) payload;
                    z1.r0_2 readyState = (z1.r0_2) stateA;
                    z1.r0_2 errorState = (z1.r0_2) stateB;
                    z1.r0_2 loadedState = (z1.r0_2) extra;
                    // -1 for both dimensions is MATCH_PARENT, so the view fills its parent.
                    view.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
                    view.setBackgroundColor(-2559496);
                    // Long presses are disabled and also swallowed by a listener, and haptic
                    // feedback is turned off.
                    view.setLongClickable(false);
                    view.setOnLongClickListener(new ConsumingLongClickListener());
                    view.setHapticFeedbackEnabled(false);
                    // JavaScript stays on. File, content, DOM storage and geolocation access are
                    // off, as are extra windows and script-opened windows, and media waits for a
                    // user gesture.
                    view.getSettings().setJavaScriptEnabled(true);
                    view.getSettings().setAllowFileAccess(false);
                    view.getSettings().setAllowContentAccess(false);
                    view.getSettings().setDomStorageEnabled(false);
                    view.getSettings().setGeolocationEnabled(false);
                    view.getSettings().setMixedContentMode(1);
                    view.getSettings().setSupportMultipleWindows(false);
                    view.getSettings().setJavaScriptCanOpenWindowsAutomatically(false);
                    view.getSettings().setMediaPlaybackRequiresUserGesture(true);
                    view.getSettings().setCacheMode(2);
                    view.setWebChromeClient(new ReadyTitleChromeClient(readyState, errorState));
                    view.setWebViewClient(new AssetWebViewClient(view));
                    // The hold value is percent-encoded by Uri.encode before being appended as the
                    // query value. For example, "a b&c" becomes "a%20b%26c", so it cannot add
                    // further parameters.
                    String url = org.maplibre.geojson.a_2.m("https://appassets.androidplatform.net/assets/robotbuoy/index.html?hold=",
                            Uri.encode(hold));
                    Rect rect = new Rect();
                    // The URL is not loaded here. It is handed, together with a fresh Rect and
                    // loadedState, to the pre-draw listener registered next.
                    VisibleLoadListener listener = new VisibleLoadListener(view, rect, url, loadedState);
                    view.getViewTreeObserver().addOnPreDrawListener(listener);
                    return view;
                }
            case 1:
                {
                    // arg is the edited name. The value stored and validated is the result of
                    // Q0(16, name), not the raw input.
                    String name = (String) arg;
                    cb.i_2.f("v", name);
                    ((z1.r0_2) stateA).setValue(kb.j.Q0(16, name));
                    z1.r0_2 invalidState = (z1.r0_2) stateB;
                    kb.g_2 buoyNamePattern = AppSettings.BUOY_NAME_PATTERN;
                    // stateB receives the negation of isValidBuoyName, so true there means the
                    // name was rejected and nothing below runs.
                    invalidState.setValue(!AppSettings.isValidBuoyName((String) ((z1.r0_2) stateA).getValue()));
                    if (!(Boolean) ((z1.r0_2) stateB).getValue()) {
                        String trimmed = kb.j.S0((String) ((z1.r0_2) stateA).getValue()).toString();
                        SharedPreferences preferences = (SharedPreferences) payload;
                        String cachedFleetId = DeviceIdentity.cachedFleetId;
                        // The write happens only when the S0 form differs from the stored name for
                        // the cached fleet id, so re-entering the same name leaves credentials
                        // untouched.
                        if (!cb.i_2.b(trimmed, AppSettings.getBuoyName(preferences, DeviceIdentity.cachedFleetId))) {
                            SharedPreferences preferences1 = (SharedPreferences) payload;
                            String value = (String) ((z1.r0_2) stateA).getValue();
                            cb.i_2.f("p", preferences1);
                            cb.i_2.f("name", value);
                            // Validity is checked again before putString, and the stored value is
                            // the S0 form of the name.
                            if (AppSettings.isValidBuoyName(value)) {
                                preferences1.edit().putString("buoyName", kb.j.S0(value).toString()).apply();
                            }
                            List userKeys = CredentialStore.userKeys;
                            // A changed name clears the robot-buoy entries in the credential
                            // preferences; extra must be a Context for getCredentialPrefs.
                            AppSettings.clearRobotBuoy(CredentialStore.getCredentialPrefs((Context) extra));
                        }
                    }
                    return na.q_2.a;
                }
            case 2:
                {
                    // arg is the frame time. targetTime comes from the inner value held by stateA
                    // when one exists; otherwise it equals now.
                    long now = ((Number) arg).longValue();
                    lb.a0_2 scope = (lb.a0_2) extra;
                    cb.FloatRef holder = (cb.FloatRef) stateB;
                    g1.f0_2 timeline = (g1.f0_2) payload;
                    z1.z1_2 value = (z1.z1_2) ((z1.r0_2) stateA).getValue();
                    long targetTime = value != null ? ((Number) value.getValue()).longValue() : now;
                    long startTime = timeline.c;
                    b2.h_2 items = timeline.a;
                    // Restarts the timeline in two cases: it has never started (start is still
                    // Long.MIN_VALUE), or the scale read from the scope differs from the one
                    // cached in holder. A restart moves the start to now and sets V on every
                    // segment so each rebases on its next step.
                    if (startTime == Long.MIN_VALUE || holder.H != g1.d_2.j(scope.s())) {
                        timeline.c = now;
                        int count = items.M;
                        if (count > 0) {
                            Object[] elements = items.H;
                            int loopIndex = 0;
                            do {
                                ((g1.d0_2) elements[loopIndex]).V = true;
                            } while (++loopIndex < count);
                        }
                        holder.H = g1.d_2.j(scope.s());
                    }
                    float speed = holder.H;
                    // A zero scale would make the division below divide by zero. Instead, each
                    // segment is set straight to T.d and has V set.
                    if (speed == 0.0F) {
                        int count = items.M;
                        if (count > 0) {
                            Object[] elements = items.H;
                            do {
                                g1.d0_2 segment = (g1.d0_2) elements[index];
                                Object initial = segment.T.d;
                                segment.Q.setValue(initial);
                                segment.V = true;
                            } while (++index < count);
                        }
                    } else {
                        // Elapsed time is divided by speed. For example, start 1000, target 3000
                        // and speed 2 give 1000.
                        long elapsed = (long) ((targetTime - timeline.c) / speed);
                        int count = items.M;
                        boolean allDone;
                        if (count > 0) {
                            Object[] elements = items.H;
                            int loopIndex = 0;
                            allDone = true;
                            do {
                                g1.d0_2 segment = (g1.d0_2) elements[loopIndex];
                                if (!segment.U) {
                                    segment.X.b.setValue(Boolean.FALSE);
                                    // A segment with V set takes the current elapsed value as its
                                    // W, so the first offset it evaluates is 0.
                                    if (segment.V) {
                                        segment.V = false;
                                        segment.W = elapsed;
                                    }
                                    long segmentElapsed = elapsed - segment.W;
                                    Object segmentValue = segment.T.b(segmentElapsed);
                                    segment.Q.setValue(segmentValue);
                                    // U comes from T.g at the same offset. Once U is true, the
                                    // segment is skipped on later frames, but it still counts as
                                    // finished when allDone is computed.
                                    segment.U = segment.T.g(segmentElapsed);
                                }
                                if (!segment.U) {
                                    allDone = false;
                                }
                            } while (++loopIndex < count);
                        } else {
                            allDone = true;
                        }
                        // timeline.d is true while at least one segment has U false; with no
                        // segments it is false.
                        boolean running = !allDone;
                        timeline.d.setValue(running);
                    }
                    return na.q_2.a;
                }
            case 3:
                // Only checks the receiver. The work is delegated with the fields passed back in
                // the order the case-3 constructor received them.
                cb.i_2.f("$this$$receiver", (q1.l0_2) arg);
                AuthTokenStore.submitField((u3.u_2) payload, (bb.c_2) (cb.g_2) stateB, (p2.f_2) extra, (z1.r0_2) stateA);
                return na.q_2.a;
            case 4:
                {
                    p2.t_2 event = (p2.t_2) arg;
                    u3.u_2 settings = (u3.u_2) payload;
                    z1.r0_2 valueState = (z1.r0_2) stateB;
                    z1.r0_2 focusedState = (z1.r0_2) stateA;
                    cb.i_2.f("f", event);
                    // When event.a() turns true while focusedState was false, the current text is
                    // snapshotted into valueState as the baseline for a later commit.
                    if (event.a() && !(Boolean) focusedState.getValue()) {
                        valueState.setValue(settings.a.H);
                    }
                    // On the opposite transition, the S0 form of the typed text goes to extra only
                    // if it is non-empty and differs from the S0 form of the snapshot. For
                    // example, snapshot "Alpha" with typed "Alpha" commits nothing, and neither
                    // does an empty field.
                    if (!event.a() && (Boolean) focusedState.getValue()) {
                        String value = (String) valueState.getValue();
                        String typed = settings.a.H;
                        cb.i_2.f("original", value);
                        cb.i_2.f("typed", typed);
                        String trimmed = kb.j.S0(typed).toString();
                        if (trimmed.length() == 0 || trimmed.equals(kb.j.S0(value).toString())) {
                            trimmed = null;
                        }
                        if (trimmed != null) {
                            ((bb.c_2) (cb.g_2) extra).l(trimmed);
                        }
                    }
                    // The focus flag is updated last so the next event is compared against this
                    // one.
                    focusedState.setValue(event.a());
                    return na.q_2.a;
                }
            case 5:
                {
                    m3.i_2 semantics = (m3.i_2) arg;
                    cb.i_2.f("$this$semantics", semantics);
                    // Adds two labelled entries. Key m3.h_2.b pairs payload with a
                    // ForwardingAction around stateB; key m3.h_2.c pairs stateA with a
                    // DispatchLambda around extra.
                    m3.r_2.f(semantics, 0);
                    String label = (String) payload;
                    ForwardingAction action = new ForwardingAction(21, (bb.a_2) stateB);
                    semantics.c(m3.h_2.b, new m3.a_2(label, action));
                    String hint = (String) stateA;
                    DispatchLambda dispatch = new DispatchLambda(1, (CallbackTask) extra);
                    semantics.c(m3.h_2.c, new m3.a_2(hint, dispatch));
                    return na.q_2.a;
                }
            case 6:
                {
                    app.ui.layout.PlacementScope scope = (app.ui.layout.PlacementScope) arg;
                    b2.h_2 items = (b2.h_2) ((c3.b_2) payload).b;
                    k1.v0_2 placer = (k1.v0_2) stateA;
                    int[] sizes = (int[]) stateB;
                    e3.m_2 direction = (app.ui.layout.LayoutMeasure) extra;
                    // Item i is placed with sizes[i] and the layout direction from extra, so sizes
                    // needs at least items.M entries.
                    int count = items.M;
                    if (count > 0) {
                        Object[] elements = items.H;
                        do {
                            placer.b(scope, (k1.t0) elements[index], sizes[index], direction.getLayoutDirection());
                        } while (++index < count);
                    }
                    return na.q_2.a;
                }
            case 7:
                {
                    Boolean flag = (Boolean) arg;
                    boolean enabled = flag;
                    ((z1.r0_2) stateA).setValue(flag);
                    org.maplibre.geojson.a_2.A((SharedPreferences) payload, "fleetMesh", enabled);
                    // extra runs only when the toggle is switched on, on API level 33 or later,
                    // and only while stateB is false.
                    if (enabled && Build.VERSION.SDK_INT >= 33 && !(Boolean) ((z1.r0_2) stateB).getValue()) {
                        ((bb.a_2) extra).b();
                    }
                    return na.q_2.a;
                }
            case 8:
                {
                    z1.b0_2 scope = (z1.b0_2) arg;
                    q1.h1_2 session = (q1.h1_2) stateA;
                    u3.v_2 handle = (u3.v_2) payload;
                    // Binding happens only with a non-null handle and when session.b() holds.
                    // Either way, a new q1.j is returned.
                    if (handle != null && session.b()) {
                        u3.u_2 settings = (u3.u_2) stateB;
                        t6.l_2 dispatcher = session.d;
                        u3.m_2 sink = (u3.m_2) extra;
                        q1.p_2 startTask = session.t;
                        q1.p_2 stopTask = session.u;
                        // holder is created empty and captured by the lambda before the binding
                        // exists. It is filled once the binding is built, so the lambda reaches
                        // the binding through it.
                        cb.t_2 holder = new cb.t_2(0);
                        d4.f_2 lambda = new d4.f_2(dispatcher, startTask, holder, 22);
                        u3.y_2 state = handle.a;
                        state.d = true;
                        state.g = settings;
                        state.h = sink;
                        state.e = lambda;
                        state.f = stopTask;
                        // Settings, sink, the lambda and stopTask are all assigned to state before
                        // it is moved to StartInput.
                        state.a(u3.w_2.StartInput);
                        u3.b0_2 binding = new u3.b0_2(handle, state);
                        // The same binding is stored in three places: handle.b, holder and
                        // session.e.
                        handle.b.set(binding);
                        holder.H = binding;
                        session.e = binding;
                    }
                    return new q1.j();
                }
            case 9:
                {
                    String text = (String) arg;
                    cb.i_2.f("t", text);
                    // Passes payload, stateB, the typed text and extra to o in that order, and
                    // unboxes its result as an Integer.
                    return (Integer) ((JoinSessionRequest) stateA).o((String) payload, (String) stateB, text, (String) extra);
                }
            case 10:
                {
                    SensorRecord record = (SensorRecord) arg;
                    cb.s_2 clock = (cb.s_2) stateA;
                    Nqs1Reader reader = (Nqs1Reader) payload;
                    cb.i_2.f("record", record);
                    // Only records with an opaque payload are scanned. The bytes are decoded with
                    // kb.a_2.a and parsed by parseFix when h0 matches "Fix,", and only non-null
                    // fixes are added to the list in extra.
                    byte[] opaque = record.opaque;
                    if (opaque != null) {
                        ArrayList list = (ArrayList) extra;
                        String text = new String(opaque, kb.a_2.a);
                        if (kb.j.h0(text, "Fix,", false)) {
                            LocalFix fix = TrackParser.parseFix(text);
                            if (fix != null) {
                                list.add(fix);
                            }
                        }
                    }
                    // Progress is reported only once the reader has moved at least 2097152 past
                    // the offset last stored in clock. For example, 2900000 then 5000000 gives a
                    // delta of 2100000, which reports and moves clock to 5000000.
                    long delta = reader.offset - clock.H;
                    if (delta >= 2097152L) {
                        ((o3.ProgressListener) stateB).report(delta);
                        clock.H = reader.offset;
                    }
                    return na.q_2.a;
                }
            default:
                {
                    // Runs for case 11 and for any index without its own branch.
                    z1.b0_2 scope = (z1.b0_2) arg;
                    cb.i_2.f("$this$DisposableEffect", scope);
                    cb.t_2 firstHolder = new cb.t_2(0);
                    cb.t_2 secondHolder = new cb.t_2(0);
                    o0.e_2 dispatcher = o0.e_2.g;
                    Context context = (Context) stateA;
                    concurrent.ListenableTask registry = l6.r_2.D(context);
                    androidx.lifecycle.w_2 owner = (androidx.lifecycle.w_2) stateB;
                    z0.i_2 callback = (z0.i_2) extra;
                    String text = (String) payload;
                    // CameraTask runs on the executor from i4.g_2.a(context). The returned g1.g0_2
                    // holds the same two holders the task received.
                    registry.a(new CameraTask(scope, secondHolder, registry, firstHolder, owner, text, callback), i4.g_2.a(context));
                    return new g1.g0_2(scope, firstHolder, secondHolder);
                }
        }
    }
}
