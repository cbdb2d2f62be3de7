/*
 * Bundles up to three captured objects with an integer selector, and invoke() switches on that
 * selector to run one of thirty short branches. The branches hand a task to an executor, run a
 * lookahead placement pass over layout children, detach view listeners, write preference keys,
 * update observable state holders, export or share GPX files, queue permission prompts, enqueue a
 * work chain, or compute a bring-into-view rectangle. The four-argument constructor serves cases 0
 * to 28, while the three-argument constructor fixes the selector at 29, which reaches the default
 * branch. Each branch casts first, second and third to the types it expects, so a caller must pair
 * the selector with matching captures. Case 16 builds a nested instance with selector 15 as the
 * callback stored with a queued prompt.
 */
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

import vector.VectorList;
import collection.KeyIndexMap;
import b2.h_2;

import oa.m_2;
import collections.Deque;
import oa.m_2;
import oa.d0_2;

import h4.e_2;

import na.i_2;
import na.q_2;

import enqueue.ChainEnqueuer;

import ob.q0_2;

import bb.a_2;
import bb.c_2;

import concurrent.ListenableTask;

import q2.d_2;

import app.core.AppHelpers;
import cb.j;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Executor;

import e3.r_2;

import l1.f_2;
import l1.k_2;
import lazy.ItemScopeState;
import l1.ListScrollState;

import listeners.ContainerListener;

import oa.m_2;

import lt.velroren.app.screens.OnboardingScreenKt;
import lt.velroren.app.sos.SosAlarmActivity;

import matchers.IdPredicate;

import node.DefaultDelay;
import node.MutableStateHolder;
import g3.c1_2;
import node.NodeDelegate;
import node.PassDelegate;
import node.PlaceScope;

import operations.QueueOperation;

import i4.g_2;

import platform.AttachListener;
import platform.ClipboardAccess;
import app.sync.v_2;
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

import relocation.RelocationNode;
import k6.w_2;

import app.camera.pipeline.DispatchRunnable;

import z1.v0_2;
import z1.r0_2;
import z1.z1_2;

import scroll.ScrollViewport;

import app.ui.state.PagingWindowState;

import app.survey3.SurveyUtils;

import app.capture2.VisionFrame;

import l6.p_2;
import work.ViewListeners;
import work.WorkChain;

/**
 * Holds up to three captured values and runs one of several small actions picked by the selector.
 */
public final class DispatchLambda extends j implements a_2 {
    /**
     * Chooses the branch in invoke(): values 0 to 28 pick a numbered case, and any other value,
     * including the 29 set by the three-argument constructor, falls to the default branch.
     */
    public final int selector;
    /**
     * The meaning and type of each capture depend entirely on the selector; a mismatch fails with
     * ClassCastException at the cast inside invoke(), not here.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * The selector comes last so callers pass the three captures positionally; a capture a branch
     * does not use may be anything, including null.
     */
    public DispatchLambda(Object first, Object second, Object third, int selector) {
        super(0);
        this.selector = selector;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Most branches perform a side effect and return the shared q_2 instance; case 19 returns a
     * new k_2 instead, and the default branch returns a translated rectangle or null.
     */
    @Override
    public final Object invoke() {
        int selector = this.selector;
        q_2 unit = q_2.INSTANCE;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (selector) {
            case 0:
                // Wraps the future and the third capture in a DispatchRunnable built with code 17
                // and hands it to the executor; invoke() returns at once without waiting for that
                // work.
                final Executor executor = (Executor) first;
                final ListenableTask future = (ListenableTask) second;
                executor.execute(new DispatchRunnable(future, 17, third));
                return unit;
            case 1:
                // Runs a lookahead placement for the owner's children in four sweeps around
                // placeChildren(): reset order markers, clear alignment flags, place, then mark
                // children left unplaced.
                NodeDelegate delegate = (NodeDelegate) third;
                PassDelegate pass = (PassDelegate) first;
                NodeDelegate ownerDelegate = pass.owner;
                // Resets the owner's running index of placed children so order numbers given
                // during this pass start again from zero.
                ownerDelegate.childPlaceIndex = 0;
                h_2 nodes = ownerDelegate.node.t();
                int i = nodes.size;
                if (i > 0) {
                    Object[] items = nodes.items;
                    int i2 = 0;
                    do {
                        PassDelegate p = ((LayoutNode) items[i2]).o0.lookaheadPass;
                        cb.i_2.c(p);
                        // Saves the old order and sets placeOrder to Integer.MAX_VALUE as an
                        // unplaced marker; any child still holding that marker after
                        // placeChildren() is handled in the third sweep.
                        p.previousOrder = p.placeOrder;
                        p.placeOrder = Integer.MAX_VALUE;
                        // Usage recorded as InLayoutBlock is cleared to NotUsed before placing, so
                        // only usage seen during this pass remains.
                        if (p.usage == DefaultDelay.InLayoutBlock) {
                            p.usage = DefaultDelay.NotUsed;
                        }
                        i2++;
                    } while (i2 < i);
                }
                LayoutNode layoutNode = ownerDelegate.node;
                LayoutNode layoutNode2 = ownerDelegate.node;
                h_2 nodes2 = layoutNode.t();
                int i3 = nodes2.size;
                if (i3 > 0) {
                    Object[] items2 = nodes2.items;
                    int i4 = 0;
                    do {
                        PassDelegate p2 = ((LayoutNode) items2[i4]).o0.lookaheadPass;
                        cb.i_2.c(p2);
                        p2.alignment.getClass();
                        // Clears every child's alignment used flag before placement, so the flag
                        // afterwards reflects only this pass.
                        p2.alignment.used = false;
                        i4++;
                    } while (i4 < i3);
                }
                // When the inner coordinator has lookahead state, its placing flag is copied to
                // every child's outer lookahead state, so the children see the same mode during
                // placeChildren(); children with no lookahead state are skipped.
                MutableStateHolder lookaheadState = pass.innerCoordinator().lookaheadState;
                if (lookaheadState != null) {
                    boolean z = lookaheadState.placing;
                    VectorList multiKind = (VectorList) delegate.node.m();
                    int i5 = multiKind.vector.size;
                    for (int i6 = 0; i6 < i5; i6++) {
                        MutableStateHolder childState = ((LayoutNode) multiKind.get(i6)).n0.outer.lookahead();
                        if (childState != null) {
                            childState.placing = z;
                        }
                    }
                }
                ((PlaceScope) second).result().placeChildren();
                // After placement the children's placing flags go back to false, again only while
                // the inner coordinator still has lookahead state.
                if (pass.innerCoordinator().lookaheadState != null) {
                    VectorList multiKind2 = (VectorList) delegate.node.m();
                    int size = multiKind2.vector.size;
                    for (int i7 = 0; i7 < size; i7++) {
                        MutableStateHolder childState2 = ((LayoutNode) multiKind2.get(i7)).n0.outer.lookahead();
                        if (childState2 != null) {
                            childState2.placing = false;
                        }
                    }
                }
                h_2 nodes3 = layoutNode2.t();
                int i8 = nodes3.size;
                if (i8 > 0) {
                    Object[] items3 = nodes3.items;
                    int i9 = 0;
                    do {
                        PassDelegate p3 = ((LayoutNode) items3[i9]).o0.lookaheadPass;
                        cb.i_2.c(p3);
                        int i10 = p3.previousOrder;
                        int i11 = p3.placeOrder;
                        // A child is marked not placed only when it still holds the MAX_VALUE
                        // marker and its order changed; e.g. previousOrder 3 with placeOrder
                        // MAX_VALUE calls markNotPlaced, while MAX_VALUE in both means it was
                        // already unplaced and is left alone.
                        if (i10 != i11 && i11 == Integer.MAX_VALUE) {
                            p3.markNotPlaced();
                        }
                        i9++;
                    } while (i9 < i8);
                }
                h_2 nodes4 = layoutNode2.t();
                int i12 = nodes4.size;
                if (i12 > 0) {
                    Object[] items4 = nodes4.items;
                    int i13 = 0;
                    do {
                        PassDelegate p4 = ((LayoutNode) items4[i13]).o0.lookaheadPass;
                        cb.i_2.c(p4);
                        p4.alignment.getClass();
                        // Alignment usage flags were reset before placing, so the flags recorded
                        // during placement are kept here.
                        i13++;
                    } while (i13 < i12);
                }
                return unit;
            case 2:
                // Detaches in two places, the attach-state listener from the view itself and the
                // ContainerListener from the view's listener holder; first is cast to v_2 and used
                // as a View.
                View view = (v_2) first;
                view.removeOnAttachStateChangeListener((View.OnAttachStateChangeListener) second);
                ContainerListener listener = (ContainerListener) third;
                cb.i_2.f("listener", listener);
                ViewListeners.holderFor(view).listeners.remove(listener);
                return unit;
            case 3:
                r0_2 mutableState = (r0_2) third;
                int sosCode = SosFullscreenKt.zeroValue;
                // Clears the state holder before acknowledging the alert for the activity and the
                // id string in first and second.
                mutableState.setValue(null);
                SosManager sosManager = SosManager.INSTANCE;
                SosManager.acknowledgeAlert((SosAlarmActivity) first, (String) second);
                return unit;
            case 4:
                SosAlarmActivity alarmActivity = (SosAlarmActivity) first;
                // Wraps the c_2 callback and the string in a SosAction and passes it to
                // dismissKeyguard on the alarm activity.
                alarmActivity.dismissKeyguard(new SosAction((c_2) second, (String) third, 0));
                return unit;
            case 5:
                File file = (File) first;
                // A null file skips deletion; a Throwable from delete() goes to wrapException, and
                // the recording files in the directory from second are then reloaded into the
                // state holder.
                if (file != null) {
                    try {
                        file.delete();
                    } catch (Throwable error) {
                        AppHelpers.wrapException(error);
                    }
                }
                SurveyUtils.loadRecordingFiles((File) second, (r0_2) third);
                return unit;
            case 6:
                Context context = (Context) first;
                i_2 pair = (i_2) second;
                try {
                    // Writes a one-point GPX file from the pair's two numbers and the label in
                    // third, then shares it under a localized title; an Exception from writing or
                    // sharing is caught, and nothing is reported.
                    File gpxFile = ArmCoachScreen.writePointGpx(context, "regatta.example point", ((Number) pair.first).doubleValue(), ((Number) pair.second).doubleValue(), (String) third);
                    String string = context.getString(R.string.survey_sv_export_pt_title);
                    cb.i_2.e("getString(...)", string);
                    ArmCoachScreen.shareGpx(context, gpxFile, string);
                } catch (Exception ignored) {
                }
                return unit;
            case 7:
                ClipboardAccess clipboard = (ClipboardAccess) first;
                i_2 pair2 = (i_2) second;
                // Formats the pair with seven decimals and the label in parentheses, e.g. 54.6872,
                // 25.2797 and label A give "54.6872000, 25.2797000  (A)"; the pair values must be
                // floating-point for %.7f, and the default locale picks the decimal separator.
                String format = String.format("%.7f, %.7f  (%s)", Arrays.copyOf(new Object[]{pair2.first, pair2.second, (String) third}, 3));
                o3.f_2 clipText = new o3.f_2(format, null, 6);
                PlatformClipboard platformClipboard = (PlatformClipboard) clipboard;
                platformClipboard.setText(clipText);
                return unit;
            case 8:
                Context context2 = (Context) first;
                String waypointId = ((Waypoint) second).id;
                cb.i_2.f("id", waypointId);
                File filesDir = context2.getFilesDir();
                // Deletes <id>.json from the waypoints folder under the files directory, creating
                // the folder first if it is absent, then reloads every waypoint into the state
                // holder in third.
                File dir = new File(filesDir, "waypoints");
                dir.mkdirs();
                new File(dir, waypointId.concat(".json")).delete();
                ((r0_2) third).setValue(SailingHelpersKt.loadWaypoints(context2));
                return unit;
            case 9:
                // Stores the trimmed camera name and the current time in milliseconds under two
                // preference keys; apply() writes asynchronously, after which AppScopes.scope is
                // cleared and the callback in second runs.
                Object consent = ParentCamConsent.INSTANCE;
                SharedPreferences camPrefs = CountryCodes.prefs((Context) first);
                String camName = (String) ((r0_2) third).getValue();
                long now = System.currentTimeMillis();
                cb.i_2.f("name", camName);
                camPrefs.edit().putString("parentCamOkName", kb.j.trimmed(camName).toString()).putLong("parentCamOkAt", now).apply();
                AppScopes.scope.set(null);
                ((a_2) second).invoke();
                return unit;
            case 10:
                ((r0_2) second).setValue(null);
                ((r0_2) third).setValue(!cb.i_2.b(((Status3) first).state, "single") ? MarkerKind.DIST : MarkerKind.TIE);
                return unit;
            case 11:
                ((r0_2) second).setValue((String) first);
                ((r0_2) third).setValue(Boolean.FALSE);
                return unit;
            case 12:
                // Delegates to saveLastPromptedSession with the run id, passing the preferences
                // and the state holder through unchanged.
                CoachScreensKt.saveLastPromptedSession((SharedPreferences) second, ((LiveRunInfo) first).id, (r0_2) third);
                return unit;
            case 13:
                Object lock = GhostCourseStore.LOCK;
                Context context4 = (Context) first;
                String courseId = ((GhostCourse) second).id;
                cb.i_2.f("ctx", context4);
                cb.i_2.f("id", courseId);
                // Imports ghost courses filtered by an IdPredicate built on this course id, then
                // clears the state holder in third.
                GhostCourseStore.importGhostCourses(context4, new IdPredicate(courseId, 9));
                ((r0_2) third).setValue(null);
                return unit;
            case 14:
                ((c_2) first).invoke(new Moment((hb.h_2) second, (String) third, null));
                return unit;
            case 15:
                ((SharedPreferences) first).edit().putBoolean((String) second, true).apply();
                q0_2 events = PendingEvents.eventFlow;
                CallbackTask callbackTask = (CallbackTask) third;
                try {
                    callbackTask.invoke();
                } catch (Throwable error2) {
                    AppHelpers.wrapException(error2);
                }
                return unit;
            case 16:
                // Queue a permission prompt unless it was asked before and no rationale is due.
                q0_2 eventFlow = PendingEvents.eventFlow;
                Context context5 = (Context) first;
                PermissionKind kind = (PermissionKind) second;
                CallbackTask callbackTask2 = new CallbackTask((LauncherSubscriber) third, 0, kind);
                Deque<KindBinding> deque = PendingEvents.eventQueue;
                q0_2 pendingFlow = PendingEvents.eventFlow;
                cb.i_2.f("ctx", context5);
                cb.i_2.f("kind", kind);
                // Below API 33 nothing is queued and the method returns at once.
                if (Build.VERSION.SDK_INT < 33) {
                    return unit;
                }
                boolean queued = true;
                // A zero result from g_2.check for the kind's permission also returns without
                // queuing.
                if (g_2.check(context5, kind.permission()) == 0) {
                    return unit;
                }
                Context context6 = context5;
                Activity activity = null;
                // Unwraps ContextWrapper layers until an Activity is found; a context that is
                // neither stops the search with activity null, and no prompt is then queued.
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
                boolean showRationale = activity != null && e_2.shouldShow(activity, kind.permission());
                if (activity == null) {
                    return unit;
                }
                q0_2 permissionScope = LocationPermissionRequester.permissionScope;
                // A prompt is queued when the asked flag is unset or showRationale is true; with
                // the flag set and no rationale nothing happens. The binding's callback is a
                // selector-15 DispatchLambda that sets the flag and then runs the CallbackTask.
                if (!prefs.getBoolean(askedKey, false) || showRationale) {
                    final DispatchLambda markAsked = new DispatchLambda(prefs, askedKey, callbackTask2, 15);
                    final KindBinding binding = new KindBinding(kind, markAsked);
                    // An empty pending slot takes the binding directly through compareAndSet, and
                    // the deque is not consulted.
                    if (pendingFlow.getValue() == null) {
                        pendingFlow.compareAndSet(null, binding);
                        return unit;
                    }
                    // Otherwise the deque is searched for a binding of the same kind; queued ends
                    // true on a match and false on an empty deque or no match.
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
                    // The binding is appended only if its kind is neither queued nor currently
                    // pending, e.g. kind A pending with A requested again adds nothing, while B
                    // with an empty deque is appended.
                    if (!queued && currentKind != kind) {
                        deque.addLast(binding);
                        return unit;
                    }
                }
                return unit;
            case 17:
                // A non-empty session id sets the flag in second; an empty id sets the flag in
                // third instead.
                if (((Debrief) first).sessionId.length() > 0) {
                    ((r0_2) second).setValue(Boolean.TRUE);
                } else {
                    ((r0_2) third).setValue(Boolean.TRUE);
                }
                return unit;
            case 18:
                SharedPreferences prefs2 = (SharedPreferences) first;
                ReplayMode mode = (ReplayMode) second;
                // Records a done flag per mode under wl_prompt_done_ plus the enum name, then
                // replaces the set in third with a copy that also contains the mode.
                prefs2.edit().putBoolean("wl_prompt_done_" + mode.name(), true).apply();
                r0_2 ghostPrompted = (r0_2) third;
                ghostPrompted.setValue(d0_2.plus((Set) ghostPrompted.getValue(), mode));
                return unit;
            case 19:
                // Builds a k_2 from the current content, the range read from the paging window
                // state, and a KeyIndexMap over both; this branch returns that object rather than
                // q_2.
                f_2 content = (f_2) ((z1_2) first).getValue();
                ListScrollState stateHolder = (ListScrollState) second;
                hb.e_2 range = (hb.e_2) ((PagingWindowState) stateHolder.rangeState.state).getValue();
                KeyIndexMap keyIndexMap = new KeyIndexMap(range, content);
                ItemScopeState itemScope = (ItemScopeState) third;
                return new k_2(stateHolder, content, itemScope, keyIndexMap);
            case 20:
                // Wraps the single request in a WorkChain named capture-queue-flush with the KEEP
                // policy and runs the ChainEnqueuer directly on the calling thread, reporting
                // through the QueueOperation in third.
                List requests = m_2.listOfOne((w_2) first);
                WorkChain chain = new WorkChain((p_2) second, "capture-queue-flush", k6.i_2.KEEP, requests, 0);
                new ChainEnqueuer(chain, (QueueOperation) third).run();
                return unit;
            // Saves the drill key as activeDrill with apply(), then runs the callback in third.
            case 21:
                ((SharedPreferences) first).edit().putString("activeDrill", ((Drill) second).key).apply();
                ((a_2) third).invoke();
                return unit;
            case 22:
                // Publishes to the pending state the names of the files not uploaded since their
                // last change.
                r0_2 pending = (r0_2) third;
                Iterable iterable = (List) first;
                Context context7 = (Context) second;
                ArrayList notUploaded = new ArrayList();
                // Keep only files changed since their last recorded upload.
                for (Object element : iterable) {
                    File uploadFile = (File) element;
                    String fileName = uploadFile.getName();
                    cb.i_2.e("getName(...)", fileName);
                    cb.i_2.f("ctx", context7);
                    // An upload time below zero, including the -1 default for a file never
                    // uploaded, counts as no upload. A file is kept when it has none or
                    // lastModified is later; modified at 2000 is kept if uploaded at 1500 and
                    // skipped if uploaded at 2000.
                    long uploadedAt = CountryCodes.prefs(context7).getLong("upl_ok_".concat(fileName), -1L);
                    Long lastUpload;
                    if (uploadedAt < 0L) {
                        lastUpload = null;
                    } else {
                        lastUpload = uploadedAt;
                    }
                    if (lastUpload != null && uploadFile.lastModified() <= lastUpload) {
                        continue;
                    }
                    notUploaded.add(element);
                }
                // Collects the names of the kept files in list order and publishes a snapshot, so
                // an empty input yields an empty list.
                int size2 = m_2.sizeOrDefault(notUploaded, 10);
                ArrayList names = new ArrayList(size2);
                int index = 0;
                int size3 = notUploaded.size();
                while (index < size3) {
                    Object entry = notUploaded.get(index);
                    index++;
                    names.add(((File) entry).getName());
                }
                pending.setValue(m_2.snapshot(names));
                return unit;
            case 23:
                // Cases 23 and 24 both reset the flag in second and select the session id in
                // third; 23 reads the id from a LocalSession, 24 from the session held in a Local.
                LocalSession local = (LocalSession) first;
                r0_2 store = (r0_2) second;
                String id = local.id;
                store.setValue(Boolean.FALSE);
                ((r0_2) third).setValue(id);
                return unit;
            case 24:
                Local local2 = (Local) first;
                r0_2 store2 = (r0_2) second;
                String id2 = local2.session.id;
                store2.setValue(Boolean.FALSE);
                ((r0_2) third).setValue(id2);
                return unit;
            case 25:
                ((r0_2) first).setValue(Boolean.FALSE);
                ((r0_2) second).setValue(Boolean.TRUE);
                // After flipping the two flags, bumps the counter by one, so each call moves it
                // forward, e.g. from 2 to 3.
                v0_2 counter = (v0_2) third;
                counter.setCount(counter.getCount() + 1);
                return unit;
            case 26:
                // Delegates to enqueueUploads with the context, the local session and the counter
                // holder.
                OnboardingScreenKt.enqueueUploads((Context) first, (Local) second, (v0_2) third);
                return unit;
            case 27:
                Context context9 = (Context) first;
                try {
                    // Unlike case 6, a failure here is surfaced: the exception message is
                    // formatted into a localized error string and stored in third.
                    File exportFile = ArmCoachScreen.writeSessionGpx(context9, (LocalSession) second);
                    String string2 = context9.getString(R.string.scr_rec_export_title);
                    cb.i_2.e("getString(...)", string2);
                    ArmCoachScreen.shareGpx(context9, exportFile, string2);
                } catch (Exception exportError) {
                    r0_2 msg = (r0_2) third;
                    String string3 = context9.getString(R.string.scr_rec_export_err, exportError.getMessage());
                    cb.i_2.e("getString(...)", string3);
                    msg.setValue(string3);
                }
                return unit;
            // Publishes the string and the frame together as one i_2 pair in third.
            case 28:
                ((r0_2) third).setValue(new i_2((String) first, (VisionFrame) second));
                return unit;
            default:
                RelocationNode owner = (RelocationNode) first;
                // Computes the requested area in the owner's local coordinates; a null result
                // means there is nothing to bring into view and is returned as is.
                d_2 bounds = RelocationNode.localRect(owner, (r_2) second, (a_2) ((j) third));
                if (bounds == null) {
                    return null;
                }
                ScrollViewport viewport = owner.viewport;
                // A zero viewport size means the parents have not been placed yet, so the branch
                // throws rather than computing an offset against an empty viewport.
                if (a4.k_2.equal(viewport.size, 0L)) {
                    throw new IllegalStateException("Expected BringIntoViewRequester to not be used before parents are placed.");
                }
                // Shifts the bounds by the negated scroll offset; e.g. an offset of (0, 120) moves
                // a rectangle with top 300 to top 180.
                long offset = viewport.scrollOffset(bounds, viewport.size);
                return bounds.translate(AppHelpers.packFloats(-q2.c_2.x(offset), -q2.c_2.y(offset)));
        }
    }

    /**
     * Fixes the selector at 29 so invoke() takes the default branch; the function is stored cast
     * to j, and that branch casts it back to a_2.
     */
    public DispatchLambda(RelocationNode node, r_2 coordinates, a_2 function0) {
        super(0);
        this.selector = 29;
        this.first = node;
        this.second = coordinates;
        this.third = (j) function0;
    }
}
