/*
 * A single one-argument function object whose branch number picks one of sixteen small callbacks
 * or a default emit. Some branches are disposable effects: they attach a map observer, the
 * keep-screen-on flag, a resume observer, a sensor subscription, an overlay listener or a popup
 * view, and return an object that undoes the attachment. Other branches update state, draw a ring,
 * refresh accessibility flags, or run completion handlers that remove entries or record a shutdown
 * under a lock. receiver and payload are the two captured values and are cast differently in each
 * branch, so the branch passed to the constructor must match the types passed with it.
 */
package app.race2;

import android.content.Context;
import android.view.View;
import android.view.accessibility.AccessibilityManager;

import androidx.lifecycle.Lifecycle;
import na.q_2;
import app.capture2.PayloadSender;
import app.capture2.SensorState;
import app.capture2.VisionSensorListener;
import app.capture2.VisionUiState;
import app.capture3.AccessibilityState;
import app.capture3.MeasureBlock;
import app.ui.layout.LayoutMeasure;
import app.capture3.Sizes;
import app.capture3.OverlayListener;
import popup.PopupHost;
import app.collections.SetUtils;
import app.coroutines.JoinState;
import app.coroutines.Subscription;
import app.dimens.Dimensions;
import app.distress.KeepScreenOnEffect;
import t2.g_2;
import t2.d_2;
import t2.h_2;
import bb.a_2;
import bb.c_2;
import app.holder.Collector;
import app.lang.DeviceInfoHolder;
import cb.i_2;
import cb.j;
import cb.t_2;
import app.map.MapLifecycleObserver;
import app.runtime.Awaiter;
import z1.b0_2;
import z1.r0_2;
import app.runtime.Producer;
import app.runtime.Registry;
import z1.j1_2;
import app.runtime.ScopeState;
import z1.z1_2;
import app.sync.SyncList;
import app.ui.DisposeAction;
import app.ui.host.TaskRunner;
import app.ui.layout.ComposableLambda;
import app.unit.Bounds;
import units.Insets;
import l2.o_2;
import app.audio.capture.Clamp;
import coach.tack.app.R;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CancellationException;
import lt.velroren.app.screens.ScreenLambda2;
import org.maplibre.android.maps.renderer.MapRenderer;

public final class EffectBlock extends j implements c_2 {
    /**
     * Selects the case that invoke runs. Values 0 to 15 have their own case, and any other value
     * falls through to the default, which emits to a Producer.
     */
    public final int branch;
    public final Object receiver;
    public final Object payload;

    public EffectBlock(Object receiver, int branch, Object payload) {
        super(1);
        this.branch = branch;
        this.receiver = receiver;
        this.payload = payload;
    }

    @Override
    public final Object invoke(Object obj) {
        int branch = this.branch;
        Throwable th = null;
        switch (branch) {
            case 0:
                // Branch 0 registers the map observer first. It then catches the map up with the
                // owner's current state: it calls mapView.b() when the state is at least STARTED,
                // and it resumes the renderer when the state is RESUMED and a renderer exists. A
                // map attached to an already running screen is therefore not left idle.
                i_2.checkNotNullParameter("$this$DisposableEffect", (b0_2) obj);
                org.maplibre.android.maps.d0_2 mapView = (org.maplibre.android.maps.d0_2) this.payload;
                MapLifecycleObserver mapLifecycleObserver = new MapLifecycleObserver(2, mapView);
                androidx.lifecycle.w_2 lifecycleOwner = (androidx.lifecycle.w_2) this.receiver;
                lifecycleOwner.h().a(mapLifecycleObserver);
                Lifecycle.State currentState = lifecycleOwner.h().d;
                if (currentState.isAtLeast(Lifecycle.State.STARTED)) {
                    mapView.b();
                }
                if (currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                    MapRenderer mapRenderer = mapView.a0;
                    if (mapRenderer != null) {
                        mapRenderer.onResume();
                    }
                }
                // The DisposeAction with tag 2 holds the owner, the observer and the view, which
                // lets the effect's disposal reach all three.
                return new DisposeAction(lifecycleOwner, mapLifecycleObserver, mapView, 2);
            case 1:
                i_2.checkNotNullParameter("$this$DisposableEffect", (b0_2) obj);
                View view = (View) this.receiver;
                // The view's flag is read before anything changes it and is handed to
                // KeepScreenOnEffect, so the value from before the effect is still available when
                // the effect is disposed.
                boolean keepScreenOn = view.getKeepScreenOn();
                JoinState joinState = (JoinState) ((r0_2) this.payload).getValue();
                // The flag is forced on only for a non-null, joined state. Otherwise the view is
                // left as it was.
                if (joinState != null && joinState.isJoined()) {
                    view.setKeepScreenOn(true);
                }
                return new KeepScreenOnEffect(view, 2, keepScreenOn);
            case 2:
                i_2.checkNotNullParameter("$this$DisposableEffect", (b0_2) obj);
                r0_2 mutableState = (r0_2) this.payload;
                // Branch 2 registers a ResumeTickObserver over the mutable state. The
                // DisposeAction with tag 3 holds the lifecycle, the observer and the state.
                ResumeTickObserver resumeTickObserver = new ResumeTickObserver(mutableState, 0);
                androidx.lifecycle.y_2 lifecycle2 = (androidx.lifecycle.y_2) this.receiver;
                lifecycle2.a(resumeTickObserver);
                return new DisposeAction(lifecycle2, resumeTickObserver, mutableState, 3);
            case 3:
                // Branch 3 writes a new set back instead of changing the old one. For example,
                // with {"a"} and str "b", true gives {"a","b"}, and false with str "a" gives an
                // empty set. Adding a string that is already present leaves the contents
                // unchanged.
                boolean booleanValue = ((Boolean) obj).booleanValue();
                String str = (String) this.receiver;
                r0_2 mutableState2 = (r0_2) this.payload;
                mutableState2.setValue(booleanValue ? SetUtils.plus((Set) mutableState2.getValue(), str) : SetUtils.minus((Set) mutableState2.getValue(), str));
                return q_2.INSTANCE;
            case 4:
                TextProvider textProvider = (TextProvider) obj;
                i_2.checkNotNullParameter("it", textProvider);
                return textProvider.describe((ScreenLambda2) this.receiver, (ComposableLambda) this.payload);
            case 5:
                i_2.checkNotNullParameter("$this$DisposableEffect", (b0_2) obj);
                SensorState sensorState = (SensorState) this.receiver;
                Context context = (Context) this.payload;
                sensorState.getClass();
                i_2.checkNotNullParameter("ctx", context);
                // The sensor is subscribed only when no session exists, so re-running the effect
                // does not subscribe twice. session is set only when subscribe returns true, so a
                // failed attempt leaves it null and a later run tries again.
                if (sensorState.session == null) {
                    VisionSensorListener listener = new VisionSensorListener(0, sensorState);
                    SensorHub sensorHub = SensorHub.INSTANCE;
                    if (sensorHub.subscribe(context, sensorState, 11, 66667, listener)) {
                        sensorState.session = listener;
                    }
                }
                // The TaskRunner with tag 13 is returned whether or not the subscription
                // succeeded.
                return new TaskRunner(13, sensorState);
            case 6:
                VisionUiState visionUiState = (VisionUiState) obj;
                i_2.checkNotNullParameter("v", visionUiState);
                // Branch 6 puts the failure's message into the vision state. When the throwable
                // has no message, it uses the localized cap_vr_cam_failed text taken from the
                // sender's context instead.
                String str2 = ((Throwable) this.receiver).getMessage();
                if (str2 == null) {
                    List list = LanguageSettings.SUPPORTED_LANGUAGES;
                    str2 = LanguageSettings.getLocalizedString(((PayloadSender) this.payload).context, R.string.cap_vr_cam_failed);
                }
                return VisionUiState.copy$default(visionUiState, null, 0, 0L, 0, false, false, str2, null, 0, null, null, false, false, 0, 0L, 32703);
            case 7:
                VisionUiState visionUiState2 = (VisionUiState) obj;
                i_2.checkNotNullParameter("it", visionUiState2);
                // Branch 7 returns a copy of the state carrying the device info value and the
                // payload Integer.
                return VisionUiState.copy$default(visionUiState2, null, ((DeviceInfoHolder) this.receiver).value, 0L, (Integer) this.payload, false, false, null, null, 0, null, null, false, false, 0, 0L, 32693);
            case 8:
                b0_2 effectScope = (b0_2) obj;
                // Branch 8 does not use the effect scope. It builds the listener from the captured
                // view and callback and returns the TaskRunner with tag 14.
                OverlayListener viewAttachEffect = new OverlayListener((View) this.receiver, (a_2) this.payload);
                return new TaskRunner(14, viewAttachEffect);
            case 9:
                b0_2 effectScope2 = (b0_2) obj;
                PopupHost viewContainer = (PopupHost) this.receiver;
                // The popup is added to its parent with its stored params before it is bound to
                // the bounds. The TaskRunner with tag 15 is returned for disposal.
                viewContainer.parent.addView(viewContainer, viewContainer.params);
                viewContainer.bind((Bounds) this.payload);
                return new TaskRunner(15, viewContainer);
            case 10:
                d_2 drawScope = (d_2) obj;
                float px = drawScope.toPx(Sizes.strokeWidth);
                z1_2 state = (z1_2) this.receiver;
                long j = ((r2.q_2) state.getValue()).value;
                float diameter = Dimensions.diameter;
                float f = 2;
                // Worked example: with a diameter of 24 dp, a stroke of 2 dp and a density of 2,
                // the radius is 24 px and h is 2 px. The ring is drawn at radius 22, so its outer
                // edge lands on 24.
                float radius = drawScope.toPx(diameter / f);
                float h = px / f;
                // ring inset by half the stroke width so it stays inside the bounds
                d_2.drawCircle(drawScope, j, radius - h, 0L, new h_2(px, 0.0f, 0, 0, null, 30), 108);
                z1_2 state2 = (z1_2) this.payload;
                // The filled inner disc is drawn only for a positive inset. Its radius is the
                // inset in pixels minus the same half stroke, and it uses g_2.DEFAULT rather than
                // the stroked h_2 style.
                if (Float.compare(((Insets) state2.getValue()).value, 0) > 0) {
                    d_2.drawCircle(drawScope, ((r2.q_2) state.getValue()).value, drawScope.toPx(((Insets) state2.getValue()).value) - h, 0L, g_2.DEFAULT, 108);
                }
                return q_2.INSTANCE;
            case 11:
                return new MeasureBlock((o_2) this.receiver, (LayoutMeasure) obj, (c_2) this.payload);
            case 12:
                // Branch 12 acts only on ON_RESUME. It copies both manager flags into state before
                // adding the change listeners, so the state is current even if no change callback
                // ever fires.
                if (((Lifecycle.Event) obj) == Lifecycle.Event.ON_RESUME) {
                    AccessibilityState accessibilityState = (AccessibilityState) this.receiver;
                    AccessibilityManager accessibilityManager = (AccessibilityManager) this.payload;
                    accessibilityState.getClass();
                    boolean isEnabled = accessibilityManager.isEnabled();
                    accessibilityState.enabledState.setValue(isEnabled);
                    boolean isTouchExplorationEnabled = accessibilityManager.isTouchExplorationEnabled();
                    accessibilityState.touchExplorationState.setValue(isTouchExplorationEnabled);
                    accessibilityManager.addTouchExplorationStateChangeListener(accessibilityState);
                    accessibilityManager.addAccessibilityStateChangeListener(accessibilityState);
                }
                return q_2.INSTANCE;
            case 13:
                // Branch 13 is a completion handler that ignores the throwable. Under the registry
                // lock it removes this awaiter from the shared list. If the holder's value was
                // never set, throwUninitializedProperty raises instead.
                Throwable th2 = (Throwable) obj;
                Registry registry = (Registry) this.receiver;
                Object obj2 = registry.lock;
                t_2 listHolder = (t_2) this.payload;
                synchronized (obj2) {
                    ArrayList awaiters = registry.awaiters;
                    Object awaiter = listHolder.value;
                    if (awaiter == null) {
                        i_2.throwUninitializedProperty("awaiter");
                        throw null;
                    }
                    awaiters.remove((Awaiter) awaiter);
                }
                return q_2.INSTANCE;
            case 14:
                // Branch 14 removes the subscription from the SyncList's items while holding that
                // list's own lock.
                Throwable th3 = (Throwable) obj;
                SyncList syncList = (SyncList) this.receiver;
                Object obj3 = syncList.lock;
                Subscription subscription = (Subscription) this.payload;
                synchronized (obj3) {
                    ((ArrayList) syncList.items).remove(subscription);
                }
                return q_2.INSTANCE;
            case 15:
                // Branch 15 records the failure and then marks the scope ShutDown, both under the
                // scope's lock. The failure is the payload throwable th5; when th4 is a
                // non-cancellation error, th5 and th4 are first passed to Clamp.addSuppressed. For
                // example, th5=A with th4=B gives failure A, and a CancellationException as th4 is
                // not added. A null th5 always gives a null failure, whatever th4 is.
                Throwable th4 = (Throwable) obj;
                j1_2 scopeHolder = (j1_2) this.receiver;
                Object obj4 = scopeHolder.lock;
                Throwable th5 = (Throwable) this.payload;
                synchronized (obj4) {
                    if (th5 != null) {
                        if (th4 != null) {
                            if (!(th4 instanceof CancellationException)) {
                                th = th4;
                            }
                            if (th != null) {
                                Clamp.addSuppressed(th5, th);
                            }
                        }
                        th = th5;
                    }
                    scopeHolder.failure = th;
                    scopeHolder.stateFlow.setValue(ScopeState.ShutDown);
                }
                return q_2.INSTANCE;
            // Any other branch emits the value to the receiver's Producer and, when a collector
            // was captured, also adds the value to it.
            default:
                ((Producer) this.receiver).emit(obj);
                Collector collector = (Collector) this.payload;
                if (collector != null) {
                    collector.add(obj);
                }
                return q_2.INSTANCE;
        }
    }
}
