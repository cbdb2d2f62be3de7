package app.sos.dispatch;

import app.ui.host.LauncherSubscriber;

import alerts.SosAction;
import app.distress.SosFullscreenKt;
import app.distress.SosManager;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.SharedPreferences;
import android.os.Build;
import android.view.View;

import androidx.compose.ui.node.LayoutNode;

import coach.tack.app.R;

import collection.CoroutineScope;
import collection.KeyIndexMap;
import collection.ProfileUtil;

import collections.CollectionSizes;
import collections.Deque;
import collections.ListUtils;
import collections.SetUtils;

import compat.PermissionRationale;

import core.Pair;
import core.Unit;

import enqueue.ChainEnqueuer;

import flow.DoubleFormatter;

import functions.Function0;
import functions.Function1;

import futures.PendingFuture;

import geometry.Bounds;
import geometry.OffsetUtils;

import app.core.AppHelpers;

import internal.Intrinsics;
import internal.LambdaBase;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Executor;

import layout.Coordinates;

import lazy.ItemContent;
import lazy.ItemProvider;
import lazy.ItemScopeState;
import lazy.ListStateHolder;

import listeners.ContainerListener;

import lists.ListHelpers;

import lt.velroren.app.screens.OnboardingScreenKt;
import lt.velroren.app.sos.SosAlarmActivity;

import matchers.IdPredicate;

import node.DefaultDelay;
import node.MutableStateHolder;
import node.NodeCoordinator;
import node.NodeDelegate;
import node.PassDelegate;
import node.PlaceScope;

import operations.QueueOperation;

import permissions.PermissionCheck;

import platform.AttachListener;
import platform.ClipboardAccess;
import platform.ComposeHostView;
import platform.PlatformClipboard;

import app.ui2.AppScopes;
import app.ui2.CallbackTask;
import app.ui2.CoachScreensKt;
import app.ui2.KindBinding;
import app.ui2.LocationPermissionRequester;
import app.ui2.MarkerKind;
import app.ui2.PendingEvents;
import prompts.PermissionKind;

import app.race2.ArmCoachScreen;
import app.race2.CountryCodes;
import app.race2.Debrief;
import app.race2.Drill;
import app.race2.GhostCourse;
import app.race2.GhostCourseStore;
import app.race2.LiveRunInfo;
import app.race2.Local;
import app.race2.LocalSession;
import app.race2.Moment;
import race.ParentCamConsent;
import app.race2.ReplayMode;
import app.race2.SailingHelpersKt;
import app.race2.Status3;
import app.race2.Waypoint;

import ranges.IndexRange;
import ranges.MomentTarget;

import relocation.RelocationNode;

import requests.QueuePolicy;
import requests.QueuedRequest;

import app.camera.pipeline.DispatchRunnable;

import runtime.HistogramData;
import runtime.MutableState;
import runtime.ObservedState;

import scroll.ScrollViewport;

import app.ui.state.PagingWindowState;

import strings.StringUtils;

import app.survey3.SurveyUtils;

import text.Listener;

import units.SizeUtils;

import app.capture2.VisionFrame;

import work.ParseOptions;
import work.ViewListeners;
import work.WorkChain;

/**
 * Holds up to three captured values and runs one of several small actions picked by the selector.
 */
public final class DispatchLambda extends LambdaBase implements Function0 {
    /**
     * Picks the branch in invoke(): values 0 to 28 each have their own case, and any other value
     * runs the default branch. The three-argument constructor always sets it to 29.
     */
    public final int selector;
    public final Object first;
    public final Object second;
    public final Object third;

    public DispatchLambda(Object first, Object second, Object third, int selector) {
        super(0);
        this.selector = selector;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Most branches return Unit. Case 19 returns an ItemProvider, and the default branch returns
     * the translated Bounds, or null when no local rectangle exists.
     */
    @Override
    public final Object invoke() {
        int selector = this.selector;
        Unit unit = Unit.INSTANCE;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (selector) {
            case 0:
                final Executor executor = (Executor) first;
                final PendingFuture future = (PendingFuture) second;
                executor.execute(new DispatchRunnable(future, 17, third));
                return unit;
            case 1:
                NodeDelegate delegate = (NodeDelegate) third;
                PassDelegate pass = (PassDelegate) first;
                NodeDelegate ownerDelegate = pass.owner;
                // Lookahead placement: each child's placeOrder is first set to Integer.MAX_VALUE,
                // so after placeChildren() that sentinel means the child was not placed in this
                // pass. previousOrder keeps the old value for the comparison further down.
                ownerDelegate.childPlaceIndex = 0;
                ProfileUtil nodes = ownerDelegate.node.t();
                int i = nodes.size;
                if (i > 0) {
                    Object[] items = nodes.items;
                    int i2 = 0;
                    do {
                        PassDelegate p = ((LayoutNode) items[i2]).o0.lookaheadPass;
                        Intrinsics.c(p);
                        p.previousOrder = p.placeOrder;
                        p.placeOrder = Integer.MAX_VALUE;
                        // A child last used only inside the layout block is reset to NotUsed, so
                        // this pass decides again how it is used.
                        if (p.usage == DefaultDelay.InLayoutBlock) {
                            p.usage = DefaultDelay.NotUsed;
                        }
                        i2++;
                    } while (i2 < i);
                }
                LayoutNode layoutNode = ownerDelegate.node;
                LayoutNode layoutNode2 = ownerDelegate.node;
                ProfileUtil nodes2 = layoutNode.t();
                int i3 = nodes2.size;
                if (i3 > 0) {
                    Object[] items2 = nodes2.items;
                    int i4 = 0;
                    do {
                        PassDelegate p2 = ((LayoutNode) items2[i4]).o0.lookaheadPass;
                        Intrinsics.c(p2);
                        p2.alignment.getClass();
                        i4++;
                    } while (i4 < i3);
                }
                // The parent's lookahead placing flag is copied to every child's lookahead state
                // before placing, then set back to false afterwards. Children without lookahead
                // state are skipped both times.
                MutableStateHolder lookaheadState = pass.innerCoordinator().lookaheadState;
                if (lookaheadState != null) {
                    boolean z = lookaheadState.placing;
                    CoroutineScope multiKind = (CoroutineScope) delegate.node.m();
                    int i5 = multiKind.vector.size;
                    for (int i6 = 0; i6 < i5; i6++) {
                        MutableStateHolder childState = ((NodeCoordinator) ((LayoutNode) multiKind.get(i6)).n0.outer).lookahead();
                        if (childState != null) {
                            childState.placing = z;
                        }
                    }
                }
                ((PlaceScope) second).result().placeChildren();
                if (pass.innerCoordinator().lookaheadState != null) {
                    CoroutineScope multiKind2 = (CoroutineScope) delegate.node.m();
                    int size = multiKind2.vector.size;
                    for (int i7 = 0; i7 < size; i7++) {
                        MutableStateHolder childState2 = ((NodeCoordinator) ((LayoutNode) multiKind2.get(i7)).n0.outer).lookahead();
                        if (childState2 != null) {
                            childState2.placing = false;
                        }
                    }
                }
                ProfileUtil nodes3 = layoutNode2.t();
                int i8 = nodes3.size;
                if (i8 > 0) {
                    Object[] items3 = nodes3.items;
                    int i9 = 0;
                    do {
                        PassDelegate p3 = ((LayoutNode) items3[i9]).o0.lookaheadPass;
                        Intrinsics.c(p3);
                        int i10 = p3.previousOrder;
                        int i11 = p3.placeOrder;
                        // Only a child that was placed before but still holds the sentinel is
                        // marked not placed. A child that held Integer.MAX_VALUE both times was
                        // already unplaced, so it is left alone.
                        if (i10 != i11 && i11 == Integer.MAX_VALUE) {
                            p3.markNotPlaced();
                        }
                        i9++;
                    } while (i9 < i8);
                }
                ProfileUtil nodes4 = layoutNode2.t();
                int i12 = nodes4.size;
                if (i12 > 0) {
                    Object[] items4 = nodes4.items;
                    int i13 = 0;
                    do {
                        PassDelegate p4 = ((LayoutNode) items4[i13]).o0.lookaheadPass;
                        Intrinsics.c(p4);
                        p4.alignment.getClass();
                        // Alignment usage flags are cleared last, after placing and the not-placed
                        // pass have both read the state.
                        p4.alignment.used = false;
                        i13++;
                    } while (i13 < i12);
                }
                return unit;
            case 2:
                View view = (ComposeHostView) first;
                // Both the attach-state listener and the container listener are removed, so
                // neither keeps a reference to the view.
                view.removeOnAttachStateChangeListener((AttachListener) second);
                ContainerListener listener = (ContainerListener) third;
                Intrinsics.f("listener", listener);
                ViewListeners.holderFor(view).listeners.remove(listener);
                return unit;
            case 3:
                MutableState mutableState = (MutableState) third;
                int sosCode = SosFullscreenKt.zeroValue;
                // The state is cleared before the alert is acknowledged.
                mutableState.setValue(null);
                SosManager sosManager = SosManager.INSTANCE;
                SosManager.acknowledgeAlert((SosAlarmActivity) first, (String) second);
                return unit;
            case 4:
                SosAlarmActivity alarmActivity = (SosAlarmActivity) first;
                alarmActivity.dismissKeyguard(new SosAction((Function1) second, (String) third, 0));
                return unit;
            case 5:
                File file = (File) first;
                // A null file skips the delete step. A failed delete is passed to wrapException,
                // and the recordings are still reloaded afterwards.
                if (file != null) {
                    try {
                        file.delete();
                    } catch (Throwable error) {
                        AppHelpers.wrapException(error);
                    }
                }
                SurveyUtils.loadRecordingFiles((File) second, (MutableState) third);
                return unit;
            case 6:
                Context context = (Context) first;
                Pair pair = (Pair) second;
                // Any Exception from writing or sharing the GPX file is caught here and nothing is
                // reported.
                try {
                    File gpxFile = ArmCoachScreen.writePointGpx(context, "regatta.example point", ((Number) pair.first).doubleValue(), ((Number) pair.second).doubleValue(), (String) third);
                    String string = context.getString(R.string.survey_sv_export_pt_title);
                    Intrinsics.e("getString(...)", string);
                    ArmCoachScreen.shareGpx(context, gpxFile, string);
                } catch (Exception ignored) {
                }
                return unit;
            case 7:
                ClipboardAccess clipboard = (ClipboardAccess) first;
                Pair pair2 = (Pair) second;
                // Seven decimals are always printed, so 54.6872 becomes 54.6872000. String.format
                // uses the default locale, so the decimal separator follows the device settings.
                String format = String.format("%.7f, %.7f  (%s)", Arrays.copyOf(new Object[]{pair2.first, pair2.second, (String) third}, 3));
                Listener clipText = new Listener(format, null, 6);
                PlatformClipboard platformClipboard = (PlatformClipboard) clipboard;
                platformClipboard.setText(clipText);
                return unit;
            case 8:
                Context context2 = (Context) first;
                String waypointId = ((Waypoint) second).id;
                Intrinsics.f("id", waypointId);
                File filesDir = context2.getFilesDir();
                File dir = new File(filesDir, "waypoints");
                // mkdirs() makes sure the directory exists. Deleting a missing file just returns
                // false, and the list is reloaded either way.
                dir.mkdirs();
                new File(dir, waypointId.concat(".json")).delete();
                ((MutableState) third).setValue(SailingHelpersKt.loadWaypoints(context2));
                return unit;
            case 9:
                Object consent = ParentCamConsent.INSTANCE;
                SharedPreferences camPrefs = CountryCodes.prefs((Context) first);
                String camName = (String) ((MutableState) third).getValue();
                long now = System.currentTimeMillis();
                Intrinsics.f("name", camName);
                // The name is stored trimmed, together with the current time in milliseconds.
                camPrefs.edit().putString("parentCamOkName", StringUtils.trimmed(camName).toString()).putLong("parentCamOkAt", now).apply();
                AppScopes.scope.set(null);
                ((Function0) second).invoke();
                return unit;
            case 10:
                ((MutableState) second).setValue(null);
                ((MutableState) third).setValue(!Intrinsics.b(((Status3) first).state, "single") ? MarkerKind.DIST : MarkerKind.TIE);
                return unit;
            case 11:
                ((MutableState) second).setValue((String) first);
                ((MutableState) third).setValue(Boolean.FALSE);
                return unit;
            case 12:
                CoachScreensKt.saveLastPromptedSession((SharedPreferences) second, ((LiveRunInfo) first).id, (MutableState) third);
                return unit;
            case 13:
                Object lock = GhostCourseStore.LOCK;
                Context context4 = (Context) first;
                String courseId = ((GhostCourse) second).id;
                Intrinsics.f("ctx", context4);
                Intrinsics.f("id", courseId);
                GhostCourseStore.importGhostCourses(context4, new IdPredicate(courseId, 9));
                ((MutableState) third).setValue(null);
                return unit;
            case 14:
                ((Function1) first).invoke(new Moment((MomentTarget) second, (String) third, null));
                return unit;
            case 15:
                ((SharedPreferences) first).edit().putBoolean((String) second, true).apply();
                DoubleFormatter events = PendingEvents.eventFlow;
                CallbackTask callbackTask = (CallbackTask) third;
                try {
                    callbackTask.invoke();
                } catch (Throwable error2) {
                    AppHelpers.wrapException(error2);
                }
                return unit;
            case 16:
                // Queue a permission prompt unless it was asked before and no rationale is due.
                DoubleFormatter eventFlow = PendingEvents.eventFlow;
                Context context5 = (Context) first;
                PermissionKind kind = (PermissionKind) second;
                CallbackTask callbackTask2 = new CallbackTask((LauncherSubscriber) third, 0, kind);
                Deque<KindBinding> deque = PendingEvents.eventQueue;
                DoubleFormatter pendingFlow = PendingEvents.eventFlow;
                Intrinsics.f("ctx", context5);
                Intrinsics.f("kind", kind);
                // Below API 33 nothing is queued and the callback is not run.
                if (Build.VERSION.SDK_INT < 33) {
                    return unit;
                }
                boolean queued = true;
                // A check result of 0 means the permission is already granted, so no prompt is
                // queued.
                if (PermissionCheck.check(context5, kind.permission()) == 0) {
                    return unit;
                }
                Context context6 = context5;
                Activity activity = null;
                // Unwraps ContextWrapper layers until an Activity turns up. The walk stops at the
                // first context that is neither an Activity nor a wrapper, and without an Activity
                // nothing is queued.
                while (true) {
                    if (context6 instanceof Activity) {
                        activity = (Activity) context6;
                        break;
                    }
                    if (!(context6 instanceof ContextWrapper)) {
                        break;
                    }
                    context6 = ((ContextWrapper) context6).getBaseContext();
                }
                SharedPreferences prefs = CountryCodes.prefs(context5);
                final String askedKey = org.maplibre.geojson.a_2.m("perm_asked_", kind.permission());
                boolean showRationale = activity != null && PermissionRationale.shouldShow(activity, kind.permission());
                if (activity == null) {
                    return unit;
                }
                DoubleFormatter permissionScope = LocationPermissionRequester.permissionScope;
                // A prompt is queued when this permission has never been asked, or when the
                // platform says a rationale should be shown. When it was asked before and no
                // rationale is due, nothing happens.
                if (!prefs.getBoolean(askedKey, false) || showRationale) {
                    // The wrapped callback (case 15) stores the asked flag before it runs the
                    // launcher task, so a repeat call sees the permission as already asked.
                    final DispatchLambda markAsked = new DispatchLambda(prefs, askedKey, callbackTask2, 15);
                    final KindBinding binding = new KindBinding(kind, markAsked);
                    // If nothing is pending, the binding goes straight into the flow. When
                    // compareAndSet finds the slot already taken, the method still returns and the
                    // binding is not added to the deque.
                    if (pendingFlow.getValue() == null) {
                        pendingFlow.compareAndSet(null, binding);
                        return unit;
                    }
                    if (deque != null && deque.isEmpty()) {
                        queued = false;
                    } else {
                        Iterator<KindBinding> iterator = deque.iterator();
                        while (true) {
                            if (iterator.hasNext()) {
                                if (iterator.next().kind == kind) {
                                    queued = true;
                                    break;
                                }
                            } else {
                                queued = false;
                                break;
                            }
                        }
                    }
                    KindBinding current = (KindBinding) pendingFlow.getValue();
                    PermissionKind currentKind = current != null ? current.kind : null;
                    // Duplicate guard: a kind already waiting in the deque, or already pending in
                    // the flow, is not added a second time.
                    if (!queued && currentKind != kind) {
                        deque.addLast(binding);
                        return unit;
                    }
                }
                return unit;
            case 17:
                // A non-empty sessionId sets the second state; an empty one sets the third.
                if (((Debrief) first).sessionId.length() > 0) {
                    ((MutableState) second).setValue(Boolean.TRUE);
                } else {
                    ((MutableState) third).setValue(Boolean.TRUE);
                }
                return unit;
            case 18:
                SharedPreferences prefs2 = (SharedPreferences) first;
                ReplayMode mode = (ReplayMode) second;
                // There is one prompt-done key per replay mode, built from its name. The mode is
                // also added to the in-memory set so that both agree.
                prefs2.edit().putBoolean("wl_prompt_done_" + mode.name(), true).apply();
                MutableState ghostPrompted = (MutableState) third;
                ghostPrompted.setValue(SetUtils.plus((Set) ghostPrompted.getValue(), mode));
                return unit;
            case 19:
                ItemContent content = (ItemContent) ((ObservedState) first).getValue();
                ListStateHolder stateHolder = (ListStateHolder) second;
                IndexRange range = (IndexRange) ((PagingWindowState) stateHolder.rangeState.state).getValue();
                KeyIndexMap keyIndexMap = new KeyIndexMap(range, content);
                ItemScopeState itemScope = (ItemScopeState) third;
                return new ItemProvider(stateHolder, content, itemScope, keyIndexMap);
            case 20:
                List requests = ListHelpers.listOfOne((QueuedRequest) first);
                // The chain is enqueued under a fixed name with the KEEP policy.
                WorkChain chain = new WorkChain((ParseOptions) second, "capture-queue-flush", QueuePolicy.KEEP, requests, 0);
                new ChainEnqueuer(chain, (QueueOperation) third).run();
                return unit;
            case 21:
                ((SharedPreferences) first).edit().putString("activeDrill", ((Drill) second).key).apply();
                ((Function0) third).invoke();
                return unit;
            case 22:
                MutableState pending = (MutableState) third;
                Iterable iterable = (List) first;
                Context context7 = (Context) second;
                ArrayList notUploaded = new ArrayList();
                // Keep only files changed since their last recorded upload.
                for (Object element : iterable) {
                    File uploadFile = (File) element;
                    String fileName = uploadFile.getName();
                    Intrinsics.e("getName(...)", fileName);
                    Intrinsics.f("ctx", context7);
                    // A timestamp of -1, or any negative stored value, means no recorded upload
                    // for this file name.
                    long uploadedAt = CountryCodes.prefs(context7).getLong("upl_ok_".concat(fileName), -1L);
                    Long lastUpload;
                    if (uploadedAt < 0L) {
                        lastUpload = null;
                    } else {
                        lastUpload = uploadedAt;
                    }
                    // A file is skipped only if it was not modified after its recorded upload. For
                    // example, with an upload at 1000, lastModified 1000 is skipped and 1001 is
                    // kept.
                    if (lastUpload != null && uploadFile.lastModified() <= lastUpload) {
                        continue;
                    }
                    notUploaded.add(element);
                }
                int size2 = CollectionSizes.sizeOrDefault(notUploaded, 10);
                ArrayList names = new ArrayList(size2);
                int index = 0;
                int size3 = notUploaded.size();
                while (index < size3) {
                    Object entry = notUploaded.get(index);
                    index++;
                    names.add(((File) entry).getName());
                }
                // Only file names are published, not File objects. The list is empty when every
                // file is up to date.
                pending.setValue(ListUtils.snapshot(names));
                return unit;
            case 23:
                LocalSession local = (LocalSession) first;
                MutableState store = (MutableState) second;
                String id = local.id;
                store.setValue(Boolean.FALSE);
                ((MutableState) third).setValue(id);
                return unit;
            case 24:
                Local local2 = (Local) first;
                MutableState store2 = (MutableState) second;
                String id2 = local2.session.id;
                store2.setValue(Boolean.FALSE);
                ((MutableState) third).setValue(id2);
                return unit;
            case 25:
                ((MutableState) first).setValue(Boolean.FALSE);
                ((MutableState) second).setValue(Boolean.TRUE);
                HistogramData counter = (HistogramData) third;
                // The counter goes up by one for each call.
                counter.setCount(counter.getCount() + 1);
                return unit;
            case 26:
                OnboardingScreenKt.enqueueUploads((Context) first, (Local) second, (HistogramData) third);
                return unit;
            case 27:
                Context context9 = (Context) first;
                try {
                    File exportFile = ArmCoachScreen.writeSessionGpx(context9, (LocalSession) second);
                    String string2 = context9.getString(R.string.scr_rec_export_title);
                    Intrinsics.e("getString(...)", string2);
                    ArmCoachScreen.shareGpx(context9, exportFile, string2);
                } catch (Exception exportError) {
                    MutableState msg = (MutableState) third;
                    String string3 = context9.getString(R.string.scr_rec_export_err, exportError.getMessage());
                    Intrinsics.e("getString(...)", string3);
                    msg.setValue(string3);
                }
                return unit;
            case 28:
                ((MutableState) third).setValue(new Pair((String) first, (VisionFrame) second));
                return unit;
            default:
                RelocationNode owner = (RelocationNode) first;
                Bounds bounds = RelocationNode.localRect(owner, (Coordinates) second, (Function0) ((LambdaBase) third));
                if (bounds == null) {
                    return null;
                }
                ScrollViewport viewport = owner.viewport;
                // A viewport size of 0 means the parents are not placed yet, so this branch throws
                // instead of computing an offset.
                if (SizeUtils.equal(viewport.size, 0L)) {
                    throw new IllegalStateException("Expected BringIntoViewRequester to not be used before parents are placed.");
                }
                long offset = viewport.scrollOffset(bounds, viewport.size);
                // The scroll offset is negated before the bounds are translated. For example, an
                // offset of (0, 120) moves the bounds by (0, -120).
                return bounds.translate(AppHelpers.packFloats(-OffsetUtils.x(offset), -OffsetUtils.y(offset)));
        }
    }

    /**
     * This constructor is used by the default branch and stores its three arguments in the same
     * order.
     */
    public DispatchLambda(RelocationNode node, Coordinates coordinates, Function0 function0) {
        super(0);
        this.selector = 29;
        this.first = node;
        this.second = coordinates;
        this.third = (LambdaBase) function0;
    }
}
