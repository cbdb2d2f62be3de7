/*
 * Bundles many small zero-argument actions into one Function0, with caseId choosing which branch
 * runs each time invoke is called. Every constructor stores one id and two captured values in
 * untyped fields, and each branch casts them to the types it expects, so an id paired with values
 * of other types fails only at invoke time. Some branches act at once, such as showing a toast,
 * opening settings or sharing a file. Others hand a task to another object's executor, or update
 * Compose state and semantics bookkeeping. Every branch returns Unit.INSTANCE.
 */
package app.push;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.Toast;

import androidx.compose.ui.node.LayoutNode;

import coach.tack.app.R;

import app.buoy.SurveyActionTask;

import app.camera.pipeline.DispatchRunnable;

import app.race2.ArmCoachScreen;
import app.race2.BatteryOptimization;
import app.race2.BestResult;
import app.race2.DiscoveredSession;
import app.race2.GhostCourse;
import app.race2.Invite;
import app.race2.InviteAutoJoin;
import app.race2.Sail;
import app.race2.Waypoint;

import app.join2.SignInResultHandler;

import app.settings.SettingsIntents;

import app.ui2.SessionTracker;

import app.distress.DistressAlert;

import app.mesh.HeardSession;

import app.telemetry.SettingsTarget;

import app.ui.layout.q0_2;

import g3.c1_2;
import g3.n0_2;
import g3.p0_2;
import g3.p1_2;
import g3.q1_2;
import g3.x0_2;

import app.sync.k0_2;
import app.sync.x1_2;
import app.sync.y1_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

import java.io.File;
import java.util.Arrays;
import java.util.HashMap;
import java.util.WeakHashMap;
import java.util.concurrent.Executor;

import z1.r0_2;

/**
 * Merged zero-argument lambdas; {@code caseId} selects which body runs.
 */
public final class ActionLambda2 extends Lambda implements Function0 {
    /**
     * Ids 0 through 28 have their own branches; any other value, including 29, falls to the
     * default branch.
     */
    public final int caseId;
    /**
     * Holds the first captured value untyped; each branch casts it, so pairing an id with values
     * of the wrong type throws ClassCastException only when invoke runs.
     */
    public final Object firstArg;
    public final Object secondArg;

    /**
     * Stores the Context as firstArg and obj as secondArg, matching branches that cast firstArg to
     * Context, such as 0, 3, 23 and 25.
     */
    public ActionLambda2(Context context, Object obj, int id) {
        super(0);
        this.caseId = id;
        this.firstArg = context;
        this.secondArg = obj;
    }

    /** Runs the branch, as the callers that treat it as a plain task name it. */
    public final void run() {
        // The value from invoke is dropped here; every branch returns Unit.INSTANCE anyway.
        invoke();
    }

    @Override
    public final Object invoke() {
        switch (caseId) {
            case 0:
                // Builds a PushJob from the captured Context and passes it, together with
                // secondArg, to lb.d0_2.r.
                lb.d0_2.r((qb.e_2) secondArg, null, null, new PushJob((Context) firstArg, null, 1), 3);
                return Unit.INSTANCE;
            case 1:
                Function1 function1 = (Function1) secondArg;
                // The holder's element is read when invoke runs, not at construction, so the
                // callback gets whatever was last stored in the ObjectRef.
                Object obj = ((Ref.ObjectRef) firstArg).element;
                function1.invoke(obj);
                return Unit.INSTANCE;
            case 2:
                r0_2 dialog$delegate = (r0_2) firstArg;
                SurveyActionTask onConfirm = (SurveyActionTask) secondArg;
                // The dialog state is set to false before onConfirm runs, so the confirm action
                // already sees the dialog flag cleared.
                dialog$delegate.setValue(Boolean.FALSE);
                onConfirm.invoke2();
                return Unit.INSTANCE;
            case 3:
                Unit unit = Unit.INSTANCE;
                Context ctx = (Context) firstArg;
                SettingsTarget target = (SettingsTarget) secondArg;
                // The battery target takes its own path and returns early, so it never reaches the
                // intent or the fallback below.
                if (target == SettingsTarget.BATTERY_OPT) {
                    BatteryOptimization.INSTANCE.requestExemption(ctx);
                    return unit;
                }
                Object result;
                try {
                    ctx.startActivity(SettingsIntents.forTarget(ctx, target).addFlags(268435456));
                    result = unit;
                } catch (Throwable th) {
                    // Any failure to start the activity is captured here instead of propagating,
                    // and the captured result is then tested to decide on the fallback.
                    result = a.a_2.o(th);
                }
                // Falls back to the app details screen when the target screen cannot be opened.
                if (na.l_2.a(result) != null) {
                    try {
                        ctx.startActivity(new Intent("android.settings.APPLICATION_DETAILS_SETTINGS",
                                Uri.fromParts("package", ctx.getPackageName(), null)).addFlags(268435456));
                    } catch (Throwable th) {
                        // A failure of the fallback as well is swallowed, and the branch returns
                        // Unit either way.
                        a.a_2.o(th);
                        return unit;
                    }
                }
                return unit;
            case 4:
                // Cases 4 through 7 share one pattern: take the runner's executor from f() and
                // post a task built from the runner and firstArg, so the work runs on that
                // executor rather than on the caller's thread; 4, 5 and 7 use DispatchRunnable
                // with codes 19, 20 and 21, while 6 uses e5.b_2.
                e5.d_2 taskRunner = (e5.d_2) secondArg;
                Executor executor = taskRunner.f();
                x4.j resultHandle = (x4.j) firstArg;
                executor.execute(new DispatchRunnable(taskRunner, 19, resultHandle));
                return Unit.INSTANCE;
            case 5:
                e5.d_2 taskRunner2 = (e5.d_2) secondArg;
                Executor executor2 = taskRunner2.f();
                Ref.ObjectRef listHolder = (Ref.ObjectRef) firstArg;
                executor2.execute(new DispatchRunnable(taskRunner2, 20, listHolder));
                return Unit.INSTANCE;
            case 6:
                e5.d_2 taskRunner3 = (e5.d_2) secondArg;
                Executor executor3 = taskRunner3.f();
                y4.b_2 trackSource = (y4.b_2) firstArg;
                executor3.execute(new e5.b_2(taskRunner3, trackSource, 1));
                return Unit.INSTANCE;
            case 7:
                e5.d_2 taskRunner4 = (e5.d_2) secondArg;
                Executor executor4 = taskRunner4.f();
                y4.c_2 boatSource = (y4.c_2) firstArg;
                executor4.execute(new DispatchRunnable(taskRunner4, 21, boatSource));
                return Unit.INSTANCE;
            case 8:
                ((nb.e_2) secondArg).o(firstArg);
                return Unit.INSTANCE;
            case 9:
                // Walks the node chain and applies each semantics node to the shared configuration.
                x0_2 node = ((LayoutNode) secondArg).n0;
                final Ref.ObjectRef listHolder2 = (Ref.ObjectRef) firstArg;
                // The walk only starts when field Q of node.f has bit 8 set; otherwise the branch
                // returns at once.
                if ((((l2.n_2) node.f).Q & 8) != 0) {
                    l2.n_2 child = (q1_2) node.e;
                    while (child != null) {
                        // Only children whose M has bit 8 set start an inner traversal; all others
                        // are skipped and the walk moves on through T.
                        if ((child.M & 8) != 0) {
                            l2.n_2 self$ui_release = child;
                            b2.h_2 mutable = null;
                            while (self$ui_release != null) {
                                if (self$ui_release instanceof p1_2) {
                                    final p1_2 pointerInputNode = (p1_2) self$ui_release;
                                    // When g0() is true the holder gets a fresh m3.i_2 with M set,
                                    // replacing any earlier one; h0() then sets L on whatever
                                    // object the holder currently has, before s receives it.
                                    if (pointerInputNode.g0()) {
                                        listHolder2.element = new m3.i_2();
                                        ((m3.i_2) listHolder2.element).M = true;
                                    }
                                    if (pointerInputNode.h0()) {
                                        ((m3.i_2) listHolder2.element).L = true;
                                    }
                                    pointerInputNode.s((m3.i_2) listHolder2.element);
                                } else if ((self$ui_release.M & 8) != 0 && (self$ui_release instanceof g3.m_2)) {
                                    g3.m_2 nodeProvider = (g3.m_2) self$ui_release;
                                    l2.n_2 delegate = nodeProvider.d0;
                                    // count tracks how many delegates under d0 have bit 8 in M.
                                    // With exactly one, that delegate becomes the current node and
                                    // the continue reprocesses it without using the stack. With
                                    // two or more, the pending node and every match are pushed
                                    // onto mutable, a stack created lazily with room for 16.
                                    int count = 0;
                                    while (delegate != null) {
                                        if ((delegate.M & 8) != 0) {
                                            count++;
                                            if (count == 1) {
                                                self$ui_release = delegate;
                                            } else {
                                                if (mutable == null) {
                                                    mutable = new b2.h_2(new l2.n_2[16]);
                                                }
                                                if (self$ui_release != null) {
                                                    mutable.b(self$ui_release);
                                                    self$ui_release = null;
                                                }
                                                mutable.b(delegate);
                                            }
                                        }
                                        // Delegates are linked through U, so this steps to the
                                        // next one in the provider's chain.
                                        delegate = delegate.U;
                                    }
                                    if (count == 1) {
                                        continue;
                                    }
                                }
                                // Otherwise the next node to visit is taken from mutable through
                                // g3.f_2.f, and the inner loop stops once that returns null.
                                self$ui_release = g3.f_2.f(mutable);
                            }
                        }
                        // Siblings are linked through T, so the outer loop ends after the last
                        // child.
                        child = child.T;
                    }
                }
                return Unit.INSTANCE;
            case 10:
                p0_2 layoutNode = (p0_2) secondArg;
                node.MutableStateHolder nodeLayerState = layoutNode.a().Z;
                // Uses the layer state's W scope when both the state and W are non-null; otherwise
                // it takes the placement scope of the host found by g3.f_2.z from layoutNode.a.
                app.ui.layout.PlacementScope scope = (nodeLayerState == null || (scope = nodeLayerState.W) == null) ? ((app.sync.v_2) g3.f_2.z(layoutNode.a)).getPlacementScope() : scope;
                n0_2 offsetNode = (n0_2) firstArg;
                Function1 layerBlock = offsetNode.o0;
                // With no layer block the coordinator is placed with p0 and q0 through d; when a
                // block exists, i receives it as well.
                if (layerBlock == null) {
                    c1_2 coordinator = layoutNode.a();
                    long j = offsetNode.p0;
                    float f10 = offsetNode.q0;
                    app.ui.layout.PlacementScope.d(coordinator, j, f10);
                } else {
                    c1_2 coordinator2 = layoutNode.a();
                    long j2 = offsetNode.p0;
                    float f11 = offsetNode.q0;
                    app.ui.layout.PlacementScope.i(coordinator2, j2, f11, layerBlock);
                }
                return Unit.INSTANCE;
            case 11:
                c1_2 nodeCoordinator = (c1_2) secondArg;
                r2.o_2 renderRequest = (r2.o_2) firstArg;
                r2.d0_2 renderSpec = c1_2.q0;
                nodeCoordinator.C0(renderRequest);
                return Unit.INSTANCE;
            case 12:
                // Cases 12 through 16 repeat the executor pattern of cases 4 to 7 with a g5.c_2
                // scheduler whose executor comes from g(); case 14 uses g5.b_2, and the others use
                // DispatchRunnable with codes 22 to 25.
                g5.c_2 taskScheduler = (g5.c_2) secondArg;
                Executor executor5 = taskScheduler.g();
                x4.j resultHandle2 = (x4.j) firstArg;
                executor5.execute(new DispatchRunnable(taskScheduler, 22, resultHandle2));
                return Unit.INSTANCE;
            case 13:
                g5.c_2 taskScheduler2 = (g5.c_2) secondArg;
                Executor executor6 = taskScheduler2.g();
                Ref.ObjectRef listHolder3 = (Ref.ObjectRef) firstArg;
                executor6.execute(new DispatchRunnable(taskScheduler2, 23, listHolder3));
                return Unit.INSTANCE;
            case 14:
                g5.c_2 taskScheduler3 = (g5.c_2) secondArg;
                Executor executor7 = taskScheduler3.g();
                y4.b_2 trackSource2 = (y4.b_2) firstArg;
                executor7.execute(new g5.b_2(taskScheduler3, trackSource2, 1));
                return Unit.INSTANCE;
            case 15:
                g5.c_2 taskScheduler4 = (g5.c_2) secondArg;
                Executor executor8 = taskScheduler4.g();
                y4.c_2 boatSource2 = (y4.c_2) firstArg;
                executor8.execute(new DispatchRunnable(taskScheduler4, 24, boatSource2));
                return Unit.INSTANCE;
            case 16:
                g5.c_2 taskScheduler5 = (g5.c_2) secondArg;
                Executor executor9 = taskScheduler5.g();
                y4.d_2 sensorSource = (y4.d_2) firstArg;
                executor9.execute(new DispatchRunnable(taskScheduler5, 25, sensorSource));
                return Unit.INSTANCE;
            case 17:
                ((SignInResultHandler) secondArg).invoke((HeardSession) firstArg);
                return Unit.INSTANCE;
            case 18:
                ((SignInResultHandler) secondArg).invoke((DiscoveredSession) firstArg);
                return Unit.INSTANCE;
            case 19:
                ((Ref.ObjectRef) secondArg).element = g3.f_2.p((h1.e0_2) firstArg, q0_2.a);
                return Unit.INSTANCE;
            case 20:
                app.sync.v_2 composeViewHost = (app.sync.v_2) secondArg;
                ViewGroup androidViewsHandler$ui_release = composeViewHost.getAndroidViewsHandler$ui_release();
                d4.r_2 viewWrapper = (d4.r_2) firstArg;
                // The view is detached from the handler first, and the two lookup maps are cleaned
                // up afterwards.
                androidViewsHandler$ui_release.removeViewInLayout(viewWrapper);
                HashMap<LayoutNode, d4.j> layoutNodeToHolder = composeViewHost.getAndroidViewsHandler$ui_release().getLayoutNodeToHolder();
                // Removing the holder entry returns its LayoutNode, which is then used as the key
                // to remove from layoutNodeToHolder, so both maps drop the pair together; if the
                // holder was absent, remove is called with null.
                Object removedNode = composeViewHost.getAndroidViewsHandler$ui_release().getHolderToLayoutNode().remove(viewWrapper);
                layoutNodeToHolder.remove(removedNode);
                WeakHashMap weakHashMap = r4.a0_2.a;
                // Sets the detached wrapper's accessibility importance to 0.
                viewWrapper.setImportantForAccessibility(0);
                return Unit.INSTANCE;
            case 21:
                k0_2 signalQuality = (k0_2) firstArg;
                x1_2 armSession = (x1_2) secondArg;
                m3.g_2 accessor = armSession.T;
                m3.g_2 accessor2 = armSession.U;
                Float oldValue = armSession.M;
                Float oldValue2 = armSession.Q;
                // Each delta is the accessor's current value minus the stored old value, or 0 when
                // either is missing. For example, an old value of 10.0 and a reading of 12.5 give
                // 2.5 and trigger the update below, while a second reading of 12.5 gives 0.
                float delta = (accessor == null || oldValue == null) ? 0.0f : ((Number) ((Function0) accessor.a).invoke()).floatValue() - oldValue.floatValue();
                float delta2 = (accessor2 == null || oldValue2 == null) ? 0.0f : ((Number) ((Function0) accessor2.a).invoke()).floatValue() - oldValue2.floatValue();
                if (delta != 0.0f || delta2 != 0.0f) {
                    int nodeId = signalQuality.B(armSession.H);
                    y1_2 syncEntry = (y1_2) signalQuality.o().get(signalQuality.c0_3);
                    if (syncEntry != null) {
                        try {
                            AccessibilityNodeInfo accessibilityNodeInfo = signalQuality.d0_3;
                            if (accessibilityNodeInfo != null) {
                                // Refreshes the screen bounds of the cached d0_3 node from the
                                // entry at c0_3; an IllegalStateException here is ignored so the
                                // rest of the update still runs.
                                accessibilityNodeInfo.setBoundsInScreen(signalQuality.g(syncEntry));
                            }
                        } catch (IllegalStateException unused) {
                        }
                    }
                    signalQuality.Q.invalidate();
                    y1_2 syncEntry2 = (y1_2) signalQuality.o().get(nodeId);
                    if (syncEntry2 != null) {
                        m3.m_2 semanticsNode = syncEntry2.a;
                        if (semanticsNode != null) {
                            LayoutNode layoutNode2 = semanticsNode.c;
                            if (layoutNode2 != null) {
                                if (accessor != null) {
                                    // The accessors are recorded by node id in f0 and g0 before x
                                    // is called on the layout node.
                                    signalQuality.f0.put(Integer.valueOf(nodeId), accessor);
                                }
                                if (accessor2 != null) {
                                    signalQuality.g0.put(Integer.valueOf(nodeId), accessor2);
                                }
                                signalQuality.x(layoutNode2);
                            }
                        }
                    }
                }
                // Stored values are refreshed whether or not anything changed, so the next call
                // compares against this call's readings; each accessor is invoked a second time
                // here.
                if (accessor != null) {
                    armSession.M = (Float) ((Function0) accessor.a).invoke();
                }
                if (accessor2 != null) {
                    armSession.Q = (Float) ((Function0) accessor2.a).invoke();
                }
                return Unit.INSTANCE;
            case 22:
                ((r0_2) firstArg).setValue(((DistressAlert) secondArg).id);
                return Unit.INSTANCE;
            case 23:
                Context context2 = (Context) firstArg;
                Waypoint waypoint = (Waypoint) secondArg;
                try {
                    // The description is "±", the accuracy to one decimal and " m", followed by ",
                    // base " and the station when corrected. For example, 2.34 with station B
                    // gives "±2.3 m, base B", and 2.34 uncorrected gives "±2.3 m"; the format uses
                    // the default locale.
                    File file = ArmCoachScreen.exportWaypoint(context2, waypoint.name, waypoint.lat, waypoint.lon, String.format("±%.1f m%s", Arrays.copyOf(new Object[]{Double.valueOf(waypoint.accuracyM), waypoint.corrected ? ", base " + waypoint.station : ""}, 2)));
                    ArmCoachScreen.shareFile(context2, file, context2.getString(R.string.survey_sv_send_wp));
                } catch (Exception e) {
                    // Any exception from export or sharing is shown as a long toast with its text
                    // instead of propagating.
                    Toast.makeText(context2, e.toString(), Toast.LENGTH_LONG).show();
                }
                return Unit.INSTANCE;
            case 24:
                r0_2 index$delegate = (r0_2) firstArg;
                Function1 onItemSelected = (Function1) secondArg;
                // A null index means nothing is selected, and the callback is not invoked.
                Integer num = (Integer) index$delegate.getValue();
                if (num != null) {
                    onItemSelected.invoke(num);
                }
                return Unit.INSTANCE;
            case 25:
                ob.q0_2 inviteFlow = InviteAutoJoin.inviteFlow;
                Invite invite = (Invite) secondArg;
                InviteAutoJoin.markActed((Context) firstArg, invite);
                return Unit.INSTANCE;
            case 26:
                ((r0_2) firstArg).setValue((GhostCourse) secondArg);
                return Unit.INSTANCE;
            case 27:
                // The "loc_asked" flag is passed to the preferences helper before the callback
                // runs, so the callback runs after it.
                org.maplibre.geojson.a_2.A((SharedPreferences) secondArg, "loc_asked", true);
                ((Function0) firstArg).invoke();
                return Unit.INSTANCE;
            case 28:
                ((Function1) secondArg).invoke(((BestResult) firstArg).sailKey);
                return Unit.INSTANCE;
            default:
                Sail sail = (Sail) secondArg;
                String str = SessionTracker.activeTag;
                String key = sail.key;
                // The tag is changed before the callback runs, so the callback already sees the
                // sail's key as the active tag.
                SessionTracker.activeTag = key;
                ((Function0) firstArg).invoke();
                return Unit.INSTANCE;
        }
    }

    /**
     * Fixed to case 27, with the preferences in secondArg and the callback in firstArg.
     */
    public ActionLambda2(SharedPreferences preferences, Function0 function0) {
        super(0);
        this.caseId = 27;
        this.secondArg = preferences;
        this.firstArg = function0;
    }

    /**
     * Fixed to case 1, with the callback in secondArg and the holder in firstArg.
     */
    public ActionLambda2(Function1 function1, Ref.ObjectRef objectRef) {
        super(0);
        this.caseId = 1;
        this.secondArg = function1;
        this.firstArg = objectRef;
    }

    /**
     * Fixed to case 24, with the selection callback in secondArg and the index state in firstArg.
     */
    public ActionLambda2(Function1 function1, r0_2 state) {
        super(0);
        this.caseId = 24;
        this.secondArg = function1;
        this.firstArg = state;
    }

    /**
     * Unlike the Context constructor, secondArg comes first here and the id sits in the middle;
     * swapping the two object arguments would put each value in the other field.
     */
    public ActionLambda2(Object secondArg, int caseId, Object firstArg) {
        super(0);
        this.caseId = caseId;
        this.secondArg = secondArg;
        this.firstArg = firstArg;
    }
}
