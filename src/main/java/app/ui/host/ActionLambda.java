/*
 * One-argument action whose behaviour is picked by variant, with up to five captured values held
 * in first to fifth. Variant 0 binds a launcher into AppHelpers and variant 1 adds a PopupHost to
 * its window; both return a TaskRunner that later starts or undoes that work. Variant 2 sends a
 * PUT pairing request through the RaceApiClient argument, and variant 3 draws a vertical stroke on
 * the DrawCache argument. Any other variant reads a Boolean result and either starts a
 * StatusMonitor or records a permission failure. The typed constructors put values into the slots
 * that invoke reads back for their variant, not in parameter order.
 */
package app.ui.host;

import android.content.Context;
import android.graphics.Paint;

import activity.ClickAction;

import app.audio.capture.Clamp;
import app.camera.pipeline.StateCallback;
import app.jobs.LayoutHolder;
import app.jobs.StrokeStyle;
import app.jobs.TextLayout;
import app.race2.RaceApiClient;
import app.work.ProgressSource;

import t2.b_2;

import components.ToggleComposable;

import content.ContentSpec;

import lb.BuildersKt;

import drawing.DrawCache;

import bb.a_2;
import bb.c_2;

import geometry.Box;
import q2.f_2;

import r2.CanvasScope;
import graphics.Effect;
import graphics.PaintFactory;
import graphics.Painter;
import graphics.Shader;

import app.horn.BoardType;
import app.horn.HornFailReason;
import app.horn.Result;

import cb.i_2;
import cb.j;

import u3.o_2;
import o3.SelectionUtils;

import app.ui2.StatusMonitor;

import org.json.JSONObject;

import paint.PaintSpec;

import points.Offsets;

import popup.PopupContent;
import popup.PopupHost;

import z1.r0_2;

import lb.a0_2;

import support.Networking;

import na.q_2;

public final class ActionLambda extends j implements c_2 {
    /**
     * Selects the branch in invoke; what each of the five slots holds depends entirely on this
     * value.
     */
    public final int variant;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;

    /**
     * Stores values in slot order. Variant 0 expects AppHelpers, ClickAction, String,
     * ToggleComposable and r0_2 here, and variant 3 expects ProgressSource, o_2, SelectionUtils,
     * LayoutHolder and Painter; a mismatch fails with ClassCastException in invoke.
     */
    public ActionLambda(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, int i) {
        super(1);
        this.variant = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.fourth = obj4;
        this.fifth = obj5;
    }

    /**
     * Fixes variant 2. str goes to third and is checked as sessionId, str2 goes to first and is
     * checked as boatId, the Double goes to second and str3 goes to fourth.
     */
    public ActionLambda(String str, String str2, Double d, String str3, r0_2 mutableState) {
        super(1);
        this.variant = 2;
        this.third = str;
        this.first = str2;
        this.second = d;
        this.fourth = str3;
        this.fifth = mutableState;
    }

    /**
     * Fixes variant 1. offset is stored in third and popupContent in fourth, and case 1 passes
     * them to setContent in that swapped order.
     */
    public ActionLambda(PopupHost popupHost, a_2 function0, PopupContent popupContent, String offset, ContentSpec contentSpec) {
        super(1);
        this.variant = 1;
        this.first = popupHost;
        this.second = function0;
        this.fourth = popupContent;
        this.third = offset;
        this.fifth = contentSpec;
    }

    /**
     * Fixes variant 4 for the default branch: context goes to third, mutableState2 to fourth
     * (which receives a failure Result) and mutableState to fifth (set to true on success).
     */
    public ActionLambda(BoardType boardType, a0_2 appScope, r0_2 mutableState, Context context, r0_2 mutableState2) {
        super(1);
        this.variant = 4;
        this.first = boardType;
        this.second = appScope;
        this.fifth = mutableState;
        this.third = context;
        this.fourth = mutableState2;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            q_2 unit = q_2.INSTANCE;
            switch (this.variant) {
                case 0:
                    AppHelpers component = (AppHelpers) this.first;
                    String str = (String) this.third;
                    ToggleComposable toggleComposable = (ToggleComposable) this.fourth;
                    r0_2 sheetOpen = (r0_2) this.fifth;
                    // The bound launcher is stored on AppHelpers so the returned TaskRunner
                    // variant 0 can start it. That runner throws IllegalStateException if
                    // appComponent is still null when it runs.
                    component.appComponent = ((ClickAction) this.second).bind(str, toggleComposable, new StateCallback(9, sheetOpen));
                    return new TaskRunner(0, component);
                case 1:
                    PopupHost host = (PopupHost) this.first;
                    // The host is added to the window before its content is set. The returned
                    // TaskRunner variant 3 hides it and removes it with removeViewImmediate.
                    host.windowManager.addView(host, host.layoutParams);
                    host.setContent((a_2) this.second, (PopupContent) this.fourth, (String) this.third, (ContentSpec) this.fifth);
                    return new TaskRunner(3, host);
                case 2:
                    RaceApiClient it = (RaceApiClient) obj;
                    i_2.checkParameter("it", it);
                    String str2 = (String) this.first;
                    String str3 = (String) this.third;
                    double d = (Double) this.second;
                    r0_2 mutableState = (r0_2) this.fifth;
                    // front is the boat id itself when fifth holds true, and otherwise the string
                    // in fourth.
                    String str5 = ((Boolean) mutableState.getValue()) ? str2 : (String) this.fourth;
                    i_2.checkParameter("sessionId", str3);
                    i_2.checkParameter("boatId", str2);
                    i_2.checkParameter("front", str5);
                    // Example: session "s1", boat "b7", distance 12.5 with the flag true gives PUT
                    // /v1/sessions/s1/boats/b7/pair with body {"dist_m":12.5,"front":"b7"}.
                    return it.sendRequest("PUT", "/v1/sessions/" + str3 + "/boats/" + str2 + "/pair", new JSONObject().put("dist_m", d).put("front", str5));
                case 3:
                    DrawCache drawWithCache = (DrawCache) obj;
                    drawWithCache.begin();
                    b_2 canvasState = drawWithCache.canvas;
                    float floatValue = ((Number) ((ProgressSource) this.first).current()).floatValue();
                    // Progress is clamped to 0..1, so 1.3 becomes 1.0. Exactly zero draws nothing
                    // and returns before any paint is touched.
                    float clamp2 = Clamp.clamp(floatValue, 0.0f, 1.0f);
                    if (clamp2 == 0.0f) {
                        return unit;
                    }
                    o_2 indexMapper = (o_2) this.second;
                    long bounds = ((SelectionUtils) this.third).bounds;
                    int inset = Networking.inset;
                    // The index sits in the upper 32 bits of the packed bounds.
                    int index = indexMapper.map((int) (bounds >> 32));
                    TextLayout textLayout = ((LayoutHolder) this.fourth).current();
                    // Without a text layout, a zero-sized box at the origin is used, so the stroke
                    // ends up at the left edge and has no height.
                    Box box = textLayout != null ? textLayout.boxes.get(index) : new Box(0.0f, 0.0f, 0.0f, 0.0f);
                    float strokeWidth = drawWithCache.toPx(StrokeStyle.WIDTH);
                    // x is box.left plus half the stroke, kept within [half stroke, width minus
                    // half stroke] so the whole stroke stays on the canvas. The lower bound is
                    // applied last, so it wins on a canvas narrower than the stroke. Example:
                    // stroke 4, width 100, left 99 gives 101, capped to 98; with width 3 the cap
                    // is 1, then x is raised to 2.
                    float f = strokeWidth / 2;
                    float f2 = box.left + f;
                    float maxLeft = f_2.width(canvasState.size()) - f;
                    if (f2 > maxLeft) {
                        f2 = maxLeft;
                    }
                    if (f2 < f) {
                        f2 = f;
                    }
                    // Both ends share x and run from box top to box bottom, giving a vertical
                    // line.
                    long start = Offsets.pack(f2, box.top);
                    long end = Offsets.pack(f2, box.bottom);
                    Painter painter = (Painter) this.fifth;
                    CanvasScope drawTarget = canvasState.state.drawTarget;
                    PaintSpec paintSpec = canvasState.paintSpec;
                    // The paint is created once per canvas state with style 1 and cached in
                    // paintSpec, so later draws reuse it.
                    if (paintSpec == null) {
                        paintSpec = PaintFactory.create();
                        paintSpec.setStyle(1);
                        canvasState.paintSpec = paintSpec;
                    }
                    Paint paint = (Paint) paintSpec.nativePaint;
                    // painter.draw receives the clamped progress, canvas size and paint first. The
                    // steps below then force shader, mode, stroke width, miter, join, cap, effect
                    // and filtering, writing each one only when it differs from the current value.
                    painter.draw(clamp2, canvasState.size(), paintSpec);
                    if (!i_2.areSame((Shader) paintSpec.shader, null)) {
                        paintSpec.setShader(null);
                    }
                    if (paintSpec.mode != 3) {
                        paintSpec.setMode(3);
                    }
                    if (paint.getStrokeWidth() != strokeWidth) {
                        paintSpec.setStrokeWidth(strokeWidth);
                    }
                    if (paint.getStrokeMiter() != 4.0f) {
                        paint.setStrokeMiter(4.0f);
                    }
                    if (paintSpec.getJoin() != 0) {
                        paintSpec.setJoin(0);
                    }
                    if (paintSpec.getCap() != 0) {
                        paintSpec.setCap(0);
                    }
                    if (!i_2.areSame((Effect) paintSpec.effect, null)) {
                        paintSpec.setEffect(null);
                    }
                    if (!paint.isFilterBitmap()) {
                        paintSpec.setFilterMode(1);
                    }
                    drawTarget.draw(start, end, paintSpec);
                    return unit;
                default:
                    // The argument must be a Boolean. On true, fifth is set to true and a
                    // StatusMonitor is launched on the object in second, with the context, fourth
                    // and fifth.
                    if (((Boolean) obj).booleanValue()) {
                        r0_2 mutableState2 = (r0_2) this.fifth;
                        mutableState2.setValue(Boolean.TRUE);
                        BuildersKt.launch((a0_2) this.second, null, null, new StatusMonitor((Context) this.third, (r0_2) this.fourth, mutableState2, null), 3);
                        return unit;
                    }
                    ((r0_2) this.fourth).setValue(new Result((BoardType) this.first, 0, null, null, null, null, false, HornFailReason.NO_PERMISSION, 248));
                    return unit;
            }
        } catch (Throwable thrown) {
            // sneakyThrow always throws, so this outer throw is never reached. Every throwable,
            // checked or not, leaves invoke as itself.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (such as JSONException) without wrapping them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
