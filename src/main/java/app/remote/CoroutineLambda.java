package app.remote;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Canvas;
import android.view.DragEvent;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;

import cb.t_2;

import coach.tack.app.R;

import d.Registrar;

import app.buoy.PairingLinks;
import app.buoy.RobotBuoyScreens;

import app.ui.layout.LayoutMeasure;
import app.ui.layout.Placeable;

import l2.n_2;
import g3.TraversalResult;
import g3.DragEventTarget;

import app.sync.v_2;

import app.flow.ScrollState;
import app.flow.ScrollState;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CancellationException;

import k1.SelectionAction;
import k1.SliderConfig;
import k1.BoxConfig;
import k1.SliderConfig;
import k1.Slot;
import k1.Painter;

import lb.Coroutines;
import lb.m1_2;

import o3.TextLayout;
import o3.SelectionUtils;

import org.json.JSONObject;

import app.jobs.EditCommand;
import app.jobs.UndoStack;
import app.jobs.PageLayout;
import app.jobs.EditProcessor;
import app.jobs.PositionMapper;
import app.jobs.TextDrawState;

import r2.DrawStyleFactory;

import s1.b0_2;

import u3.u_2;

import app.race2.PendingMeta;
import app.race2.PrefsStore;
import app.race2.RaceApiClient;
import app.race2.AppLog;
import app.race2.SessionBuffer;

import app.capture2.WaterParam;

import z1.r0_2;
import z1.y0_2;

/**
 * A single Function1 whose behaviour is selected by stateId. The type and meaning of capturedA to
 * capturedC depend on that id, and a mismatch fails with ClassCastException.
 */
public final class CoroutineLambda extends cb.j implements bb.c_2 {
	public final int stateId;
	public final Object capturedA;
	public final Object capturedB;
	public final Object capturedC;

	/**
	 * Captures for stateId 6; config is not stored.
	 */
	public CoroutineLambda(cb.FloatRef previousValue, ScrollState scrollState, cb.FloatRef velocity, app.flow.ScrollConfig config) {
		super(1);
		stateId = 6;
		capturedA = previousValue;
		capturedB = scrollState;
		capturedC = velocity;
	}

	/**
	 * Updates the UI state, keeps the application context, saves the preference, logs, and posts a
	 * task to the camera's main handler. The camera permission is requested only when enabling and
	 * the check returns nonzero.
	 */
	public static final void setRudderEnabled(boolean z, Context ctx, app.ui.host.LauncherSubscriber launcher, r0_2<Boolean> on) {
		on.setValue(z);
		app.camera.RudderCamera rudderCamera = app.camera.RudderCamera.INSTANCE;
		cb.i_2.f("ctx", ctx);
		app.camera.RudderCamera.appContext = ctx.getApplicationContext();
		PrefsStore.prefs(ctx).edit().putBoolean("rudder_enabled", z).apply();
		SessionBuffer sessionBuffer = AppLog.buffer;
		AppLog.info("rudder", "rudder sensor switched ".concat(z ? "on" : "off"));
		app.camera.RudderCamera.mainHandler.post(new app.mesh.ActionTask(8));
		if (z && i4.g_2.check(ctx, "android.permission.CAMERA") != 0) {
			launcher.requestPermission("android.permission.CAMERA");
		}
	}

	/**
	 * layoutNode goes into capturedC and view into capturedB, matching how stateId 0 reads them.
	 */
	public CoroutineLambda(HostedView hostedView, androidx.compose.ui.node.LayoutNode layoutNode, HostedView view) {
		super(1);
		stateId = 0;
		capturedA = hostedView;
		capturedC = layoutNode;
		capturedB = view;
	}

	public CoroutineLambda(Object capturedA, Object capturedB, Object capturedC, int stateId) {
		super(1);
		this.stateId = stateId;
		this.capturedA = capturedA;
		this.capturedB = capturedB;
		this.capturedC = capturedC;
	}

	public CoroutineLambda(ArrayList list, l1.FocusListener current, boolean flag, y0_2 state) {
		super(1);
		stateId = 15;
		capturedA = list;
		capturedB = current;
		capturedC = state;
	}

	public CoroutineLambda(p2.v_2 target, p2.FocusManager manager, int mode, cb.o_2 cancelled) {
		super(1);
		stateId = 19;
		capturedA = target;
		capturedB = manager;
		capturedC = cancelled;
	}

	/**
	 * Throws any Throwable without declaring it. It never returns; the return type only lets
	 * callers write throw rethrow$(th).
	 */
	private static <T extends Throwable> RuntimeException rethrow$(Throwable th) throws T {
		throw (T) th;
	}

	@Override
	public final Object invoke(Object obj) {
		try {
			int i = stateId;
			boolean z = true;
			Object obj2 = null;
			if (i == 0) {
				t2.d_2 drawScope = (t2.d_2) obj;
				HostView host = (HostedView) capturedA;
				androidx.compose.ui.node.LayoutNode layoutNode = (androidx.compose.ui.node.LayoutNode) capturedC;
				View view = (HostedView) capturedB;
				r2.CanvasScope canvasScope = drawScope.getDrawContext().getCanvas();
				// 8 is View.GONE, so hidden hosts are skipped.
				if (host.getView().getVisibility() != 8) {
					// isInDraw is set only around view.draw.
					host.isInDraw = true;
					g3.j1_2 owner = layoutNode.X;
					v_2 composeView = null;
					if (owner instanceof v_2) {
						composeView = (v_2) owner;
						obj2 = composeView;
					}
					// Drawing happens only when the layout node's owner is an AndroidViewHolder.
					if (obj2 != null) {
						Canvas canvas = r2.CanvasConverter.toCanvas(canvasScope);
						// getClass() here only makes the call fail fast if the views handler is
						// null.
						composeView.getAndroidViewsHandler$ui_release().getClass();
						view.draw(canvas);
					}
					host.isInDraw = false;
				}
				return na.q_2.INSTANCE;
			}
			if (i == 1) {
				app.buoy.Pairing pairing = (app.buoy.Pairing) obj;
				cb.i_2.f("np", pairing);
				kb.g_2 matcher = app.buoy.BuoyLink.matcher;
				// The link is stopped before the new credentials are saved.
				app.buoy.BuoyLink.stopLink((Context) capturedA);
				SharedPreferences cred2 = (SharedPreferences) capturedB;
				cb.i_2.f("cred", cred2);
				cred2.edit()
					.putString(
						"robotBuoyId",
						pairing.id
					)
					.putString(
						"robotBuoyKey",
						pairing.key
					)
					.apply();
				r0_2 pairingState = (r0_2) capturedC;
				int marker = RobotBuoyScreens.marker;
				// The pairing reaches UI state only after the credentials are written, and the
				// pending link is cleared last.
				pairingState.setValue(pairing);
				PairingLinks.pairingLink.clear(null);
				return na.q_2.INSTANCE;
			}
			if (i == 2) {
				z1.b0_2 disposableEffect2 = (z1.b0_2) obj;
				Registrar mgr3 = (Registrar) capturedA;
				LifecycleOwner owner_ = (LifecycleOwner) capturedB;
				app.ui.host.EnabledCallback enabledCb = (app.ui.host.EnabledCallback) capturedC;
				mgr3.register(owner_, enabledCb);
				// The returned object is what the effect keeps for disposal.
				return new app.ui.host.TaskRunner(1, enabledCb);
			}
			if (i == 3) {
				boolean z2 = ((Boolean) obj).booleanValue();
				r0_2 on2 = (r0_2) capturedC;
				app.ui.host.LauncherSubscriber launcher2 = (app.ui.host.LauncherSubscriber) capturedB;
				Context ctx = (Context) capturedA;
				// Both branches end in setRudderEnabled with the new value.
				if (z2) {
					cb.i_2.f("ctx", ctx);
					Object empty = app.race2.CountryCodes.EMPTY;
					SharedPreferences prefs = PrefsStore.prefsFor(ctx);
					String name = prefs.getString("parentCamOkName", null);
					if (name != null && !kb.j.isBlank(name)) {
						prefs.getLong("parentCamOkAt", 0L);
					}
					setRudderEnabled(z2, ctx, launcher2, on2);
				} else {
					setRudderEnabled(z2, ctx, launcher2, on2);
				}
				return na.q_2.INSTANCE;
			}
			if (i == 4) {
				app.work.WorkerScope scope = (app.work.WorkerScope) obj;
				app.work.WorkerConfig config = (app.work.WorkerConfig) capturedA;
				app.work.WorkerUtils.sync(scope, config.target);
				y0_2 current = scope.state;
				// Nothing happens when the value is already within range. Otherwise the clamped
				// value goes to both states, the run stops, onCancel runs and the flag is set.
				Object clamped = config.clamp(current.getValue());
				if (!cb.i_2.areEqual(clamped, current.getValue())) {
					config.target.current.setValue(clamped);
					((animation.AnimState) capturedB).current.setValue(clamped);
					scope.running.setValue(Boolean.FALSE);
					((bb.a_2) scope.onCancel).invoke();
					((cb.o_2) capturedC).element = true;
				}
				return na.q_2.INSTANCE;
			}
			if (i == 5) {
				float f2 = ((Number) obj).floatValue();
				float f = -1.0F;
				// f converts between the caller's sign and the scroll direction. With forward
				// false, 30 becomes scrollBy(-30), and a return of -20 is turned back into 20.
				if (((app.flow.ScrollableState) capturedA).forward) {
					f = 1.0F;
				}
				float delta = f * f2;
				float consumed = ((ScrollState) capturedB).scrollBy(delta) * f;
				// Consuming less than requested (20 of 30 above) cancels the job with a
				// CancellationException whose cause is fixed to null.
				if (Math.abs(consumed) < Math.abs(f2)) {
					m1_2 job = (m1_2) capturedC;
					String message = "Scroll animation cancelled because scroll was not consumed (" + consumed + " < " + f2 + ")";
					CancellationException cancellation = new CancellationException(message);
					cancellation.initCause(null);
					job.cancel(cancellation);
				}
				return na.q_2.INSTANCE;
			}
			if (i == 6) {
				app.work.WorkerScope scope = (app.work.WorkerScope) obj;
				float value = ((Number) scope.state.getValue()).floatValue();
				cb.FloatRef previous = (cb.FloatRef) capturedA;
				// Only the change since the previous frame is scrolled, e.g. a value of 120 after
				// 100 scrolls by 20.
				float delta = value - previous.element;
				float consumed = ((ScrollState) capturedB).scrollBy(delta);
				// previous takes the animation value even when only part of the delta was
				// consumed, so the unconsumed part is not retried on the next frame.
				previous.element = ((Number) scope.state.getValue()).floatValue();
				((cb.FloatRef) capturedC).element = ((Number) scope.converter.decode.invoke(scope.velocity)).floatValue();
				// More than half a pixel left unconsumed ends the animation: consuming 19.6 of 20
				// continues, consuming 19 of 20 stops.
				if (Math.abs(delta - consumed) > 0.5F) {
					scope.running.setValue(Boolean.FALSE);
					((bb.a_2) scope.onCancel).invoke();
				}
				return na.q_2.INSTANCE;
			}
			if (i == 7) {
				z1.b0_2 disposableEffect3 = (z1.b0_2) obj;
				app.ui.CacheEntry entry = (app.ui.CacheEntry) capturedC;
				app.ui.CacheMap parent2 = (app.ui.CacheMap) capturedA;
				Map entries = parent2.entries;
				Object key = capturedB;
				// Each key may be registered once. A duplicate throws before pending or entries
				// change.
				if (entries.containsKey(key)) {
					String message = "Key " + key + " was used multiple times ";
					throw new IllegalArgumentException(message.toString());
				}
				// The key leaves pending before it enters entries.
				parent2.pending.remove(key);
				entries.put(key, entry);
				return new app.ui.DisposeAction(entry, parent2, key, 0);
			}
			if (i == 8) {
				RaceApiClient it2 = (RaceApiClient) obj;
				cb.i_2.f("it", it2);
				String sessionId = (String) capturedA;
				String boatId = (String) capturedB;
				String code = (String) capturedC;
				cb.i_2.f("sessionId", sessionId);
				cb.i_2.f("boatId", boatId);
				cb.i_2.f("code", code);
				return it2.sendRequest("POST", "/v1/sessions/" + sessionId + "/boats/" + boatId + "/pair", new JSONObject().put("code", code));
			}
			if (i == 9) {
				m3.i_2 semantics = (m3.i_2) obj;
				cb.i_2.f("$this$semantics", semantics);
				m3.r_2.setRole(semantics, 0);
				// The description is capturedA when the state is true and capturedB otherwise.
				m3.r_2.setContentDescription(semantics, (String) (((Boolean) ((r0_2) capturedC).getValue()).booleanValue() ? capturedA : capturedB));
				return na.q_2.INSTANCE;
			}
			if (i == 10) {
				Placeable placeable = (Placeable) capturedB;
				app.ui.layout.PlacementScope scope = (app.ui.layout.PlacementScope) obj;
				a4.b_2 density = (LayoutMeasure) capturedC;
				SliderConfig config = (SliderConfig) capturedA;
				// rtlAware picks placeRelative over place; both offsets go through roundToPx.
				if (config.rtlAware) {
					app.ui.layout.PlacementScope.placeRelative(scope, placeable, density.roundToPx(config.offsetX), density.roundToPx(config.offsetY));
				} else {
					app.ui.layout.PlacementScope.place(scope, placeable, density.roundToPx(config.offsetX), density.roundToPx(config.offsetY));
				}
				return na.q_2.INSTANCE;
			}
			if (i == 11) {
				Placeable placeable = (Placeable) capturedC;
				app.ui.layout.PlacementScope scope = (app.ui.layout.PlacementScope) obj;
				BoxConfig config = (BoxConfig) capturedA;
				a4.i_2 packedOffset = (a4.i_2) config.offsetProvider.invoke((LayoutMeasure) capturedB);
				long offset = packedOffset.packed;
				if (config.rtlAware) {
					// The offset is packed with x in the high 32 bits and y in the low 32. The int
					// casts keep the sign, so 0x0000000AFFFFFFF6 gives x = 10 and y = -10.
					app.ui.layout.PlacementScope.placeRelativeAtOffset(scope, placeable, (int) (offset >> 32), (int) (offset & 0xFFFFFFFFL));
				} else {
					app.ui.layout.PlacementScope.placeAtOffset(scope, placeable, (int) (offset >> 32), (int) (offset & 0xFFFFFFFFL), null, 12);
				}
				return na.q_2.INSTANCE;
			}
			if (i == 12) {
				Placeable placeable = (Placeable) capturedB;
				app.ui.layout.PlacementScope scope = (app.ui.layout.PlacementScope) obj;
				a4.b_2 density = (LayoutMeasure) capturedC;
				SliderConfig config = (SliderConfig) capturedA;
				if (config.rtlAware) {
					app.ui.layout.PlacementScope.placeRelative(scope, placeable, density.roundToPx(config.offsetX), density.roundToPx(config.offsetY));
				} else {
					app.ui.layout.PlacementScope.place(scope, placeable, density.roundToPx(config.offsetX), density.roundToPx(config.offsetY));
				}
				return na.q_2.INSTANCE;
			}
			if (i == 13) {
				app.ui.layout.PlacementScope scope = (app.ui.layout.PlacementScope) obj;
				Placeable placeable = (Placeable) capturedA;
				LayoutMeasure measure = (LayoutMeasure) capturedB;
				k1.StrokeStyle style = (k1.StrokeStyle) capturedC;
				// x is the start padding resolved for the current layout direction.
				app.ui.layout.PlacementScope.place(scope, placeable, measure.roundToPx(style.padding.start(measure.getLayoutDirection())), measure.roundToPx(style.padding.top));
				return na.q_2.INSTANCE;
			}
			if (i == 14) {
				((Painter) capturedA).place((app.ui.layout.PlacementScope) obj, (Slot) capturedB, 0, ((LayoutMeasure) capturedC).getLayoutDirection());
				return na.q_2.INSTANCE;
			}
			if (i == 15) {
				app.ui.layout.PlacementScope scope = (app.ui.layout.PlacementScope) obj;
				ArrayList list = (ArrayList) capturedA;
				l1.FocusListener current = (l1.FocusListener) capturedB;
				int size = list.size();
				// Every listener except current is placed first and current is placed last. A null
				// current places only the list.
				for (int i4 = 0; i4 < size; i4++) {
					l1.FocusListener listener = (l1.FocusListener) list.get(i4);
					if (listener != current) {
						listener.place(scope);
					}
				}
				if (current != null) {
					current.place(scope);
				}
				((r0_2) capturedC).getValue();
				return na.q_2.INSTANCE;
			}
			if (i == 16) {
				// index must lie in [0, itemCount). With 5 items, 5 throws "Can't scroll to index
				// 5, it is out of bounds [0, 5)".
				int index = ((Number) obj).intValue();
				// The layout is fetched through capturedA on each call, so the bound is the
				// current item count.
				l1.LazyListLayout layout = (l1.LazyListLayout) ((bb.a_2) capturedA).invoke();
				if (index >= 0 && index < layout.itemCount()) {
					// The scroll runs in a launched coroutine, so TRUE means it was started, not
					// finished.
					Coroutines.launch((lb.a0_2) capturedB, null, null, new app.ui.state.BackfillJob((l1.ListScrollState) capturedC, index, null), 3);
					return Boolean.TRUE;
				}
				String message = android.support.v4.media.session.a_2.q(index, "Can't scroll to index ", ", it is out of bounds [0, ").append(layout.itemCount()).append(')').toString();
				throw new IllegalArgumentException(message.toString());
			}
			if (i == 17) {
				n2.DragAndDropNode node = (n2.DragAndDropNode) obj;
				cb.o_2 found = (cb.o_2) capturedA;
				boolean foundTarget = found.element;
				boolean isInterested = node.E0((q7.DragState) capturedB);
				n2.DragAndDropNode root = (n2.DragAndDropNode) capturedC;
				if (isInterested) {
					((app.sync.DragDropRegistry) ((v_2) g3.NodeUtils.requireOwner(root)).getDragAndDropManager()).interested.add(node);
				}
				// found accumulates: once any visited node is interested it stays true. Returning
				// TRUE keeps the visit going.
				found.element = foundTarget | isInterested;
				return Boolean.TRUE;
			}
			if (i == 18) {
				DragEventTarget targetRegion = (DragEventTarget) obj;
				if (targetRegion instanceof n2.DragAndDropNode) {
					n2.DragAndDropNode candidate = (n2.DragAndDropNode) targetRegion;
					// Only nodes already registered as interested are hit-tested against the drag
					// position.
					if (((app.sync.DragDropRegistry) ((v_2) g3.NodeUtils.requireOwner((n2.DragAndDropNode) capturedB)).getDragAndDropManager()).interested.contains(candidate)) {
						DragEvent event = (DragEvent) ((q7.DragState) capturedC).dragEvent;
						// The first interested node under the pointer is stored and ends the
						// traversal.
						if (app.dispatch.AppUtils.isPointInside(candidate, app.core.AppHelpers.packFloats(event.getX(), event.getY()))) {
							((t_2) capturedA).element = targetRegion;
							return TraversalResult.CancelTraversal;
						}
					}
				}
				return TraversalResult.ContinueTraversal;
			}
			if (i == 19) {
				p2.v_2 oldFocus = (p2.v_2) obj;
				// Asking to move focus to the node that already has it returns false at once.
				if (cb.i_2.areEqual(oldFocus, (p2.v_2) capturedA)) {
					return Boolean.FALSE;
				}
				l2.n_2 focusNode = oldFocus.node;
				if (!focusNode.attached) {
					throw new IllegalStateException("visitAncestors called on an unattached node");
				}
				l2.n_2 ancestor = focusNode.parent;
				androidx.compose.ui.node.LayoutNode layoutNode = g3.NodeUtils.requireLayoutNode(oldFocus);
				// Walks up from the old focus node to the nearest FocusTarget. It scans the
				// modifier chain of its own layout node first, then each parent layout node from
				// that node's tail, and only looks inside nodes whose kind bits include 1024.
				search: while (layoutNode != null) {
					if ((((l2.n_2) layoutNode.n0.head).aggregateKindSet & 1024) != 0) {
						for (; ancestor != null; ancestor = ancestor.parent) {
							if ((ancestor.kindSet & 1024) != 0) {
								l2.n_2 sNode = ancestor;
								b2.h_2 nodeList = null;
								while (sNode != null) {

									if (sNode instanceof p2.v_2) {
										obj2 = sNode;
										break search;
									}

									// A delegating node with exactly one matching delegate is
									// followed in place. With two or more, all of them go onto
									// nodeList (created on demand with 16 slots) and are taken one
									// at a time.
									if ((sNode.kindSet & 1024) != 0 && sNode instanceof g3.m_2) {
										l2.n_2 delegate = ((g3.m_2) sNode).delegate;
										int sCount2 = 0;
										for (; delegate != null; delegate = delegate.child) {
											if ((delegate.kindSet & 1024) != 0) {
												if (++sCount2 == 1) {
													sNode = delegate;
												} else {
													if (nodeList == null) {
														nodeList = new b2.h_2(new l2.n_2[16]);
													}
													if (sNode != null) {
														nodeList.add(sNode);
														sNode = null;
													}
													nodeList.add(delegate);
												}
											}
										}
										if (sCount2 == 1) {
											continue;
										}
									}
									// Takes the next pending delegate from nodeList.
									sNode = g3.NodeUtils.pop(nodeList);
								}
							}
						}
					}
					layoutNode = layoutNode.q();
					if (layoutNode != null) {
						g3.x0_2 nodes = layoutNode.n0;
						if (nodes != null) {
							ancestor = (n_2) nodes.tail;
							continue;
						}
					}
					ancestor = null;
				}
				// Reaching the root without finding a FocusTarget is an error, not a false result.
				if (obj2 == null) {
					throw new IllegalStateException("Focus search landed at the root.");
				}
				app.background.FocusGuard guard = ((p2.FocusManager) capturedB).guard;
				cb.o_2 found = (cb.o_2) capturedC;
				// The guard is marked active for the whole request and is always exited in
				// finally, even when this throws.
				try {
					if (guard.active) {
						app.background.FocusGuard.enter(guard);
					}
					guard.active = true;
					p2.FocusResult result = android.support.v4.media.session.b_2.R(oldFocus);
					// None falls back to the second check. Cancelled and RedirectCancelled set the
					// cancelled flag but still return true. Redirected returns true, and any other
					// result throws.
					if (result == p2.FocusResult.None) {
						z = android.support.v4.media.session.b_2.S(oldFocus);
					} else if (result == p2.FocusResult.Cancelled || result == p2.FocusResult.RedirectCancelled) {
						found.element = true;
					} else if (result != p2.FocusResult.Redirected) {
						throw new app.join.IllegalModeException();
					}
					return Boolean.valueOf(z);
				} finally {
					app.background.FocusGuard.exit(guard);
				}
			}

			if (i == 20) {
				u_2 value = (u_2) obj;
				((r0_2) capturedB).setValue(value);
				r0_2 textState = (r0_2) capturedC;
				// unchanged is computed before textState is overwritten. capturedA is called only
				// when the text differs, not for selection-only changes.
				boolean unchanged = cb.i_2.areEqual((String) textState.getValue(), value.content.text);
				o3.f_2 content = value.content;
				textState.setValue(content.text);
				if (!unchanged) {
					((bb.c_2) capturedA).invoke(content.text);
				}
				return na.q_2.INSTANCE;
			}
			if (i == 21) {
				z3.NoForeground unspecified = z3.NoForeground.INSTANCE;
				t2.d_2 drawScope = (t2.d_2) obj;
				TextDrawState node = (TextDrawState) capturedA;
				PageLayout textContDraw = node.layoutResult();
				if (textContDraw != null) {
					u_2 layout = (u_2) capturedB;
					u3.o_2 offsetMap = (u3.o_2) capturedC;
					r2.CanvasScope canvas = drawScope.getDrawContext().getCanvas();
					TextLayout textLayout = textContDraw.layout;
					o3.x paragraphs = textLayout.paragraphs;
					kc.HighlightPaint paint = node.highlightPaint;
					long selection = layout.selection;
					// The selection highlight is painted before the text. It is painted only for a
					// non-collapsed selection whose mapped ends differ.
					if (!SelectionUtils.collapsed(selection)) {
						int start = offsetMap.mapOffset(SelectionUtils.min(selection));
						int end = offsetMap.mapOffset(SelectionUtils.max(selection));
						if (start != end) {
							o3.f_2 text = (o3.f_2) paragraphs.source.text;
							// Mapped offsets must satisfy 0 <= start <= end <= text length,
							// otherwise this throws.
							if (start < 0 || start > end || end > text.text.length()) {
								String message = org.maplibre.geojson.a_2.t(start, end, "Start(", ") or End(", ") is out of range [0..").append(text.text.length()).append("), or start > end!").toString();
								throw new IllegalArgumentException(message.toString());
							}
							r2.a0_2 path;
							if (start == end) {
								path = r2.PathFactory.newPath();
							} else {
								path = r2.PathFactory.newPath();
								app.recording.AppHelpers.forEachInRange(paragraphs.paragraphInfo, android.support.v4.media.session.b_2.s(start, end), new SelectionAction(path, start, end, 2));
							}
							canvas.drawPath(path, paint);
						}
					}
					long size = textLayout.size;
					// Layout size packs width in the high 32 bits and height in the low 32. Text
					// is clipped to that size when the paragraphs are wider, taller or overflowed,
					// unless input.overflow is 3.
					boolean overflow = (int) (size >> 32) < paragraphs.width || paragraphs.overflowed || (int) (size & 0xFFFFFFFFL) < paragraphs.height;
					o3.LayoutInput input = textLayout.input;
					if (!overflow || input.overflow == 3) {
						z = false;
					}
					if (z) {
						q2.d_2 clipBounds = app.join.CoachJoinScreen.rectOf(q2.c_2.ORIGIN, c0.ToggleComposable.packSize((int) (size >> 32), (int) (size & 0xFFFFFFFFL)));
						canvas.save();
						r2.CanvasScope.clip(canvas, clipBounds);
					}
					o3.SpanSpec spanStyle = input.style.spanStyle;
					z3.j decorationValue = spanStyle.decoration;
					z3.ForegroundStyle foreground = spanStyle.foreground;
					// A missing decoration, shadow or draw style falls back to NONE, DEFAULT and
					// fill respectively.
					z3.j decoration = decorationValue == null ? z3.j.NONE : decorationValue;
					DrawStyleFactory shadowValue = spanStyle.shadow;
					DrawStyleFactory shadow = shadowValue == null ? DrawStyleFactory.DEFAULT : shadowValue;
					t2.e_2 drawStyleValue = spanStyle.drawStyle;
					t2.e_2 drawStyle = drawStyleValue == null ? t2.g_2.INSTANCE : drawStyleValue;
					// Restoring in finally keeps the clip from outliving this draw if painting
					// throws.
					try {
						r2.i0_2 brush = foreground.brush();
						if (brush != null) {
							// Alpha is 1.0 when the foreground is NoForeground.
							paragraphs.paintBrush(canvas, brush, foreground != unspecified ? foreground.alpha() : 1.0F, shadow, decoration, drawStyle);
						} else {
							long color;
							if (foreground != unspecified) {
								color = foreground.color();
							} else {
								color = r2.q_2.UNSPECIFIED;
							}
							paragraphs.paintColor(canvas, color, shadow, decoration, drawStyle);
						}
					} finally {
						if (z) {
							canvas.restore();
						}
					}
				}
				return na.q_2.INSTANCE;
			}
			if (i == 22) {
				List rangeTokens = (List) obj;
				app.dispatch.TokenMapper mapper = (app.dispatch.TokenMapper) capturedA;
				bb.c_2 onSend = (bb.c_2) capturedB;
				u3.b0_2 session = (u3.b0_2) ((t_2) capturedC).element;
				u_2 value = mapper.toValue(rangeTokens);
				// Without an input session the value still goes to onSend.
				if (session != null) {
					session.update(null, value);
				}
				onSend.invoke(value);
				return na.q_2.INSTANCE;
			}
			if (i == 23) {
				return applyEditAction(obj);
			}
			if (i == 24) {
				Object[] objArr2 = new Object[1];
				int intValue2 = ((Number) obj).intValue();
				j2.x progressMap = (j2.x) capturedA;
				String id = (String) capturedB;
				Context ctx = (Context) capturedC;
				objArr2[0] = intValue2;
				// Builds the progress label from the integer percent and stores it under the
				// upload id.
				String label = ctx.getString(R.string.exp_uploading_pct, objArr2);
				cb.i_2.e("getString(...)", label);
				progressMap.put(id, label);
				return na.q_2.INSTANCE;
			}
			if (i == 25) {
				Object[] objArr3 = new Object[1];
				int intValue3 = ((Number) obj).intValue();
				j2.x progressMap2 = (j2.x) capturedA;
				String id2 = ((PendingMeta) capturedB).id;
				Context ctx2 = (Context) capturedC;
				objArr3[0] = intValue3;
				String label2 = ctx2.getString(R.string.exp_uploading_pct, objArr3);
				cb.i_2.e("getString(...)", label2);
				progressMap2.put(id2, label2);
				return na.q_2.INSTANCE;
			}
			if (i == 26) {
				cb.i_2.f("$this$DisposableEffect", (z1.b0_2) obj);
				Context ctx1 = (Context) capturedB;
				r0_2 wpState = (r0_2) capturedC;
				d.Observer observer = new d.Observer(ctx1, 1, wpState);
				LifecycleOwner owner = (LifecycleOwner) capturedA;
				owner.getLifecycle().addObserver(observer);
				return new app.work.DisposableHandle(owner, 9, observer);
			}
			if (i == 27) {
				String url = (String) obj;
				cb.i_2.f("url", url);
				app.camera.pipeline.HttpRequest bldr = new app.camera.pipeline.HttpRequest(6);
				bldr.url(url);
				String str = ((RaceApiClient) capturedB).tokenForPath((String) capturedC);
				// An empty token means no X-Join-Token header is sent. Authorization is added only
				// for a non-empty bearer token.
				if (str.length() <= 0) {
					str = null;
				}
				if (str != null) {
					bldr.header("X-Join-Token", str);
				}
				int counter = RaceApiClient.requestCounter;
				if (RaceApiClient.bearerToken.length() > 0) {
					bldr.header("Authorization", "Bearer " + RaceApiClient.bearerToken);
				}
				String body = ((JSONObject) capturedA).toString();
				cb.i_2.e("toString(...)", body);
				bldr.method("POST", c0.ToggleComposable.toRequestBody(body, ((RaceApiClient) capturedB).jsonMediaType));
				return bldr.build();
			}
			if (i == 28) {
				String url2 = (String) obj;
				cb.i_2.f("url", url2);
				app.camera.pipeline.HttpRequest bldr2 = new app.camera.pipeline.HttpRequest(6);
				bldr2.url(url2);
				String str2 = ((RaceApiClient) capturedB).tokenForSession((String) capturedC);
				if (str2.length() <= 0) {
					str2 = null;
				}
				if (str2 != null) {
					bldr2.header("X-Join-Token", str2);
				}
				// Content-Encoding gzip is declared, and the whole byte array in capturedA is sent
				// as given.
				bldr2.header("Content-Encoding", "gzip");
				int counter2 = RaceApiClient.requestCounter;
				if (RaceApiClient.bearerToken.length() > 0) {
					bldr2.header("Authorization", "Bearer " + RaceApiClient.bearerToken);
				}
				byte[] bytes = (byte[]) capturedA;
				cb.i_2.e("$bytes", bytes);
				kc.MediaType mediaType = ((RaceApiClient) capturedB).jsonMediaType;
				int length = bytes.length;
				lc.b_2.check(bytes.length, 0, length);
				bldr2.method("POST", new kc.w_2(mediaType, length, bytes));
				return bldr2.build();
			}

			// Any stateId not matched above lands here. A checked toggle removes the id from the
			// hidden set; an unchecked one adds it.
			boolean z2 = ((Boolean) obj).booleanValue();
			r0_2 hidden = (r0_2) capturedA;
			// The set is copied so the state receives a new instance rather than a changed one.
			Set cur = oa.m_2.toMutableSet((Iterable) hidden.getValue());
			String key = ((WaterParam) capturedC).id;
			if (z2) {
				cur.remove(key);
			} else {
				cur.add(key);
			}
			// The set is also saved as a comma-joined "dash_hidden" string.
			hidden.setValue(cur);
			((SharedPreferences) capturedB).edit()
				.putString("dash_hidden", oa.m_2.joinToString(cur, ",", null, null, null, 62))
				.apply();
			return na.q_2.INSTANCE;
		} catch (Throwable th) {
			throw rethrow$(th);
		}
	}

	/**
	 * Handles stateId 23, with the command in capturedA and the processor in capturedB. On empty
	 * text most moves do nothing.
	 */
	private final Object applyEditAction(Object obj) {
		b0_2 selectionState = (b0_2) obj;
		EditProcessor imeActionHandler = (EditProcessor) capturedB;
		EditCommand command = (EditCommand) capturedA;

		u_2 snapshot = null;
		switch (command) {
			case COPY:
				imeActionHandler.textActions.copy(false);
				break;
			case PASTE:
				imeActionHandler.textActions.paste();
				break;
			case CUT:
				imeActionHandler.textActions.cut();
				break;
			case LEFT_CHAR:
				selectionState.editState.cachedX = null;
				if (selectionState.content.text.length() > 0) {
					// A collapsed selection moves by one character. Otherwise it collapses to its
					// left edge, which is min in LTR and max in RTL.
					if (SelectionUtils.collapsed(selectionState.selection)) {
						selectionState.moveCharLeft();
					} else if (selectionState.isLtr()) {
						int start = SelectionUtils.min(selectionState.selection);
						selectionState.setSelection(start, start);
					} else {
						int end = SelectionUtils.max(selectionState.selection);
						selectionState.setSelection(end, end);
					}
				}
				break;
			case RIGHT_CHAR:
				selectionState.editState.cachedX = null;
				if (selectionState.content.text.length() > 0) {
					// Mirror of LEFT_CHAR: collapses to the right edge, max in LTR and min in RTL.
					if (SelectionUtils.collapsed(selectionState.selection)) {
						selectionState.moveCharRight();
					} else if (selectionState.isLtr()) {
						int end = SelectionUtils.max(selectionState.selection);
						selectionState.setSelection(end, end);
					} else {
						int start = SelectionUtils.min(selectionState.selection);
						selectionState.setSelection(start, start);
					}
				}
				break;
			case LEFT_WORD:
				selectionState.editState.cachedX = null;
				if (selectionState.content.text.length() > 0) {
					// Word moves are mirrored for RTL text: left means previous word in LTR and
					// next word in RTL. A null offset leaves the selection unchanged.
					if (selectionState.isLtr()) {
						selectionState.editState.cachedX = null;
						if (selectionState.content.text.length() > 0) {
							Number number = selectionState.prevWordOffset();
							if (number != null) {
								int offset = number.intValue();
								selectionState.setSelection(offset, offset);
							}
						}
					} else {
						selectionState.editState.cachedX = null;
						if (selectionState.content.text.length() > 0) {
							Number number = selectionState.nextWordOffset();
							if (number != null) {
								int offset = number.intValue();
								selectionState.setSelection(offset, offset);
							}
						}
					}
				}
				break;
			case RIGHT_WORD:
				selectionState.editState.cachedX = null;
				if (selectionState.content.text.length() > 0) {
					if (selectionState.isLtr()) {
						selectionState.editState.cachedX = null;
						if (selectionState.content.text.length() > 0) {
							Number number = selectionState.nextWordOffset();
							if (number != null) {
								int offset = number.intValue();
								selectionState.setSelection(offset, offset);
							}
						}
					} else {
						selectionState.editState.cachedX = null;
						if (selectionState.content.text.length() > 0) {
							Number number = selectionState.prevWordOffset();
							if (number != null) {
								int offset = number.intValue();
								selectionState.setSelection(offset, offset);
							}
						}
					}
				}
				break;
			case PREV_PARAGRAPH:
				selectionState.movePrevParagraph();
				break;
			case NEXT_PARAGRAPH:
				selectionState.moveNextParagraph();
				break;
			case UP:
				// Vertical moves do not reset cachedX, unlike horizontal ones. They do nothing
				// when there is no text layout.
				if (selectionState.content.text.length() > 0) {
					TextLayout layout = selectionState.textLayout;
					if (layout != null) {
						int offset = selectionState.lineJumpOffset(layout, -1);
						selectionState.setSelection(offset, offset);
					}
				}
				break;
			case DOWN:
				if (selectionState.content.text.length() > 0) {
					TextLayout layout = selectionState.textLayout;
					if (layout != null) {
						int offset = selectionState.lineJumpOffset(layout, 1);
						selectionState.setSelection(offset, offset);
					}
				}
				break;
			case PAGE_UP:
				if (selectionState.content.text.length() > 0) {
					PageLayout page = selectionState.pageLayout;
					if (page != null) {
						int offset = selectionState.pageJumpOffset(page, -1);
						selectionState.setSelection(offset, offset);
					}
				}
				break;
			case PAGE_DOWN:
				if (selectionState.content.text.length() > 0) {
					PageLayout page = selectionState.pageLayout;
					if (page != null) {
						int offset = selectionState.pageJumpOffset(page, 1);
						selectionState.setSelection(offset, offset);
					}
				}
				break;
			case LINE_START:
				selectionState.moveLineStart();
				break;
			case LINE_END:
				selectionState.moveLineEnd();
				break;
			case LINE_LEFT:
				selectionState.editState.cachedX = null;
				if (selectionState.content.text.length() > 0) {
					if (selectionState.isLtr()) {
						selectionState.moveLineStart();
					} else {
						selectionState.moveLineEnd();
					}
				}
				break;
			case LINE_RIGHT:
				selectionState.editState.cachedX = null;
				if (selectionState.content.text.length() > 0) {
					if (selectionState.isLtr()) {
						selectionState.moveLineEnd();
					} else {
						selectionState.moveLineStart();
					}
				}
				break;
			case HOME:
				selectionState.editState.cachedX = null;
				if (selectionState.content.text.length() > 0) {
					selectionState.setSelection(0, 0);
				}
				break;
			case END:
				selectionState.editState.cachedX = null;
				if (selectionState.content.text.length() > 0) {
					int length = selectionState.content.text.length();
					selectionState.setSelection(length, length);
				}
				break;
			case DELETE_PREV_CHAR: {
				// deletionCommands may return null, in which case nothing is applied.
				List commands = selectionState.deletionCommands(PositionMapper.PREV_CHAR);
				if (commands != null) {
					imeActionHandler.applyCommands(commands);
				}
				break;
			}
			case DELETE_NEXT_CHAR: {
				List commands = selectionState.deletionCommands(PositionMapper.NEXT_CHAR);
				if (commands != null) {
					imeActionHandler.applyCommands(commands);
				}
				break;
			}
			case DELETE_PREV_WORD: {
				List commands = selectionState.deletionCommands(PositionMapper.PREV_WORD);
				if (commands != null) {
					imeActionHandler.applyCommands(commands);
				}
				break;
			}
			case DELETE_NEXT_WORD: {
				List commands = selectionState.deletionCommands(PositionMapper.NEXT_WORD);
				if (commands != null) {
					imeActionHandler.applyCommands(commands);
				}
				break;
			}
			case DELETE_FROM_LINE_START: {
				List commands = selectionState.deletionCommands(PositionMapper.FROM_LINE_START);
				if (commands != null) {
					imeActionHandler.applyCommands(commands);
				}
				break;
			}
			case DELETE_TO_LINE_END: {
				List commands = selectionState.deletionCommands(PositionMapper.TO_LINE_END);
				if (commands != null) {
					imeActionHandler.applyCommands(commands);
				}
				break;
			}
			case NEW_LINE:
				if (imeActionHandler.singleLine) {
					// Single-line fields run the IME action instead of inserting a newline
					app.jobs.ImeActionRunner imeActions = imeActionHandler.host.imeActions;
					int imeAction = imeActionHandler.imeAction;
					imeActions.invoke(new u3.ImeActionEvent(imeAction));
				} else {
					imeActionHandler.applyCommands(oa.m_2.of(new u3.a_2("\n", 1)));
				}
				break;
			case TAB:
				// Single-line fields clear the flag in capturedC instead of inserting a tab.
				if (imeActionHandler.singleLine) {
					((cb.o_2) capturedC).element = false;
				} else {
					imeActionHandler.applyCommands(oa.m_2.of(new u3.a_2("\t", 1)));
				}
				break;
			case SELECT_ALL:
				selectionState.editState.cachedX = null;
				if (selectionState.content.text.length() > 0) {
					selectionState.setSelection(0, selectionState.content.text.length());
				}
				break;
			// Each SELECT_ variant runs the same move as its plain form, then calls
			// extendSelection.
			case SELECT_LEFT_CHAR:
				selectionState.moveCharLeft();
				selectionState.extendSelection();
				break;
			case SELECT_RIGHT_CHAR:
				selectionState.moveCharRight();
				selectionState.extendSelection();
				break;
			case SELECT_LEFT_WORD:
				selectionState.editState.cachedX = null;
				if (selectionState.content.text.length() > 0) {
					if (selectionState.isLtr()) {
						selectionState.editState.cachedX = null;
						if (selectionState.content.text.length() > 0) {
							Number number = selectionState.prevWordOffset();
							if (number != null) {
								int offset = number.intValue();
								selectionState.setSelection(offset, offset);
							}
						}
					} else {
						selectionState.editState.cachedX = null;
						if (selectionState.content.text.length() > 0) {
							Number number = selectionState.nextWordOffset();
							if (number != null) {
								int offset = number.intValue();
								selectionState.setSelection(offset, offset);
							}
						}
					}
				}
				selectionState.extendSelection();
				break;
			case SELECT_RIGHT_WORD:
				selectionState.editState.cachedX = null;
				if (selectionState.content.text.length() > 0) {
					if (selectionState.isLtr()) {
						selectionState.editState.cachedX = null;
						if (selectionState.content.text.length() > 0) {
							Number number = selectionState.nextWordOffset();
							if (number != null) {
								int offset = number.intValue();
								selectionState.setSelection(offset, offset);
							}
						}
					} else {
						selectionState.editState.cachedX = null;
						if (selectionState.content.text.length() > 0) {
							Number number = selectionState.prevWordOffset();
							if (number != null) {
								int offset = number.intValue();
								selectionState.setSelection(offset, offset);
							}
						}
					}
				}
				selectionState.extendSelection();
				break;
			case SELECT_PREV_PARAGRAPH:
				selectionState.movePrevParagraph();
				selectionState.extendSelection();
				break;
			case SELECT_NEXT_PARAGRAPH:
				selectionState.moveNextParagraph();
				selectionState.extendSelection();
				break;
			case SELECT_LINE_START:
				selectionState.moveLineStart();
				selectionState.extendSelection();
				break;
			case SELECT_LINE_END:
				selectionState.moveLineEnd();
				selectionState.extendSelection();
				break;
			case SELECT_LINE_LEFT:
				selectionState.editState.cachedX = null;
				if (selectionState.content.text.length() > 0) {
					if (selectionState.isLtr()) {
						selectionState.moveLineStart();
					} else {
						selectionState.moveLineEnd();
					}
				}
				selectionState.extendSelection();
				break;
			case SELECT_LINE_RIGHT:
				selectionState.editState.cachedX = null;
				if (selectionState.content.text.length() > 0) {
					if (selectionState.isLtr()) {
						selectionState.moveLineEnd();
					} else {
						selectionState.moveLineStart();
					}
				}
				selectionState.extendSelection();
				break;
			case SELECT_UP:
				if (selectionState.content.text.length() > 0) {
					TextLayout layout = selectionState.textLayout;
					if (layout != null) {
						int offset = selectionState.lineJumpOffset(layout, -1);
						selectionState.setSelection(offset, offset);
					}
				}
				selectionState.extendSelection();
				break;
			case SELECT_DOWN:
				if (selectionState.content.text.length() > 0) {
					TextLayout layout = selectionState.textLayout;
					if (layout != null) {
						int offset = selectionState.lineJumpOffset(layout, 1);
						selectionState.setSelection(offset, offset);
					}
				}
				selectionState.extendSelection();
				break;
			case SELECT_PAGE_UP:
				if (selectionState.content.text.length() > 0) {
					PageLayout page = selectionState.pageLayout;
					if (page != null) {
						int offset = selectionState.pageJumpOffset(page, -1);
						selectionState.setSelection(offset, offset);
					}
				}
				selectionState.extendSelection();
				break;
			case SELECT_PAGE_DOWN:
				if (selectionState.content.text.length() > 0) {
					PageLayout page = selectionState.pageLayout;
					if (page != null) {
						int offset = selectionState.pageJumpOffset(page, 1);
						selectionState.setSelection(offset, offset);
					}
				}
				selectionState.extendSelection();
				break;
			case SELECT_HOME:
				selectionState.editState.cachedX = null;
				if (selectionState.content.text.length() > 0) {
					selectionState.setSelection(0, 0);
				}
				selectionState.extendSelection();
				break;
			case SELECT_END:
				selectionState.editState.cachedX = null;
				if (selectionState.content.text.length() > 0) {
					int length = selectionState.content.text.length();
					selectionState.setSelection(length, length);
				}
				selectionState.extendSelection();
				break;
			case DESELECT:
				selectionState.editState.cachedX = null;
				if (selectionState.content.text.length() > 0) {
					long selection = selectionState.selection;
					int marker = SelectionUtils.marker;
					// Collapses to the offset held in the selection's low 32 bits.
					int end = (int) (selection & 0xFFFFFFFFL);
					selectionState.setSelection(end, end);
				}
				break;
			case UNDO: {
				UndoStack stack = imeActionHandler.undoStack;
				// The current value is recorded first, so the step back starts from it.
				if (stack != null) {
					u_2 state = u_2.copy(selectionState.value, selectionState.content, selectionState.selection, 4);
					stack.record(state);
				}
				UndoStack stack2 = imeActionHandler.undoStack;
				if (stack2 != null) {
					app.dispatch.UndoNode current = stack2.undoHead;
					if (current != null) {
						app.dispatch.UndoNode previous = (app.dispatch.UndoNode) current.previous;
						// Undo needs a node behind the head. With a single entry nothing changes
						// and onValueChange is not called.
						if (previous != null) {
							// The head's entry moves onto the redo chain and its text length is
							// subtracted from size; REDO reverses both.
							stack2.undoHead = previous;
							stack2.size -= ((u_2) current.value).content.text.length();
							u_2 former = (u_2) current.value;
							app.dispatch.UndoNode redo = stack2.redoHead;
							stack2.redoHead = new app.dispatch.UndoNode(redo, 0b00001011, former);
							snapshot = (u_2) previous.value;
						}
					}
					if (snapshot != null) {
						imeActionHandler.onValueChange.invoke(snapshot);
					}
				}
				break;
			}
			case REDO: {
				UndoStack stack = imeActionHandler.undoStack;
				if (stack != null) {
					app.dispatch.UndoNode redo = stack.redoHead;
					if (redo != null) {
						stack.redoHead = (app.dispatch.UndoNode) redo.previous;
						u_2 redoSnapshot = (u_2) redo.value;
						app.dispatch.UndoNode parent = stack.undoHead;
						stack.undoHead = new app.dispatch.UndoNode(parent, 0b00001011, redoSnapshot);
						int size = stack.size;
						// size grows by the redone text length, mirroring the subtraction in UNDO.
						stack.size = redoSnapshot.content.text.length() + size;
						snapshot = (u_2) redo.value;
					}
					if (snapshot != null) {
						imeActionHandler.onValueChange.invoke(snapshot);
					}
				}
				break;
			}
			default:
				break;
		}
		return na.q_2.INSTANCE;
	}
}
