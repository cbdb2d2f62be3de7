package app.heartbeat

import android.content.Context
import android.content.SharedPreferences
import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.TotalCaptureResult
import android.os.SystemClock
import android.text.TextUtils
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.InputMethodManager
import java.io.IOException
import java.io.InterruptedIOException
import java.net.NoRouteToHostException
import java.net.ProtocolException
import java.net.SocketException
import java.net.UnknownHostException
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.util.Collections
import java.util.Date
import java.util.LinkedHashMap
import java.util.LinkedHashSet
import java.util.concurrent.TimeoutException
import javax.net.ssl.SSLException
import app.widgets.x0_2
import org.maplibre.android.http.NativeHttpRequest
import p0.w0_2
import p5.g0_2
import s.u1

/**
 * Each constructor sets kind and target together. Every method casts target to the type its kind
 * implies, so calling a method meant for another kind throws ClassCastException.
 */
class ObjectAdapter : futures.ResultCallback<Any?>, f4.j<Any?>, g1.p_2, e7.b_2<Any?>, u7.j<Any?, Any?>, x0_2, l.o_2, m.l_2,
    kc.d_2, g.b_2<Any?>, u1 {
    @JvmField
    var target: Any?
    @JvmField
    val kind: Int

    constructor(kind: Int, target: Any?) {
        this.kind = kind
        this.target = target
    }

    /**
     * flag is ignored and target starts out null.
     */
    constructor(kind: Int, flag: Boolean) {
        this.kind = kind
        this.target = null
    }

    constructor(client: j8.d_2, payload: o7.e_2) {
        this.kind = 12
        this.target = payload
    }

    constructor(source: a4.b_2) {
        this.kind = 6
        this.target = f1.e_2(f1.h_2.a, source)
    }

    constructor(session: CameraCaptureSession) {
        this.kind = 29
        this.target = t6.l_2(session, null)
    }

    constructor(context: Context, name: String) {
        this.kind = 10
        // Mode 0 is private, and each name gets its own preferences file.
        this.target = context.getSharedPreferences("FirebaseHeartBeat$name", 0)
    }

    constructor(kind: Int) {
        this.kind = kind
        this.target = when (kind) {
            2 -> {
                d1.t_2.a
                d1.q_2<Any?, Any?>()
            }
            9 -> LinkedHashMap<Any?, Any?>()
            13 -> oc.n_2(nc.d_2.i)
            20 -> LinkedHashSet<Any?>()
            else -> a2.c0_2()
        }
    }

    constructor(trackers: r6.l_2) {
        this.kind = 23
        val tracker = trackers.c
        this.target = listOf(
            q6.a_2(trackers.a, 0), q6.a_2(trackers.b), q6.a_2(trackers.d, 4),
            q6.a_2(tracker, 2), q6.a_2(tracker, 3), q6.e_2(tracker), q6.d_2(tracker)
        )
    }

    constructor(first: Float, second: Float) {
        this.kind = 7
        this.target = g1.a0_2(first, second, 0.01f)
    }

    fun removeMatchingScopes(o: Any?) {
        val q = target as d1.q_2<Any?, Any?>
        val metadata = q.a
        val lastGroup = metadata.size - 2
        if (lastGroup >= 0) {
            var group = 0
            while (true) {
                var slots = metadata[group]
                // skip groups in which no slot is in use
                if ((slots.inv() shl 7) and slots and -0x7f7f7f7f7f7f7f80L != -0x7f7f7f7f7f7f7f80L) {
                    // This is 8 for every group before the last and 7 for the last. For earlier
                    // groups, group - lastGroup is negative, inv() is non-negative, and ushr 31
                    // gives 0. For the last group the difference is 0, inv() is -1, and ushr 31
                    // gives 1.
                    val count = 8 - (group - lastGroup).inv().ushr(31)
                    for (slot in 0 until count) {
                        // A control byte below 128 has its high bit clear, which marks a slot that
                        // holds an entry.
                        if ((slots and 0xffL) < 128L) {
                            val index = (group shl 3) + slot
                            val o1 = q.c[index]
                            // A set value is searched element by element, and each element
                            // identical to o is removed. The map entry itself is removed only when
                            // r.g() returns true afterwards.
                            val flag = if (o1 is d1.r_2<*>) {
                                val r = o1 as d1.r_2<Any?>
                                val elements = r.b
                                val setMetadata = r.a
                                val setLastGroup = setMetadata.size - 2
                                if (setLastGroup >= 0) {
                                    var setGroup = 0
                                    while (true) {
                                        var setSlots = setMetadata[setGroup]
                                        if ((setSlots.inv() shl 7) and setSlots and -0x7f7f7f7f7f7f7f80L != -0x7f7f7f7f7f7f7f80L) {
                                            val setCount = 8 - (setGroup - setLastGroup).inv().ushr(31)
                                            for (setSlot in 0 until setCount) {
                                                if ((setSlots and 0xffL) < 128L) {
                                                    val elementIndex = (setGroup shl 3) + setSlot
                                                    if (elements[elementIndex] === o) r.h(elementIndex)
                                                }
                                                setSlots = setSlots shr 8
                                            }
                                            if (setCount != 8) break
                                        }
                                        if (setGroup == setLastGroup) break
                                        setGroup++
                                    }
                                }
                                r.g()
                            } else {
                                // A single stored value matches only by identity, not by equals.
                                o1 === o
                            }
                            if (flag) q.h(index)
                        }
                        slots = slots shr 8
                    }
                    // A group that checked fewer than 8 slots was the last one, so the scan is
                    // complete.
                    if (count != 8) return
                }
                if (group == lastGroup) return
                group++
            }
        }
    }

    @Synchronized
    fun removeUsageForKey(key: String) {
        val date = findDateForKey(key) ?: return
        val sp = target as SharedPreferences
        // The set is copied because a set returned by getStringSet must not be modified in place.
        val storedKeys = HashSet(sp.getStringSet(date, HashSet())!!)
        storedKeys.remove(key)
        // An emptied set is removed rather than stored, so later scans never see empty entries.
        if (storedKeys.isEmpty()) {
            sp.edit().remove(date).commit()
        } else {
            sp.edit().putStringSet(date, storedKeys).commit()
        }
    }

    @Synchronized
    fun findDateForKey(key: String): String? {
        // This returns the first preference whose string-set value contains key. Long and String
        // entries such as fire-count and last-used-date are skipped.
        for ((date, values) in (target as SharedPreferences).all) {
            if (values is Set<*>) {
                if (values.any { key == it as String }) {
                    return date
                }
            }
        }
        return null
    }

    @Synchronized
    fun setGlobalTimestamp(timestamp: Long): Boolean {
        val sp = target as SharedPreferences
        val isChanged: Boolean
        if (sp.contains("fire-global")) {
            val stored = sp.getLong("fire-global", -1L)
            // Only the UTC calendar day is compared. A timestamp on the same day as the stored one
            // leaves the stored value untouched and returns false.
            isChanged = formatDate(stored) != formatDate(timestamp)
            if (isChanged) sp.edit().putLong("fire-global", timestamp).commit()
        } else {
            sp.edit().putLong("fire-global", timestamp).commit()
            isChanged = true
        }
        return isChanged
    }

    fun focusView() {
        val v = target as View?
        if (v != null) {
            // For a view that is not a text editor and not in edit mode, the current focus in the
            // window is used. Otherwise the view requests focus itself.
            var child: View? =
                if (!v.isInEditMode && !v.onCheckIsTextEditor()) v.rootView.findFocus()
                else v.also { it.requestFocus() }
            if (child == null) child = v.rootView.findViewById<View>(android.R.id.content)
            // Nothing is posted unless the chosen view's window has focus.
            if (child != null && child.hasWindowFocus()) child.post(a0.l_2(29, child))
        }
    }

    @Synchronized
    fun recordUsage(time: Long, tag: String) {
        val date = formatDate(time)
        val sp = target as SharedPreferences
        // On the same UTC day, the date already stored under another tag is moved to this tag, and
        // fire-count stays the same.
        if (sp.getString("last-used-date", "") == date) {
            val existingTag = findDateForKey(date) ?: return
            if (existingTag == tag) return
            moveUsage(tag, date)
        } else {
            var count = sp.getLong("fire-count", 0L)
            // One entry is dropped first when the count would reach 30. For example, a count of 29
            // drops to 28 and is then stored as 29, so the count never exceeds 29.
            if (1L + count == 30L) {
                removeLatestUsage()
                count = sp.getLong("fire-count", 0L)
            }
            val updatedTags = HashSet(sp.getStringSet(tag, HashSet())!!)
            updatedTags.add(date)
            // The tag set, count and last-used date are written in one commit so they stay
            // consistent.
            sp.edit().putStringSet(tag, updatedTags).putLong("fire-count", count + 1L)
                .putString("last-used-date", date).commit()
        }
    }

    @Synchronized
    fun moveUsage(tag: String, date: String) {
        // The date is first removed from whichever set holds it, and that set is dropped if it
        // becomes empty.
        removeUsageForKey(date)
        val sp = target as SharedPreferences
        val updated = HashSet(sp.getStringSet(tag, HashSet())!!)
        updated.add(date)
        sp.edit().putStringSet(tag, updated).commit()
    }

    @Synchronized
    fun removeLatestUsage() {
        val sp = target as SharedPreferences
        val count = sp.getLong("fire-count", 0L)
        var latestTag = ""
        var latestDate: String? = null
        for ((tag, stored) in sp.all) {
            if (stored is Set<*>) {
                for (date in stored as Set<String>) {
                    // compareTo > 0 keeps the smaller string. For yyyy-MM-dd strings the smaller
                    // string is the earlier day.
                    if (latestDate == null || latestDate!!.compareTo(date) > 0) {
                        latestTag = tag
                        latestDate = date
                    }
                }
            }
        }
        val remaining = HashSet(sp.getStringSet(latestTag, HashSet())!!)
        remaining.remove(latestDate)
        sp.edit().putStringSet(latestTag, remaining).putLong("fire-count", count - 1L).commit()
    }

    @Synchronized
    fun pruneOldEntries() {
        val sp = target as SharedPreferences
        val editor = sp.edit()
        var kept = 0
        for ((key, stored) in sp.all) {
            if (stored is Set<*>) {
                // Each set is cut down to today's UTC date if it contains it, and removed
                // otherwise. fire-count becomes the number of sets kept.
                val date = formatDate(System.currentTimeMillis())
                if (stored.contains(date)) {
                    val set: MutableSet<String> = HashSet()
                    set.add(date)
                    kept++
                    editor.putStringSet(key, set)
                } else {
                    editor.remove(key)
                }
            }
        }
        // fire-count is removed when nothing is kept, so later reads fall back to the default of
        // 0.
        if (kept == 0) editor.remove("fire-count") else editor.putLong("fire-count", kept.toLong())
        editor.commit()
    }

    @Synchronized
    fun collectStoredUsage(): ArrayList<i9.a_2> {
        val result = ArrayList<i9.a_2>()
        val sp = target as SharedPreferences
        for ((tag, stored) in sp.all) {
            if (stored is Set<*>) {
                val set = HashSet(stored as Set<String>)
                // Today's date is left out, so a tag whose only entry is today is not returned.
                // The stored sets themselves are not changed.
                set.remove(formatDate(System.currentTimeMillis()))
                if (set.isNotEmpty()) {
                    result.add(i9.a_2(tag as String, ArrayList(set)))
                }
            }
        }
        val now = System.currentTimeMillis()
        // The monitor is already held through @Synchronized, and re-entering it does not block.
        synchronized(this) { sp.edit().putLong("fire-global", now).commit() }
        return result
    }

    @Synchronized
    fun formatDate(time: Long): String = Date(time).toInstant().atOffset(ZoneOffset.UTC)
        .toLocalDateTime().format(DateTimeFormatter.ISO_LOCAL_DATE)

    override fun a(i: TotalCaptureResult) {
    }

    override fun accept(instance: Any?, completion: Any?) {
        val client = instance as j8.f_2
        val iAccountAccessor = completion as t8.h_2<*>
        val iResultListener = j8.c_2(iAccountAccessor, 1)
        val p = client.q() as j8.o_2
        val payload = target as o7.e_2
        val parcel = p.a()
        j8.j.a
        // The listener binder must be written before the payload, because the receiver reads the
        // parcel in write order.
        parcel.writeStrongBinder(iResultListener)
        j8.j.c(parcel, payload)
        p.c(parcel, 1)
    }

    override fun b(i: l.i_2, v: Boolean) {
        if (i is l.t_2) {
            i.w.j().c(false)
        }
        val presenter = target as m.i_2
        presenter.T?.b(i, v)
    }

    override fun c(i: n0.d_2) {
    }

    override fun d(i: Any?) {
        when (kind) {
            1 -> {
                val list = i as List<*>
                val feature = ArrayList<Any?>(list)
                (target as callback.ScreenController<Any?>).b(feature)
            }
            else -> {
                i as w0.k_2
            }
        }
    }

    override fun e(call: oc.i_2, e: IOException) {
        handleRequestFailure(call, e)
    }

    override fun f(i: l.i_2, item: l.j) {
        val popup = target as l.f_2
        val handler = popup.U
        // Pending callbacks are cleared before a new one is scheduled, so only one is ever queued.
        handler.removeCallbacksAndMessages(null)
        val items = popup.W
        val index = items.indexOfFirst { (it as l.e_2).b === i }
        // If the menu is not among the popup's entries, nothing is scheduled.
        if (index == -1) return
        val nextIndex = index + 1
        val nextItem = if (nextIndex < items.size) items[nextIndex] as l.e_2 else null
        // The callback is posted with i as its token and a 200 ms delay, so a later i() call can
        // cancel it.
        handler.postAtTime(l.d_2(this, nextItem, item, i), i, SystemClock.uptimeMillis() + 200)
    }

    override fun g(i: Any?) {
        val map = i as Map<*, *>
        val manager = target as g0_2
        val permissions = (map as Map<String, *>).keys.toTypedArray()
        val results = ArrayList(map.values)
        val grantResults = IntArray(results.size)
        // true maps to 0 and false to -1, which are the Android granted and denied values. This
        // relies on keys and values iterating in the same order.
        for (index in results.indices) grantResults[index] = if (results[index] as Boolean) 0 else -1
        // The oldest pending request is taken from the queue. Both branches only log.
        val launched = manager.E.pollFirst() as p5.c0_2?
        if (launched == null) {
            Log.w("FragmentManager", "No permissions were requested for $this")
        } else if (manager.c.e(launched.H) == null) {
            Log.w("FragmentManager", "Permission request result delivered for unknown Fragment " + launched.H)
        }
    }

    override fun get(): Any? {
        val context = (target as ma.a_2<*>).get() as Context
        val intValue = j7.j.Q
        return j7.j(intValue, context, "com.google.android.datatransport.events")
    }

    override fun getMaxZoom(): Float {
        val targetZoom = (target as t.b_2).a(CameraCharacteristics.SCALER_AVAILABLE_MAX_DIGITAL_ZOOM)
        // A missing or non-Float value, or any value below 1.0, gives 1.0, which matches
        // getMinZoom.
        return if (targetZoom is Float) {
            val f3 = targetZoom.toFloat()
            if (f3 < 1.0f) 1.0f else f3
        } else {
            1.0f
        }
    }

    override fun getMinZoom(): Float = 1.0f

    override fun h(i: l.i_2): Boolean {
        val v = target as m.i_2
        if (i === v.M) return false
        (i as l.t_2).x!!
        return v.T?.h(i) ?: false
    }

    override fun i(menu: l.i_2, item: MenuItem) {
        (target as l.f_2).U.removeCallbacksAndMessages(menu)
    }

    override fun j(i: callback.ScreenController<Any?>): Any? {
        return when (kind) {
            4 -> {
                val chain = target as e0.d_2<Any?>
                // Each chain or future accepts its completer only once, and a second call fails
                // this check.
                eb.a_2.r("The result can only set once!", chain.L == null)
                chain.L = i
                "FutureChain[$chain]"
            }
            else -> {
                val future = target as e0.p_2<Any?>
                eb.a_2.r("The result can only set once!", future.U == null)
                future.U = i
                "ListFuture[$this]"
            }
        }
    }

    override fun k(call: oc.i_2, response: kc.Response) {
        val status = response.e()
        val message = response.M
        val code = response.Q
        if (status) {
            z.c_2.t(2, "[HTTP] Request was successful (code = $code).")
        } else {
            val noInfo = if (TextUtils.isEmpty(message)) "No additional information" else message
            z.c_2.t(3, "[HTTP] Request with response = $code: $noInfo")
        }
        val body = response.V ?: run {
            z.c_2.t(6, "[HTTP] Received empty response body")
            return
        }
        // The response is closed in finally whether or not reading succeeds. After a read failure,
        // only the failure path runs and onResponse is never called.
        val bytes = try {
            body.c()
        } catch (e: IOException) {
            handleRequestFailure(call, e)
            return
        } finally {
            response.close()
        }
        (target as NativeHttpRequest).onResponse(
            response.Q,
            kc.Response.c("ETag", response),
            kc.Response.c("Last-Modified", response),
            kc.Response.c("Cache-Control", response),
            kc.Response.c("Expires", response),
            kc.Response.c("Retry-After", response),
            kc.Response.c("x-rate-limit-reset", response),
            bytes
        )
    }

    fun handleRequestFailure(call: oc.i_2?, e: Exception) {
        val message = e.message ?: "Error processing the request"
        // Connection errors map to 0, interrupted or timed-out IO maps to 1, and everything else
        // maps to 2. SocketTimeoutException is an InterruptedIOException, so it gets 1.
        val errorType = when {
            e is NoRouteToHostException || e is UnknownHostException || e is SocketException
                    || e is ProtocolException || e is SSLException -> 0
            e is InterruptedIOException -> 1
            else -> 2
        }
        // The log entry needs the call's request, but handleFailure runs regardless.
        val request = call?.L
        if (request != null) {
            val host = request.a.h
            val i = if (errorType == 1) 3 else if (errorType == 0) 4 else 5
            z.c_2.t(
                i,
                org.maplibre.geojson.a_2.o(
                    "Request failed due to a ",
                    if (errorType == 1) "temporary" else if (errorType == 0) "connection" else "permanent",
                    " error: ", message, " "
                ) + host
            )
        }
        (target as NativeHttpRequest).handleFailure(errorType, message)
    }

    fun hideKeyboard() {
        val v = target as View?
        if (v != null) {
            (v.context.getSystemService("input_method") as InputMethodManager)
                .hideSoftInputFromWindow(v.windowToken, 0)
        }
    }

    override fun l() {
    }

    override fun r(i: Throwable) {
        when (kind) {
            1 -> {
                val completer = target as callback.ScreenController<Any?>
                // A timeout fails the completer, while any other error completes it with an empty
                // list.
                if (i is TimeoutException)
                    completer.c(i)
                else
                    completer.b(Collections.emptyList<Any?>())
            }
            else -> {
                ad.b_2.v0("VideoEncoderSession", "VideoEncoder configuration failed.", i)
                (target as w0_2).b()
            }
        }
    }

    fun putScopeEntry(key: Any?, value: Any?) {
        val q = target as d1.q_2<Any?, Any?>
        val i = q.d(key)
        // d() returns a negative index when the key is absent.
        val flag = i < 0
        val o = if (flag) null else q.c[i]
        var resolvedValue: Any?
        if (o == null) {
            resolvedValue = value
        } else if (o is d1.r_2<*>) {
            val r = o as d1.r_2<Any?>
            r.a(value)
            resolvedValue = r
        } else if (o !== value) {
            val r2 = d1.r_2<Any?>()
            r2.a(o)
            r2.a(value)
            resolvedValue = r2
        } else {
            resolvedValue = o
        }
        if (!flag) {
            q.c[i] = resolvedValue
        } else {
            // a negative index encodes the free slot to insert into
            val i2 = i.inv()
            q.b[i2] = key
            q.c[i2] = resolvedValue
        }
    }

    fun removeScopeEntry(key: Any?, value: Any?): Boolean {
        val q = target as d1.q_2<Any?, Any?>
        val o = q.e(key) ?: return false
        if (o is d1.r_2<*>) {
            val r = o as d1.r_2<Any?>
            // probe the set's hash table for the slot holding the value
            val hash = (value?.hashCode() ?: 0) * -862048943
            val spread = hash xor (hash shl 16)
            val lowBits = spread and 0x7f
            val mask = r.c
            var probe = (spread ushr 7) and mask
            var step = 0
            while (true) {
                val metadata = r.a
                val offset = probe shr 3
                val shift = (probe and 7) shl 3
                val low = metadata[offset] ushr shift
                // This reads the 8 control bytes that start at probe, which may span two longs.
                // When shift is 0 the mask is zero, so the second long is not mixed in; shl 64 on
                // a Long would act as shl 0.
                val group = ((-shift.toLong() shr 63) and (metadata[offset + 1] shl (64 - shift))) or low
                // After the xor, each byte equal to lowBits becomes zero. The next line sets the
                // high bit of each such zero byte, marking it as a candidate slot.
                val matches = lowBits.toLong() * 0x0101010101010101L xor group
                var candidates = matches.inv() and (matches - 0x0101010101010101L) and -0x7f7f7f7f7f7f7f80L
                while (true) {
                    val index: Int
                    if (candidates != 0L) {
                        // The number of trailing zero bits divided by 8 gives the byte position
                        // inside the group, which is then wrapped by mask.
                        index = ((candidates.countTrailingZeroBits() shr 3) + probe) and mask
                        if (r.b[index] != value) {
                            // This clears the lowest candidate bit so that the next matching byte
                            // is tried.
                            candidates = candidates and (candidates - 1L)
                            continue
                        }
                    } else {
                        // no empty slot in this group yet, so continue probing
                        if (group and (group.inv() shl 6) and -0x7f7f7f7f7f7f7f80L == 0L) {
                            // The step grows by 8 on each round, so successive groups are visited
                            // at offsets of 8, 24, 48 and so on.
                            step += 8
                            probe = (probe + step) and mask
                            break
                        }
                        index = -1
                    }
                    val removed = index >= 0
                    if (removed) {
                        r.h(index)
                    }
                    // The key leaves the map only after a value was removed and r.g() returned
                    // true.
                    if (removed && r.g()) {
                        q.g(key)
                    }
                    return removed
                }
            }
        }
        // A single value is compared with equals here, unlike the identity test in
        // removeMatchingScopes.
        if (o == value) {
            q.g(key)
            return true
        }
        return false
    }

    @Synchronized
    fun recordEntry(time: Long, id: String, by: String): Boolean {
        // Expired entries are evicted before the lookup. An id that is already present keeps its
        // original sender and time.
        evictExpired(time)
        val map = target as LinkedHashMap<String, na.i_2<String, Long>>
        val isNew = !map.containsKey(id)
        if (isNew) {
            map[id] = na.i_2(by, time)
            // The map is capped at 64 entries by dropping the first key in insertion order, which
            // is the oldest insert.
            while ((target as LinkedHashMap<*, *>).size > 64) {
                (target as LinkedHashMap<String, na.i_2<String, Long>>).remove((target as LinkedHashMap<String, na.i_2<String, Long>>).keys.first())
            }
        }
        return isNew
    }

    @Synchronized
    fun snapshotEntries(now: Long): LinkedHashMap<String, String> {
        evictExpired(now)
        val map = target as LinkedHashMap<String, na.i_2<String, Long>>
        val result = LinkedHashMap<String, String>(oa.a0_2.T(map.size))
        for ((key, value) in map) {
            result[key] = value.H as String
        }
        return result
    }

    fun evictExpired(now: Long) {
        val map = target as LinkedHashMap<String, na.i_2<String, Long>>
        oa.m_2.f0(map.entries, app.mesh.FilterRenderer(now, 1))
    }

    fun isConstrained(spec: t6.o_2): Boolean {
        val states = target as List<q6.c_2<*>>
        val satisfied = ArrayList<q6.c_2<*>>()
        for (state in states) {
            state as q6.c_2<Any?>
            // A tracker counts as matching when it applies to spec and its current state meets its
            // condition.
            if (state.b(spec) && state.c(state.a.a())) {
                satisfied.add(state)
            }
        }
        if (satisfied.isNotEmpty()) {
            k6.s_2.d().a(p6.h_2.a, "Work ${spec.a} constrained by " + oa.m_2.u0(satisfied,
                null, null, null, p6.f_2.L, 31))
        }
        // The result is true only when no tracker matched.
        return satisfied.isEmpty()
    }

    override fun get(i: Int): g1.z_2 {
        return target as g1.a0_2
    }
}
