/*
 * Runs one of thirty coroutine bodies, picked by kind, inside one resumable state machine whose
 * label records where a body continues after it suspends. q builds a fresh instance for each
 * start, copying kind and the captured values, and for most kinds puts the start value into
 * firstArg; j builds that instance and runs s with the unit value, and invokeSuspend also runs s.
 * Every suspending call in s is followed by a check against the suspended marker, which is
 * returned unchanged so the runtime can later resume the same instance at the recorded label. The
 * bodies cover popup re-layout, pointer and gesture handling, flow collection, recomposer cleanup,
 * timed countdowns and polling, inbox acknowledgements, raw segment hand-off to an upload queue
 * and cloud sync start.
 */
package androidx.lifecycle

import android.content.Context
import android.content.SharedPreferences
import android.os.SystemClock
import android.view.View
import android.widget.Toast

import coach.tack.app.R

import app.race2.AppLog
import core.CloudSync
import core.HourBoundary
import core.Invite
import core.Invites
import core.JoinState
import core.PpkLoop
import core.PpkLoopProbe
import core.RawGnssLogger
import core.SyncTarget

import app.sync.l1_2
import app.sync.n1_2
import app.sync.q2_2
import app.sync.r1_2
import app.sync.t2_2

import app.flow.a2_2

import app.push.InboxStore
import app.push.InboxItem
import inbox.InboxTask

import java.util.concurrent.CancellationException

import jobs.CleanupTask
import jobs.GestureTask

import lt.velroren.app.MainActivity

import ui.DisposeAction
import ui.IoTask
import ui.StatusPolling

/**
 * Several suspend lambdas sharing one class: [kind] picks the body, [label] is the resume point
 * and [firstArg]/[secondArg] hold the captured values.
 */
class n0_2 : ta.i_2, bb.e_2 {
    /**
     * Resume point within the current body: 0 means not yet started, and 1 (or 2, used only by
     * kind 13) names the suspension point to continue after; any other value makes s throw
     * IllegalStateException.
     */
    @JvmField
    var label: Int = 0
    /**
     * Selects the body s runs. q copies it to each new instance, except that kinds outside 0–28
     * become 29, which s handles in its else branch.
     */
    @JvmField
    val kind: Int
    /**
     * Mutable because q may overwrite it with the start value, and the looping bodies (2, 3, 27,
     * 28) write the scope back into it before each suspension so the resume branch can read it
     * again.
     */
    @JvmField
    var firstArg: Any? = null
    /**
     * Set once at construction and never reassigned; each body casts it to the type that body
     * needs, so a wrong type only fails when s runs.
     */
    @JvmField
    val secondArg: Any?

    constructor(firstArg: Any?, secondArg: Any?, completion: ra.d_2?, kind: Int) : super(2, completion) {
        this.kind = kind
        this.firstArg = firstArg
        this.secondArg = secondArg
    }

    /**
     * Leaves firstArg null; q uses this form for the kinds whose first value arrives at start and
     * assigns firstArg straight after.
     */
    constructor(secondArg: Any?, completion: ra.d_2?, kind: Int) : super(2, completion) {
        this.kind = kind
        this.secondArg = secondArg
    }

    /**
     * Starts a fresh run rather than reusing this instance: q clones it with p1 as the start value
     * and p2 as the completion, then s runs the clone from label 0 with the unit value as its
     * result.
     */
    override fun j(p1: Any?, p2: Any?): Any? =
        (q(p1, p2 as ra.d_2) as n0_2).s(na.q_2.a)

    // The stand-in's invoke (real arguments and suspend marker), not bb.e_2's default.
    override fun invoke(p1: Any?, p2: Any?): Any? = super<ta.i_2>.invoke(p1, p2)

    // As the stand-in's invokeSuspend: a failed result throws, the body is s and the app's suspend
    // marker goes back to the runtime as the real one. The stand-in's Java invokeSuspend(Object) has
    // the same JVM signature; this override replaces it.
    @Suppress("ACCIDENTAL_OVERRIDE")
    override fun invokeSuspend(result: Result<Any?>): Any? =
        sa.CoroutineSingletons.toReal(s(result.getOrThrow()))

    /**
     * Each call returns a new instance with label 0, so one object can be started many times
     * without runs sharing resume state.
     */
    override fun q(value: Any?, completion: ra.d_2): ra.d_2 = when (kind) {
        // These kinds keep both values captured at construction and ignore the start value.
        1, 4, 7, 8, 9, 13, 14, 15, 16, 20, 24, 25, 26 -> n0_2(firstArg, secondArg, completion, kind)
        // These kinds take the start value as firstArg, for example the coroutine scope, pointer
        // scope, collector or emitted item the body works on.
        0, 2, 3, 5, 6, 10, 11, 12, 17, 18, 19, 21, 22, 23, 27, 28 -> {
            val task = n0_2(secondArg, completion, kind)
            task.firstArg = value
            task
        }
        else -> n0_2(firstArg, secondArg, completion, 29)
    }

    /**
     * Each branch follows the same shape: on label 0 it passes result to a.a_2.R, reads its
     * captured values, sets label before a suspending call and returns the marker if that call
     * suspended; on resume the matching label branch passes result to a.a_2.R again and continues
     * after the call. Returning unit ends the body, and a label with no branch throws.
     */
    override fun s(result: Any?): Any? {
        val suspended = sa.CoroutineSingletons.COROUTINE_SUSPENDED
        val unit = na.q_2.a
        when (kind) {
            // Kind 0 runs the captured two-argument block with the start scope and this as its
            // continuation.
            0 -> {
                when (label) {
                    0 -> {
                        a.a_2.R(result)
                        val scope = firstArg as lb.a0_2
                        val block = secondArg as bb.e_2
                        label = 1
                        if (block.j(scope, this) === suspended) return suspended
                    }
                    1 -> a.a_2.R(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return unit
            }
            // Kind 1 sends acknowledgements for the captured item's notice through
            // InboxStore.sendAcks, with the list built from the notice by eb.a_2.I.
            1 -> {
                when (label) {
                    0 -> {
                        a.a_2.R(result)
                        val context = firstArg as Context
                        val list = eb.a_2.I((secondArg as InboxItem).notice)
                        label = 1
                        if (InboxStore.sendAcks(context, list, this) === suspended) return suspended
                    }
                    1 -> a.a_2.R(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return unit
            }
            // Kind 2 keeps a popup in place while its anchor moves. The resume branch repeats the
            // position check because control re-enters here after a frame rather than at the point
            // inside the loop where it left.
            2 -> {
                val context = L
                val scope: lb.a0_2
                when (label) {
                    0 -> {
                        a.a_2.R(result)
                        scope = firstArg as lb.a0_2
                    }
                    1 -> {
                        scope = firstArg as lb.a0_2
                        a.a_2.R(result)
                        val popup = secondArg as popup.PopupHost
                        // r0 holds the last known screen position; the old values are copied out
                        // before getLocationOnScreen overwrites the same array, so comparing them
                        // detects movement. Example: saved (100, 200), anchor now at (100, 240),
                        // so y differs and popup.k() is called.
                        val location = popup.r0
                        val x = location[0]
                        val y = location[1]
                        popup.d0_3.getLocationOnScreen(location)
                        if (x != location[0] || y != location[1]) {
                            popup.k()
                        }
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // Re-layout the popup whenever its anchor moved on screen, checked once per frame.
                while (lb.d0_2.p(scope)) {
                    val frame = e4.b_2.Q
                    // Stored before suspending so the label 1 branch can recover the scope on
                    // resume.
                    firstArg = scope
                    label = 1
                    if (context.u(n1_2.H) != null) {
                        throw ClassCastException()
                    }
                    // If the frame wait suspends, resumption goes to label 1, which runs the
                    // movement check and then re-enters this loop.
                    if (z1.o_2.F(context).P(frame, this) === suspended) return suspended
                    // Reached only when the frame wait returned without suspending; the same check
                    // as in the label 1 branch then runs here.
                    val popup = secondArg as popup.PopupHost
                    val location = popup.r0
                    val x = location[0]
                    val y = location[1]
                    popup.d0_3.getLocationOnScreen(location)
                    if (x == location[0] && y == location[1]) {
                        continue
                    }
                    popup.k()
                }
                return unit
            }
            // Kind 3 waits on one frame after another for as long as the coroutine runs. The
            // do-while repeats only while the wait completes without suspending, so the trailing
            // return always hands back the suspended marker and this body never returns unit.
            3 -> {
                val scope: lb.a0_2
                when (label) {
                    0 -> {
                        a.a_2.R(result)
                        scope = firstArg as lb.a0_2
                    }
                    1 -> {
                        scope = firstArg as lb.a0_2
                        a.a_2.R(result)
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                do {
                    // The scale is read from the scope's context again on every pass, so a change
                    // to it is used for the next frame built.
                    val durationScale = g1.d_2.j(scope.s())
                    val frame = g1.b1_2(secondArg as g1.d1_2, durationScale, 0)
                    firstArg = scope
                    label = 1
                } while (z1.o_2.F(L).P(frame, this) !== suspended)
                return suspended
            }
            // Kind 4 passes 3000 ms and an InboxTask to lb.d0_2.B, then shows a long toast when
            // JoinState.retries is above zero and always invokes the captured bb.a_2 callback.
            4 -> {
                when (label) {
                    0 -> {
                        a.a_2.R(result)
                        val task = InboxTask(2, null, 1)
                        label = 1
                        if (lb.d0_2.B(3000L, task, this) === suspended) return suspended
                    }
                    1 -> a.a_2.R(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // Retries are read only after the wait has returned, so a retry counted while it
                // ran still leads to the toast.
                if ((JoinState.retries.value as Number).toInt() > 0) {
                    val context = firstArg as Context
                    Toast.makeText(context, context.getString(R.string.join_stopping_retry), 1).show()
                }
                (secondArg as bb.a_2).b()
                return unit
            }
            // Kind 5 moves the node's anchor to the middle of the pointer area and then runs a
            // GestureTask built from the drag and end handlers and the pointer.
            5 -> {
                when (label) {
                    0 -> {
                        a.a_2.R(result)
                        val pointerScope = firstArg as b3.m0_2
                        val node = secondArg as h1.u_2
                        label = 1
                        val anchor = node.h0
                        val size = pointerScope.i0
                        // size packs two 32-bit values, one in the high half and one in the low
                        // half; each is halved. Example: size = (800 shl 32) or 600 gives 400 and
                        // 300, which go to d0.k_2.c.
                        val center = d0.k_2.c((size shr 32).toInt() / 2, (size and 0xffffffffL).toInt() / 2)
                        // The packed center is split the same way, and its two halves go to
                        // a.a_2.g, whose result is stored in the anchor's L.
                        anchor.L = a.a_2.g((center shr 32).toInt(), (center and 0xffffffffL).toInt())
                        val onDrag = h1.t_2(node, null)
                        val onEnd = b3.n_2(15, node)
                        val pointer = i1.w0_2(pointerScope)
                        if (lb.d0_2.f(GestureTask(pointerScope, onDrag, onEnd, pointer, null), this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> a.a_2.R(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return unit
            }
            // Kind 6 wraps the captured h1.d_2 in h1.c_2 with mode 0 and hands it, with the
            // pointer scope, to i1.j0_2.f.
            6 -> {
                when (label) {
                    0 -> {
                        a.a_2.R(result)
                        val pointerScope = firstArg as b3.m0_2
                        val block = h1.c_2(secondArg as h1.d_2, null, 0)
                        label = 1
                        if (i1.j0_2.f(pointerScope, block, this) === suspended) return suspended
                    }
                    1 -> a.a_2.R(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return unit
            }
            // Kind 7 hands the captured interaction to the source's a method and finishes when
            // that call does.
            7 -> {
                when (label) {
                    0 -> {
                        a.a_2.R(result)
                        val source = firstArg as j1.k_2
                        val interaction = secondArg as j1.j
                        label = 1
                        if (source.a(interaction, this) === suspended) return suspended
                    }
                    1 -> a.a_2.R(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return unit
            }
            // Kind 8 runs work tied to the recomposer's r value. Whether that work ends normally
            // or by throwing, the view's composition-context tag is cleared, but only while it
            // still equals this recomposer, so a newer one set on the view in the meantime is left
            // alone.
            8 -> {
                val recomposer = firstArg as z1.j1_2
                val view = secondArg as View
                when (label) {
                    0 -> {
                        a.a_2.R(result)
                        try {
                            label = 1
                            val outcome = ob.g0_2.g(recomposer.r, ob.m0_2(2, null, 2), this)
                            if (outcome === suspended) return suspended
                        } catch (e: Throwable) {
                            if (t2_2.b(view) == recomposer) {
                                view.setTag(R.id.androidx_compose_ui_view_composition_context, null)
                            }
                            throw e
                        }
                    }
                    1 -> {
                        // The resume check is also wrapped, so a failure delivered on resume
                        // clears the tag before it propagates.
                        try {
                            a.a_2.R(result)
                        } catch (e: Throwable) {
                            if (t2_2.b(view) == recomposer) {
                                view.setTag(R.id.androidx_compose_ui_view_composition_context, null)
                            }
                            throw e
                        }
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                if (t2_2.b(view) == recomposer) {
                    view.setTag(R.id.androidx_compose_ui_view_composition_context, null)
                }
                return unit
            }
            // Kind 9 collects the flow into a q2_2 wrapping the captured r1_2.
            9 -> {
                when (label) {
                    0 -> {
                        a.a_2.R(result)
                        val flow: ob.g_2 = firstArg as ob.o0_2
                        val collector = q2_2(0, secondArg as r1_2)
                        label = 1
                        if (flow.a(collector, this) === suspended) return suspended
                    }
                    1 -> a.a_2.R(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // If collection ever returns, the body ends by throwing ad.c_2 instead of
                // returning unit.
                throw ad.c_2()
            }
            // Kind 10 launches the l1_2 block only when node.f0 is true; otherwise it finishes at
            // once without suspending.
            10 -> {
                when (label) {
                    0 -> {
                        a.a_2.R(result)
                        val pointerScope = firstArg as b3.m0_2
                        val node = secondArg as i1.l0_2
                        if (node.f0) {
                            val block = l1_2(pointerScope, node, null, 1)
                            label = 1
                            if (lb.d0_2.f(block, this) === suspended) return suspended
                        }
                    }
                    1 -> a.a_2.R(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return unit
            }
            // Kind 11 runs an l1_2 block through the node's d0 mutex with h1.a1_2.Default. Unlike
            // the other kinds, the label is checked up front because the try block below has to
            // cover both the start and the resume path.
            11 -> {
                val node = secondArg as i1.l_2
                val done = node.g0
                val state = label
                if (state != 0 && state != 1) {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                var job: lb.m1_2? = null
                if (state == 0) {
                    a.a_2.R(result)
                    // The job is read from the scope's context only at start; on resume it stays
                    // null, since the block holding it has already been built.
                    job = lb.d0_2.l((firstArg as lb.a0_2).s())
                }
                // Cancellation is passed on to the completion signal; other failures complete it without a cause.
                try {
                    if (state == 0) {
                        // m0 stays true for the whole locked run; every exit below sets it back to
                        // false, reports to done through b and clears k0, in that order.
                        node.m0 = true
                        val mutex = node.d0
                        val block = l1_2(node, job, null, 2)
                        label = 1
                        if (mutex.a(h1.a1_2.Default, block, this) === suspended) return suspended
                    } else {
                        a.a_2.R(result)
                    }
                    // Reached only after normal completion; done.e() runs before the shared
                    // cleanup, which also calls done.b(null).
                    done.e()
                } catch (e: CancellationException) {
                    node.m0 = false
                    done.b(e)
                    node.k0 = false
                    throw e
                } catch (e: Throwable) {
                    node.m0 = false
                    done.b(null)
                    node.k0 = false
                    throw e
                }
                node.m0 = false
                done.b(null)
                node.k0 = false
                return unit
            }
            // Kind 12 wraps the captured i1.s0_2 in h1.c_2 with mode 1 and runs it through the
            // pointer scope's E0.
            12 -> {
                when (label) {
                    0 -> {
                        a.a_2.R(result)
                        val pointerScope = firstArg as b3.m0_2
                        val block = h1.c_2(secondArg as i1.s0_2, null, 1)
                        label = 1
                        if (pointerScope.E0(block, this) === suspended) return suspended
                    }
                    1 -> a.a_2.R(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return unit
            }
            // Kind 13 refreshes status immediately at start and then after every 60000 ms delay.
            // Label 1 resumes after a refresh and goes on to the delay; label 2 resumes after the
            // delay and falls into the loop for the next refresh.
            13 -> {
                when (label) {
                    0 -> a.a_2.R(result)
                    1 -> {
                        a.a_2.R(result)
                        label = 2
                        if (lb.d0_2.g(60000L, this) === suspended) return suspended
                    }
                    2 -> a.a_2.R(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // Refresh once a minute for as long as the coroutine lives.
                while (true) {
                    val id = firstArg as String
                    val state = secondArg as z1.r0_2<Any?>
                    label = 1
                    if (StatusPolling.refresh(id, state, this) === suspended) return suspended
                    label = 2
                    if (lb.d0_2.g(60000L, this) === suspended) return suspended
                }
            }
            // Kind 14: when start.h() is 0 the progress is set to 0 and the body ends without
            // animating.
            14 -> {
                val start = firstArg as z1.w0_2
                val progress = secondArg as z1.u0_2
                when (label) {
                    0 -> {
                        a.a_2.R(result)
                        if (start.h() == 0L) {
                            progress.i(0.0f)
                            return unit
                        }
                    }
                    1 -> a.a_2.R(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // Fill the progress over one second, about once per frame.
                while (progress.h() < 1.0f) {
                    // Elapsed milliseconds are divided by 1000 before going to z.c_2.k with 0.0f
                    // and 1.0f, for example 250 ms gives 0.25. The difference only measures
                    // elapsed time if start.h() came from SystemClock.uptimeMillis as well.
                    progress.i(z.c_2.k((SystemClock.uptimeMillis() - start.h()).toFloat() / 1000L, 0.0f, 1.0f))
                    label = 1
                    if (lb.d0_2.g(16L, this) === suspended) return suspended
                }
                return unit
            }
            // Kind 15 counts down an invite's remaining seconds into the captured state and then
            // passes null to Invites.pending.j.
            15 -> {
                val secondsLeft = secondArg as z1.r0_2<Any?>
                when (label) {
                    0 -> {
                        a.a_2.R(result)
                        // A countdown that is already at or below zero on start skips the wait and
                        // clears at once.
                        if ((secondsLeft.value as Number).toInt() <= 0) {
                            Invites.pending.j(null)
                            return unit
                        }
                        label = 1
                        if (lb.d0_2.g(500L, this) === suspended) return suspended
                    }
                    1 -> a.a_2.R(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // Count down the 60 seconds after the invite was sent, then clear it.
                while (true) {
                    // Remaining time is rounded up to whole seconds, then passed to z.c_2.l with 0
                    // and 60. Example: 800 ms left gives (800 + 999) / 1000 = 1; 1 ms past the
                    // deadline gives (-1 + 999) / 1000 = 0, which ends the loop.
                    secondsLeft.value = z.c_2.l(
                        ((((firstArg as Invite).sentAt + 60000L - System.currentTimeMillis() + 999) / 1000)).toInt(),
                        0, 60)
                    if ((secondsLeft.value as Number).toInt() <= 0) {
                        break
                    }
                    label = 1
                    // Updating every 500 ms keeps the shown count within half a second of the
                    // exact time.
                    if (lb.d0_2.g(500L, this) === suspended) return suspended
                }
                Invites.pending.j(null)
                return unit
            }
            // Kind 16 looks up a parent through node.d(n1.c_2.a) and falls back to node.c0 only
            // when that lookup is null; a non-null value of another type fails the cast.
            16 -> {
                val node = firstArg as n1.i_2
                when (label) {
                    0 -> {
                        a.a_2.R(result)
                        val parent = node.d(n1.c_2.a) as n1.d_2? ?: node.c0
                        val coordinates = node.d0
                        // The parent's S is called only when node.d0 is non-null and its t()
                        // returns true; otherwise the body ends without suspending.
                        val attached = if (coordinates != null && coordinates.t()) coordinates else null
                        if (attached != null) {
                            val rect = secondArg as kotlin.jvm.functions.Function0<*>
                            label = 1
                            if (parent.S(attached, rect, this) === suspended) return suspended
                        }
                    }
                    1 -> a.a_2.R(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return unit
            }
            // Kind 17 lets the captured pb.e_2 run its c with the producer as argument.
            17 -> {
                when (label) {
                    0 -> {
                        a.a_2.R(result)
                        val producer = firstArg as nb.s_2
                        val flow = secondArg as pb.e_2
                        label = 1
                        if (flow.c(producer, this) === suspended) return suspended
                    }
                    1 -> a.a_2.R(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return unit
            }
            // Kind 18 lets the captured pb.f_2 run its f with the start collector.
            18 -> {
                when (label) {
                    0 -> {
                        a.a_2.R(result)
                        val collector = firstArg as ob.h_2
                        val flow = secondArg as pb.f_2
                        label = 1
                        if (flow.f(collector, this) === suspended) return suspended
                    }
                    1 -> a.a_2.R(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return unit
            }
            // Kind 19 forwards the start item, which may be null, to the captured collector's c.
            19 -> {
                when (label) {
                    0 -> {
                        a.a_2.R(result)
                        val item = firstArg
                        val collector = secondArg as ob.h_2
                        label = 1
                        if (collector.c(item, this) === suspended) return suspended
                    }
                    1 -> a.a_2.R(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return unit
            }
            // Kind 20 builds a tap handler from the captured s1.e0_2 and passes it as the fourth
            // argument to a2_2.d, with nulls before it.
            20 -> {
                when (label) {
                    0 -> {
                        a.a_2.R(result)
                        val pointerScope = firstArg as b3.m0_2
                        val onTap = q1.i_2(secondArg as s1.e0_2, 1)
                        label = 1
                        if (a2_2.d(pointerScope, null, null, onTap, this, 7) === suspended) return suspended
                    }
                    1 -> a.a_2.R(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return unit
            }
            // Kind 21 registers a listener that feeds the producer from the controller's tracker,
            // then hands the producer and a DisposeAction holding the same listener to c8.a_2.i.
            21 -> {
                when (label) {
                    0 -> {
                        a.a_2.R(result)
                        val producer = firstArg as nb.s_2
                        val controller = secondArg as q6.c_2<Any?>
                        val listener = q6.b_2(controller, producer)
                        val tracker = controller.a
                        // The first listener starts tracking and every new listener gets the current state.
                        synchronized(tracker.c) {
                            // add returns false for a listener already in the set, and then
                            // nothing is delivered to it. The lock makes the size check, the
                            // initial read and the delivery a single step relative to other
                            // registrations.
                            if (tracker.d.add(listener)) {
                                if (tracker.d.size == 1) {
                                    tracker.e = tracker.a()
                                    k6.s_2.d().a(r6.g_2.a, tracker.javaClass.simpleName + ": initial state = " + tracker.e)
                                    tracker.c()
                                }
                                listener.a(tracker.e)
                            }
                        }
                        val onClose = DisposeAction(secondArg as q6.c_2<*>, 18, listener)
                        label = 1
                        if (c8.a_2.i(producer, onClose, this) === suspended) return suspended
                    }
                    1 -> a.a_2.R(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return unit
            }
            // Kind 22 wraps the captured q1.p_2 in h1.c_2 with mode 3 and runs it through the
            // pointer scope's E0.
            22 -> {
                when (label) {
                    0 -> {
                        a.a_2.R(result)
                        val pointerScope = firstArg as b3.m0_2
                        val block = h1.c_2(secondArg as q1.p_2, null, 3)
                        label = 1
                        if (pointerScope.E0(block, this) === suspended) return suspended
                    }
                    1 -> a.a_2.R(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return unit
            }
            // Kind 23 runs an ac.a1_2 block built from the pointer scope and the captured node
            // through lb.d0_2.f.
            23 -> {
                when (label) {
                    0 -> {
                        a.a_2.R(result)
                        val pointerScope = firstArg as b3.m0_2
                        val node = secondArg as q1.s0_2
                        label = 1
                        if (lb.d0_2.f(ac.a1_2(pointerScope, node, null, 21), this) === suspended) return suspended
                    }
                    1 -> a.a_2.R(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return unit
            }
            // Kind 24 is the only body whose end value is not unit: at start it returns whatever
            // lb.d0_2.A gives for the IoTask on lb.l0_2.b, either the marker or the task's value
            // directly.
            24 -> {
                when (label) {
                    0 -> {
                        a.a_2.R(result)
                        val io = lb.l0_2.b
                        val task = IoTask(firstArg as String, secondArg as String, null, 4)
                        label = 1
                        return lb.d0_2.A(io, task, this)
                    }
                    1 -> {
                        a.a_2.R(result)
                        // On resume the value delivered by the IoTask becomes this body's result.
                        return result
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }
            // Kind 25 acknowledges a single notice given as a string, sent through
            // InboxStore.sendAcks on behalf of the captured activity.
            25 -> {
                when (label) {
                    0 -> {
                        a.a_2.R(result)
                        val activity = firstArg as MainActivity
                        val list = eb.a_2.I(secondArg as String)
                        label = 1
                        if (InboxStore.sendAcks(activity, list, this) === suspended) return suspended
                    }
                    1 -> a.a_2.R(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return unit
            }
            // Kind 26 runs CleanupTask on lb.l0_2.b only when raw_autodelete is set; a missing
            // preference counts as true.
            26 -> {
                when (label) {
                    0 -> {
                        a.a_2.R(result)
                        if ((firstArg as SharedPreferences).getBoolean("raw_autodelete", true)) {
                            val io = lb.l0_2.b
                            val cleanup = CleanupTask(secondArg as Context, null, 7)
                            label = 1
                            if (lb.d0_2.A(io, cleanup, this) === suspended) return suspended
                        }
                    }
                    1 -> a.a_2.R(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return unit
            }
            // Kind 27 passes "poll" to b3.y_2.a once at start and then every 30000 ms; the scope
            // check before each call means no poll runs after the scope is no longer active.
            27 -> {
                val poller = secondArg as b3.y_2
                val scope: lb.a0_2
                when (label) {
                    0 -> {
                        a.a_2.R(result)
                        scope = firstArg as lb.a0_2
                    }
                    1 -> {
                        scope = firstArg as lb.a0_2
                        a.a_2.R(result)
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                while (lb.d0_2.p(scope)) {
                    b3.y_2.a(poller, "poll")
                    firstArg = scope
                    label = 1
                    if (lb.d0_2.g(30000L, this) === suspended) return suspended
                }
                return unit
            }
            // Kind 28 hands completed raw segments to the upload queue at each hour boundary. An
            // inactive scope at start ends the body at once; otherwise the first wait happens
            // before any files are taken.
            28 -> {
                val scope: lb.a0_2
                when (label) {
                    0 -> {
                        a.a_2.R(result)
                        scope = firstArg as lb.a0_2
                        if (!lb.d0_2.p(scope)) {
                            return unit
                        }
                        val loop = secondArg as PpkLoop
                        val first = PpkLoopProbe(loop, 4)
                        val second = PpkLoopProbe(loop, 5)
                        firstArg = scope
                        label = 1
                        if (HourBoundary.await(first, second, 0L, this, 54) === suspended) return suspended
                    }
                    1 -> {
                        scope = firstArg as lb.a0_2
                        a.a_2.R(result)
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // After each closed hour, hand the finished raw segments to the upload queue;
                // a segment that cannot be queued goes back to the logger's completed list.
                while (true) {
                    val loop = secondArg as PpkLoop
                    // Files are taken only while loop.isRunning yields true; otherwise this pass
                    // does nothing but check the scope and wait for the next boundary.
                    if ((loop.isRunning as bb.a_2).b() as Boolean) {
                        // Files are taken for the loop's own run id, so each one is handed out
                        // once and has to be put back explicitly if queuing fails.
                        val files = RawGnssLogger.takeCompleted(((loop.runId as bb.a_2).b() as Number).toInt())
                        if (!files.isEmpty()) {
                            for (file in files) {
                                val owner = secondArg as PpkLoop
                                // A throw from enqueue, status posting or logging is turned into
                                // outcome by a.a_2.o, so one failed file does not stop the rest of
                                // the list.
                                val outcome: Any? = try {
                                    owner.uploads.enqueue(file, "auto")
                                    owner.status.post("Hour closed \u2014 queued for upload")
                                    AppLog.i("upload",
                                        "segment " + file.name + ": " + file.length() / 1024
                                            + " KB raw handed to the upload queue")
                                    unit
                                } catch (e: Throwable) {
                                    a.a_2.o(e)
                                }
                                val current = secondArg as PpkLoop
                                val error = na.l_2.a(outcome)
                                // A non-null value from na.l_2.a marks the file as not queued, and
                                // it is logged and returned to the logger.
                                if (error != null) {
                                    AppLog.w("ppkloop",
                                        org.maplibre.geojson.a_2.o("could not queue ", file.name, ": ",
                                            error.message, " \u2014 back to the logger"))
                                    val runId = ((current.runId as bb.a_2).b() as Number).toInt()
                                    // A file from another run is not put back. Example: loop run
                                    // id 5 while the logger is on run 6 gives a warning, and the
                                    // file is left out of completed. A run id of 0 always
                                    // requeues.
                                    if (runId != 0 && runId != RawGnssLogger.currentRun) {
                                        val currentRun = RawGnssLogger.currentRun
                                        val currentRunName = RawGnssLogger.currentRunName
                                        AppLog.w("rawgnss",
                                            org.maplibre.geojson.a_2.t(runId, currentRun, "requeue(#",
                                                ") ignored \u2014 current run is #", " ('").append(currentRunName)
                                                .append("')").toString())
                                        // Skips to the next file without touching completed.
                                        continue
                                    }
                                    val completed = RawGnssLogger.completed
                                    // Holding the list's lock while checking and inserting
                                    // prevents a duplicate entry; index 0 puts the file at the
                                    // head.
                                    synchronized(completed) {
                                        if (!completed.contains(file)) {
                                            completed.add(0, file)
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // The scope is checked after the files are handled and before waiting again,
                    // so a pass that has started finishes its files first.
                    if (!lb.d0_2.p(scope)) {
                        break
                    }
                    val next = secondArg as PpkLoop
                    val first = PpkLoopProbe(next, 4)
                    val second = PpkLoopProbe(next, 5)
                    firstArg = scope
                    label = 1
                    // If the wait suspends, label 1 resumes, recovers the scope from firstArg and
                    // re-enters this loop.
                    if (HourBoundary.await(first, second, 0L, this, 54) === suspended) return suspended
                }
                return unit
            }
            else -> {
                // Kind 29 (and any kind q mapped to it) starts cloud sync for the captured
                // target's id with the captured context.
                when (label) {
                    0 -> {
                        a.a_2.R(result)
                        val context = firstArg as Context
                        val id = (secondArg as SyncTarget).id
                        label = 1
                        if (CloudSync.start(context, id, this) === suspended) return suspended
                    }
                    1 -> a.a_2.R(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return unit
            }
        }
    }
}
