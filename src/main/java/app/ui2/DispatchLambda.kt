/*
 * Maps an integer id to one of 29 actions (ids 0 through 28), with a fallback for any other id,
 * all run against one untyped target, so a single class can serve as many different no-argument
 * callbacks. Java callers reach the same dispatch through b() or get(), and both forward to
 * invoke. Each branch casts target to the type it expects, so an id paired with a target of the
 * wrong type fails with a ClassCastException when invoked. Most branches run a side effect and
 * return Unit. The rest return a value taken from or built on the target.
 */
package app.ui2

import android.app.Activity
import android.hardware.SensorEventListener
import android.hardware.usb.UsbManager
import android.view.View
import android.view.inputmethod.BaseInputConnection
import android.view.inputmethod.InputMethodManager
import app.actions.Action
import app.capture2.CaptureAction
import app.capture2.CaptureSettings
import app.capture2.CaptureUiState
import app.capture2.UvcCameraSource
import app.capture2.SerialProtocolKt.sendCommand
import app.core.AppHelpers
import app.join2.ScreenContent
import app.join2.SessionActionTask
import app.join2.StopGroupAction
import app.push.ActionLambda2
import app.race2.CallbackSlot as ActionDispatcher
import app.race2.BackgroundAction
import app.race2.MapHolder
import app.race2.RawGnssRecorder
import app.race2.SensorHub
import app.race2.StopAction
import app.session.SessionHolder
import app.ui.UiState
import app.ui.state.OffsetHolder
import app.ui.state.UiStateBinding
import lt.velroren.app.capture.CaptureService
import java.util.Locale

/** Shared no-argument callback; [id] selects the action performed on [target]. */
class DispatchLambda(val id: Int, val target: Any?) : bb.a_2 {
    /** The short name Java callers use for [invoke]; Java callers hold it as a bb.a_2. */
    override fun b(): Any? = invoke()

    /** The supplier name Java callers use for [invoke]. */
    fun get(): Any? = invoke()

    /**
     * The result depends on id: Unit for plain actions, true for ids 1, 13 and 14, and otherwise
     * the value that branch builds, so callers must know which id they hold to read the result.
     * Any id outside 0 to 28, including a negative one, falls to the UsbManager lookup.
     */
    override fun invoke(): Any? {
        when (id) {
            0 -> {
                val action = target as ActionLambda2
                // Every Throwable from run, Errors included, is caught and passed to
                // AppHelpers.wrapException instead of escaping this call directly.
                try { action.run() } catch (e: Throwable) { AppHelpers.wrapException(e) }
                return Unit
            }
            // After running the task, this id returns true rather than Unit.
            1 -> { (target as CallbackTask).invoke(); return true }
            2 -> { (target as SessionActionTask).runStep(); return Unit }
            // Returns the target itself. The cast checks only that it is a List and does not check
            // its element types.
            3 -> return target as List<*>
            4 -> { (target as ScreenContent).invoke("coach", ""); return Unit }
            5 -> return UiStateBinding(target as UiState, oa.w_2.H)
            6 -> {
                val holder = target as o3.b_2
                // The locale and text are read from the holder on each call, so every invoke
                // builds a new q3.a_2.
                return q3.a_2(holder.a.V.textLocale, holder.d.c.text)
            }
            7 -> {
                // Processes three pending sets from the manager in a fixed order. Properties nodes
                // go first, because their pass adds to targetNodes. Event nodes come next, because
                // they read targetNodes. Targets come last and are committed. Each set is cleared
                // after its own pass.
                val manager = target as a0.o_2
                // The casts require L, T and Q to be LinkedHashSets, so each pass runs in
                // insertion order.
                val propertyNodes = manager.L as LinkedHashSet<p2.n_2>
                val eventNodes = manager.T as LinkedHashSet<p2.d_2>
                val targetNodes = manager.Q as LinkedHashSet<p2.v_2>

                // Collect the focus targets at and below every invalidated properties node
                for (propertyNode in propertyNodes) {
                    // Each entry is also cast to l2.n_2 to reach its H field, and an entry of
                    // another type throws.
                    val node = propertyNode as l2.n_2
                    val head = node.H
                    // An entry whose H has b0 false is skipped, but it is still dropped by the
                    // clear after this loop and is not retried.
                    if (head.b0) {
                        var current: l2.n_2? = head
                        var stack: b2.h_2<l2.n_2>? = null
                        // Walks from head itself. A p2.v_2 is added to targetNodes. A g3.m_2 whose
                        // M has bit 0x400 has its d0 chain, linked through U, scanned for entries
                        // with that bit. For example, take delegates A (bit set), B (bit clear)
                        // and C (bit set). A becomes current at count 1. At C the count reaches 2,
                        // so A and then C are pushed onto a stack created on demand with capacity
                        // 16, and current becomes null.
                        while (current != null) {
                            if (current is p2.v_2) {
                                targetNodes.add(current)
                            } else if ((current.M and 0x400) != 0 && current is g3.m_2) {
                                var delegate = current.d0
                                var count = 0
                                while (delegate != null) {
                                    if ((delegate.M and 0x400) != 0) {
                                        if (++count == 1) {
                                            current = delegate
                                        } else {
                                            if (stack == null) stack = b2.h_2(arrayOfNulls<l2.n_2>(16))
                                            if (current != null) {
                                                stack.b(current)
                                                current = null
                                            }
                                            stack.b(delegate)
                                        }
                                    }
                                    delegate = delegate.U
                                }
                                // A count of 1 means current was already replaced by the single
                                // matching delegate, so the walk goes straight into it without
                                // touching the stack.
                                if (count == 1) continue
                            }
                            // Reached for targets, nodes without the bit, and delegate counts of 0
                            // or 2 or more. The stack may still be null here if nothing was
                            // pushed.
                            current = g3.f_2.f(stack)
                        }

                        // node.H is read again and must have b0 true, the same condition checked
                        // at the top of this loop. Otherwise the child visit is refused with an
                        // exception.
                        val parent = node.H
                        if (!parent.b0) throw IllegalStateException("visitChildren called on an unattached node")
                        // branches is a work stack with capacity 16. It is seeded with parent.U
                        // when that is non-null, and through g3.f_2.b(branches, parent) when it is
                        // null.
                        val branches = b2.h_2(arrayOfNulls<l2.n_2>(16))
                        val child = parent.U
                        if (child == null) {
                            g3.f_2.b(branches, parent)
                        } else {
                            branches.b(child)
                        }
                        // Pops from index M - 1 while branches.k() holds, so entries are handled
                        // last in, first out.
                        while (branches.k()) {
                            val removed = branches.m(branches.M - 1)
                            // A popped entry whose Q lacks bit 0x400 is handed to g3.f_2.b with
                            // branches, and its U chain is not scanned.
                            if ((removed.Q and 0x400) == 0) {
                                g3.f_2.b(branches, removed)
                                continue
                            }
                            var branch: l2.n_2? = removed
                            // Scans the U chain for the first entry whose M has bit 0x400 and runs
                            // the same walk from it. The break then ends the scan, so each popped
                            // entry starts at most one walk.
                            while (branch != null) {
                                if ((branch.M and 0x400) != 0) {
                                    // Each starting entry gets its own stack, separate from the
                                    // one used for the walk from head.
                                    var branchStack: b2.h_2<l2.n_2>? = null
                                    while (branch != null) {
                                        if (branch is p2.v_2) {
                                            targetNodes.add(branch)
                                        } else if ((branch.M and 0x400) != 0 && branch is g3.m_2) {
                                            var delegate = branch.d0
                                            var count = 0
                                            while (delegate != null) {
                                                if ((delegate.M and 0x400) != 0) {
                                                    if (++count == 1) {
                                                        branch = delegate
                                                    } else {
                                                        if (branchStack == null) branchStack = b2.h_2(arrayOfNulls<l2.n_2>(16))
                                                        if (branch != null) {
                                                            branchStack.b(branch)
                                                            branch = null
                                                        }
                                                        branchStack.b(delegate)
                                                    }
                                                }
                                                delegate = delegate.U
                                            }
                                            if (count == 1) continue
                                        }
                                        branch = g3.f_2.f(branchStack)
                                    }
                                    break
                                }
                                branch = branch.U
                            }
                        }
                    }
                }
                // Cleared unconditionally, including entries skipped for b0 false.
                propertyNodes.clear()

                // Recompute the state reported to each event node from the targets it covers
                val allTargets = LinkedHashSet<p2.v_2>()
                for (eventNode in eventNodes) {
                    val node = eventNode as l2.n_2
                    val head = node.H
                    // An event node whose head has b0 false is set to Inactive without any walk.
                    if (!head.b0) {
                        eventNode.i(p2.t_2.Inactive)
                        continue
                    }
                    // For each event node, hasMultipleTargets turns true at the second target met
                    // and lastTarget keeps the latest one. collecting turns false once any target
                    // met is pending in targetNodes.
                    var hasMultipleTargets = false
                    var lastTarget: p2.v_2? = null
                    var stack: b2.h_2<l2.n_2>? = null
                    var collecting = true
                    var current: l2.n_2? = head
                    // Runs the same two walks as for properties nodes, head first and then the
                    // descendants, but here targets are counted and checked instead of added to
                    // targetNodes.
                    while (current != null) {
                        if (current is p2.v_2) {
                            if (lastTarget != null) hasMultipleTargets = true
                            // When a pending target is met, this event node is not set here. The
                            // target goes into allTargets instead, so the commit loop refreshes it
                            // even if its state has not changed.
                            if (targetNodes.contains(current)) {
                                allTargets.add(current)
                                collecting = false
                            }
                            lastTarget = current
                        } else if ((current.M and 0x400) != 0 && current is g3.m_2) {
                            var delegate = current.d0
                            var count = 0
                            while (delegate != null) {
                                if ((delegate.M and 0x400) != 0) {
                                    if (++count == 1) {
                                        current = delegate
                                    } else {
                                        if (stack == null) stack = b2.h_2(arrayOfNulls<l2.n_2>(16))
                                        if (current != null) {
                                            stack.b(current)
                                            current = null
                                        }
                                        stack.b(delegate)
                                    }
                                }
                                delegate = delegate.U
                            }
                            if (count == 1) continue
                        }
                        current = g3.f_2.f(stack)
                    }

                    val parent = node.H
                    if (!parent.b0) throw IllegalStateException("visitChildren called on an unattached node")
                    val branches = b2.h_2(arrayOfNulls<l2.n_2>(16))
                    val child = parent.U
                    if (child == null) {
                        g3.f_2.b(branches, parent)
                    } else {
                        branches.b(child)
                    }
                    while (branches.k()) {
                        val removed = branches.m(branches.M - 1)
                        if ((removed.Q and 0x400) == 0) {
                            g3.f_2.b(branches, removed)
                            continue
                        }
                        var branch: l2.n_2? = removed
                        while (branch != null) {
                            if ((branch.M and 0x400) != 0) {
                                var branchStack: b2.h_2<l2.n_2>? = null
                                while (branch != null) {
                                    if (branch is p2.v_2) {
                                        if (lastTarget != null) hasMultipleTargets = true
                                        if (targetNodes.contains(branch)) {
                                            allTargets.add(branch)
                                            collecting = false
                                        }
                                        lastTarget = branch
                                    } else if ((branch.M and 0x400) != 0 && branch is g3.m_2) {
                                        var delegate = branch.d0
                                        var count = 0
                                        while (delegate != null) {
                                            if ((delegate.M and 0x400) != 0) {
                                                if (++count == 1) {
                                                    branch = delegate
                                                } else {
                                                    if (branchStack == null) branchStack = b2.h_2(arrayOfNulls<l2.n_2>(16))
                                                    if (branch != null) {
                                                        branchStack.b(branch)
                                                        branch = null
                                                    }
                                                    branchStack.b(delegate)
                                                }
                                            }
                                            delegate = delegate.U
                                        }
                                        if (count == 1) continue
                                    }
                                    branch = g3.f_2.f(branchStack)
                                }
                                break
                            }
                            branch = branch.U
                        }
                    }

                    // Reached only when no pending target was met. Two or more targets defer to
                    // AppHelpers.findFocusState. Exactly one target uses its F0(), or Inactive
                    // when that is null. No targets gives Inactive. For example, with targets T1
                    // and T2, neither pending, findFocusState decides.
                    if (collecting) {
                        val state = if (hasMultipleTargets) {
                            AppHelpers.findFocusState(eventNode)
                        } else if (lastTarget != null) {
                            lastTarget.F0() ?: p2.t_2.Inactive
                        } else {
                            p2.t_2.Inactive
                        }
                        eventNode.i(state)
                    }
                }
                // Cleared after every event node has been visited, including those set to Inactive
                // early.
                eventNodes.clear()

                // Commit the pending target states and refresh those that changed
                for (focusTarget in targetNodes) {
                    // A target with b0 false gets neither G0 nor a refresh, but it is still
                    // removed by the clear below.
                    if (focusTarget.b0) {
                        val old = focusTarget.F0()
                        focusTarget.G0()
                        // Takes F0 before and after G0. If the two are equal and the target is not
                        // in allTargets, no refresh happens. A change in F0, or membership in
                        // allTargets, triggers refreshFocusEvents.
                        if (old == focusTarget.F0() && !allTargets.contains(focusTarget)) continue
                        AppHelpers.refreshFocusEvents(focusTarget)
                    }
                }
                targetNodes.clear()
                allTargets.clear()

                // These checks throw if anything was added to a set after that set was cleared,
                // for example by eventNode.i or refreshFocusEvents during a later pass.
                if (propertyNodes.isNotEmpty()) throw IllegalStateException("Unprocessed FocusProperties nodes")
                if (eventNodes.isNotEmpty()) throw IllegalStateException("Unprocessed FocusEvent nodes")
                if (targetNodes.isNotEmpty()) throw IllegalStateException("Unprocessed FocusTarget nodes")
                return Unit
            }
            8 -> { (target as p2.v_2).E0(); return Unit }
            9 -> return p3.g_2((target as p3.s_2).c)
            10 -> return arrayOfNulls<p6.c_2>((target as Array<ob.g_2>).size)
            11 -> return (target as q1.h1_2).d()
            12 -> return q1.f1_2(target as i1.t0, 0.0f)
            13 -> {
                val node = target as r1.h_2
                // Ids 13 and 14 differ only in the node type and the field cleared. Both null the
                // value, call g3.f_2.u, t and s on the node in that order, and return true.
                node.n0.value = null
                g3.f_2.u(node)
                g3.f_2.t(node)
                g3.f_2.s(node)
                return true
            }
            14 -> {
                val node = target as r1.k_2
                node.m0.value = null
                g3.f_2.u(node)
                g3.f_2.t(node)
                g3.f_2.s(node)
                return true
            }
            15 -> return AppHelpers.isUnspecifiedOffset((target as OffsetHolder).offset())
            16 -> {
                // Looks up the service by the literal "input_method" through the View's context.
                // This requires xb.o_2's H to be a View and the service to be an
                // InputMethodManager.
                val systemService = ((target as xb.o_2).H as View).context.getSystemService("input_method")
                return systemService as InputMethodManager
            }
            // The false argument is BaseInputConnection's fullEditor flag, so the connection is
            // not a full editor.
            17 -> return BaseInputConnection((target as u3.y_2).a, false)
            18 -> { ActionDispatcher.dispatch(StopAction.STOP, target as StopGroupAction); return Unit }
            19 -> { (target as Action).perform(); return Unit }
            20 -> { (target as MapHolder).pendingAction?.invoke(); return Unit }
            21 -> {
                // Passes both location permission names in a single array, together with the code
                // 7071.
                h4.e_2.d(target as Activity, arrayOf("android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"), 7071)
                return Unit
            }
            22 -> {
                // A null target is allowed here. Nothing is unsubscribed, but
                // RawGnssRecorder.releaseResources still runs. For a non-null listener, resources
                // are released only when it is the same instance as RawGnssRecorder.clockSink.
                val listener = target as SensorEventListener?
                if (listener != null) SensorHub.INSTANCE.unsubscribe(listener)
                if (listener == null || RawGnssRecorder.clockSink === listener) RawGnssRecorder.releaseResources()
                return Unit
            }
            // Each call inverts the flag, so two calls restore the original value.
            23 -> { val s = (target as SessionHolder).flag; s.value = !s.value; return Unit }
            24 -> {
                val holder = target as v2.j0_2
                // Advances the counter only when holder.k equals its current h(). For example,
                // with k = 3 and h() = 3 it becomes 4. With k = 2 it stays at 3, so a repeated
                // call with the same holder cannot advance it twice.
                val index = holder.k
                val counter = holder.h
                if (index == counter.h()) counter.i(counter.h() + 1)
                return Unit
            }
            25 -> return target as CaptureSettings
            26 -> {
                // If the state is paused, calls pauseWithDefaultReason(false) on
                // CaptureService.instance when one exists, and does nothing when it is null.
                // Otherwise PAUSE is dispatched with CaptureAction.restartCapture.
                if ((target as CaptureUiState).paused) {
                    val instance = CaptureService.instance
                    if (instance != null) instance.pauseWithDefaultReason(false)
                } else ActionDispatcher.dispatch(StopAction.PAUSE, CaptureAction.restartCapture)
                return Unit
            }
            27 -> { (target as BackgroundAction).invoke(); return Unit }
            28 -> {
                // A missing or null "wt" sends the bare command, and a non-Double value fails the
                // cast. With wt = 12.0 the text is "CAL DOSAT 12.0". Locale.ROOT keeps the decimal
                // separator a period whatever the device locale.
                val wt = (target as Map<*, *>)["wt"] as Double?
                val command = if (wt != null) String.format(Locale.ROOT, "CAL DOSAT %.1f", wt) else "CAL DOSAT"
                sendCommand(command)
                return Unit
            }
            else -> return (target as UvcCameraSource).context.getSystemService("usb") as UsbManager
        }
    }
}
