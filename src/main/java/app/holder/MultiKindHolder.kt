/*
 * Keeps one of several unrelated roles in three untyped slots, primary, secondary and size, with
 * kind recording which constructor filled them. Kind 3 is a growable run of contiguous segments
 * indexed by absolute position. Other kind-only holders are an identity-keyed map in two parallel
 * arrays sorted by identity hash. Kind 4 maps keys to slots over a range of a segment table, 9
 * holds a log tag with prefix and minimum level, 5 an HTTP status line, and 2 an ImageView with
 * its tint. Other holders own a continuation, a telemetry bridge or a running time span. Each
 * method casts the slots to its own role, so a method must only be called on a holder built for
 * that role.
 */
package app.holder

import android.content.res.TypedArray
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.Log
import android.widget.ImageView
import androidx.appcompat.widget.TintInfo
import androidx.collection.MutableObjectIntMap
import androidx.collection.emptyObjectIntMap
import android.graphics.Bitmap
import app.audio.capture.CaptureError
import app.audio.capture.FrameProxy
import app.capture2.CameraSource
import app.capture2.VisionHelper
import app.dispatch.RetryState
import app.dispatch.SegmentData
import app.race2.AppLog
import app.race2.ComposeUtil
import app.race2.SessionBuffer
import app.recording.AppHelpers
import app.sync.SessionToken
import app.telemetry.CloseTask
import app.telemetry.TelemetryBridge
import app.ui.state.BatteryReading
import app.ui.state.KeyIndexer
import app.ui.state.Segment
import app.widgets.ConsentDecisionHolder
import app.widgets.DrawableUtil
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume
import layout.SegmentTable
import okhttp3.Protocol
import okhttp3.WebSocket
import res.Styleable
import z1.f1_2
import view.ViewRegistry
import view.ViewStyles
import widget.ImageViewTint

class MultiKindHolder(val kind: Int, flag: Boolean) : KeyIndexer {

    /**
     * primary and secondary change type with kind, and size may be a count, a total length, a
     * start offset, a status code or a log level.
     */
    var primary: Any? = null
    var secondary: Any? = null
    var size: Int = 0

    constructor(kind: Int) : this(kind, false) {
        // Kind 3 starts with an empty segment vector of 16 slots. Any other kind gets 16-slot key
        // and value arrays with size 0, which is the layout that findIdentityIndex and insertEntry
        // expect.
        when (kind) {
            3 -> {
                this.primary = ProfileUtil(arrayOfNulls<Segment>(16))
            }
            else -> {
                this.primary = arrayOfNulls<Any>(16)
                this.secondary = arrayOfNulls<Any>(16)
            }
        }
    }

    constructor(primary: Any?, size: Int, secondary: Any?, kind: Int) : this(kind, false) {
        this.primary = primary
        this.size = size
        this.secondary = secondary
    }

    constructor(tag: String, parts: Array<String>) : this(9, false) {
        val length = parts.size
        // Inside buildString, length is the builder's, so only parts after the first get a comma;
        // for parts a and b the prefix is "[a,b] ".
        val prefix = if (length == 0) "" else buildString {
            append('[')
            for (index in 0 until length) {
                val part = parts[index]
                if (this.length > 1) {
                    append(",")
                }
                append(part)
            }
            append("] ")
        }
        this.secondary = prefix
        this.primary = tag
        val tagLength = tag.length
        if (tagLength > 23) {
            throw IllegalArgumentException(String.format("tag \"%s\" is longer than the %d character maximum", tag, 23))
        }
        // Lowest loggable level between VERBOSE (2) and ASSERT (7)
        var level: Int;
        var maxLevel: Int;
        level = 2
        maxLevel = 7
        // If no level from 2 to 7 is loggable, the loop ends with level 8.
        while (level <= maxLevel && !Log.isLoggable(tag, level)) {
            level += 1
        }
        this.size = level
    }

    constructor(protocol: Protocol, size: Int, text: String) : this(5, false) {
        this.primary = protocol
        this.size = size
        this.secondary = text
    }

    constructor(view: ImageView) : this(2, false) {
        this.size = 0
        this.primary = view
    }

    /**
     * Clamps range.last to the table's last index. For range 5..20 over a table of length 10, last
     * becomes 9 and five key slots are allocated. An empty result (last below first) leaves an
     * empty map and array. size stores the offset first, not a count.
     */
    constructor(range: IntProgression, segments: SegmentTable) : this(4, false) {
        val intervals = segments.holder
        val first = range.first
        if (first < 0) {
            throw IllegalStateException("negative nearestRange.first")
        }
        val rangeLast = range.last
        val count = intervals.size
        val last = Math.min(rangeLast, count - 1)
        if (last < first) {
            val emptyMap = emptyObjectIntMap<Any?>()
            this.secondary = emptyMap
            this.primary = arrayOfNulls<Any>(0)
            this.size = 0
        } else {
            val span = last - first
            val keyCount = span + 1
            this.primary = arrayOfNulls<Any>(keyCount)
            this.size = first
            val keyToIndex = MutableObjectIntMap<Any?>(keyCount)
            val collector = BatteryReading(first, last, keyToIndex, this)
            val vector = intervals.primary as ProfileUtil
            // Both ends must lie inside the table's total length, or checkIndex throws.
            intervals.checkIndex(first)
            intervals.checkIndex(last)
            if (last < first) {
                val s = "toIndex (" + last + ") should be not smaller than fromIndex (" + first + ")"
                throw IllegalArgumentException(s.toString())
            }
            // Starts at the segment holding first and feeds whole segments to the collector until
            // one starts past last. With segments starting at 0 (length 4) and 4 (length 6) and
            // first 5, last 9, only the second segment is visited.
            var segmentIndex = AppHelpers.findSegmentIndex(first, vector)
            var start = (vector.segments[segmentIndex] as Segment).start
            while (start <= last) {
                val segment = vector.segments[segmentIndex] as Segment
                collector.accept(segment)
                start += segment.length
                segmentIndex += 1
            }
            this.secondary = keyToIndex
        }
    }

    constructor(session: SessionToken) : this(6, false) {
        this.primary = session
    }

    override fun indexOfKey(key: Any?): Int {
        // Only valid for kind 4; a key the collector did not record returns -1.
        val map = this.secondary as MutableObjectIntMap<Any?>
        return map.getOrElse(key) { -1 }
    }

    /**
     * Segments tile positions with no gaps: each new one starts at the current total. With size 10
     * and count 5, the segment covers 10 to 14 and size becomes 15. A count of 0 adds nothing, and
     * a negative count throws.
     */
    fun appendSegment(count: Int, data: SegmentData) {
        if (count < 0) {
            val s = "size should be >=0, but was $count"
            throw IllegalArgumentException(s.toString())
        }
        if (count == 0) {
            return
        }
        val segment = Segment(this.size, count, data)
        this.size = count + this.size
        val vector = this.primary as ProfileUtil
        vector.add(segment)
    }

    /**
     * Does nothing without a drawable. Otherwise it prepares the drawable and, if secondary holds
     * a TintInfo, tints it against the view's current drawable state.
     */
    fun applyTint() {
        val view = this.primary as ImageView
        val drawable = view.drawable
        if (drawable != null) {
            DrawableUtil.prepare(drawable)
        }
        if (drawable != null) {
            val tint = this.secondary as TintInfo?
            if (tint != null) {
                ConsentDecisionHolder.tintDrawable(drawable, tint, view.drawableState)
            }
        }
    }

    fun checkIndex(index: Int) {
        // size is the total length covered by the segments, so valid indices run from 0 to size -
        // 1.
        if (index < 0 || index >= this.size) {
            throw IndexOutOfBoundsException("Index " + index + ", size " + this.size)
        }
    }

    // Binary search by identity hash; on a hash collision the neighbours with the same hash are scanned.
    // A negative result is -(insertion point + 1).
    fun findIdentityIndex(key: Any?): Int {
        // Requires the first size entries of primary to be ordered by identity hash, which
        // insertEntry maintains. An empty holder returns -1, meaning insert at 0.
        val hash = System.identityHashCode(key)
        var high = this.size - 1
        val keys = this.primary as Array<Any?>
        var low = 0
        while (low <= high) {
            // Unsigned shift halves the sum without the sign problem that low + high would have if
            // it overflowed.
            val mid = (low + high) ushr 1
            val midKey = keys[mid]
            val midHash = System.identityHashCode(midKey)
            if (midHash < hash) {
                low = mid + 1
                continue
            }
            if (midHash > hash) {
                high = mid - 1
                continue
            }
            if (key === midKey) {
                return mid
            }
            val sameHashKeys = this.primary as Array<Any?>
            val count = this.size
            // Equal hashes can sit on either side of mid, so the scan goes downward first and
            // stops at the first different hash.
            var down = mid - 1
            while (-1 < down) {
                val candidate = sameHashKeys[down]
                if (candidate === key) {
                    return down
                }
                if (System.identityHashCode(candidate) != hash) {
                    break
                }
                down--
            }
            var up = mid + 1
            while (up < count) {
                val candidate = sameHashKeys[up]
                if (candidate === key) {
                    return up
                }
                if (System.identityHashCode(candidate) != hash) {
                    // Not found: the key belongs just after the run of equal hashes.
                    return -(up + 1)
                }
                up++
            }
            return -(count + 1)
        }
        return -(low + 1)
    }

    fun getSegmentAt(index: Int): Segment {
        checkIndex(index)
        // secondary caches the last segment found, so repeated reads in one segment skip the
        // search. A cached segment starting at 4 with length 6 answers indices 4 to 9.
        val cached = this.secondary as Segment?
        if (cached != null) {
            val start = cached.start
            if (index < cached.length + start && start <= index) {
                return cached
            }
        }
        val vector = this.primary as ProfileUtil
        val segmentIndex = AppHelpers.findSegmentIndex(index, vector)
        val segment = vector.segments[segmentIndex] as Segment
        this.secondary = segment
        return segment
    }

    fun loadAttributes(defStyleAttr: Int) {
        val view = this.primary as ImageView
        // No AttributeSet is passed, so values come only from defStyleAttr's style. The finally
        // block recycles the styled attributes even if a later step throws.
        val styled = RetryState.obtainStyled(
            view.context, null as AttributeSet?, Styleable.attrs, defStyleAttr
        )
        val array = styled.typedArray as TypedArray
        val context = view.context
        val wrapped = styled.typedArray as TypedArray
        val viewMap = ViewRegistry.viewMap
        ViewStyles.applyStyle(view, context, Styleable.attrs, null, wrapped, defStyleAttr, 0)
        var drawable: Drawable?
        try {
            drawable = view.drawable
            if (drawable == null) {
                // Index 1 supplies a drawable only when the view has none yet; -1 means no
                // resource was set.
                val resourceId = array.getResourceId(1, -1)
                if (resourceId != -1) {
                    drawable = app.core.AppHelpers.loadDrawable(view.context, resourceId)
                    if (drawable != null) {
                        view.setImageDrawable(drawable)
                    }
                }
            }
            if (drawable != null) {
                DrawableUtil.prepare(drawable)
            }
            var flag = array.hasValue(2)
            if (flag) {
                val tintList = styled.getColorStateList(2)
                ImageViewTint.setImageTintList(view, tintList)
            }
            flag = array.hasValue(3)
            if (flag) {
                val modeIndex = 3
                // The tint mode is parsed with a null default, so an unrecognised value is passed
                // on as whatever parseTintMode returns for that default.
                val modeValue = array.getInt(modeIndex, -1)
                val defaultMode: PorterDuff.Mode? = null
                val tintMode = DrawableUtil.parseTintMode(modeValue, defaultMode)
                ImageViewTint.setImageTintMode(view, tintMode)
            }
        } finally {
            styled.recycle()
        }
    }

    fun notifyFailure(webSocket: WebSocket, code: Int, reason: String) {
        // The close work is posted to the bridge's handler and runs later on that handler's
        // thread, with size read now and passed along.
        val bridge = this.primary as TelemetryBridge
        val handler = bridge.handler
        val sizeNow = this.size
        handler.post(CloseTask(bridge, sizeNow, code, reason))
    }

    fun reportCaptureError(error: CaptureError) {
        val buffer: SessionBuffer = AppLog.buffer
        val prefix = "takePicture failed: "
        val message = error.message
        ComposeUtil.logMessage(prefix, message, "vision")
        @Suppress("UNCHECKED_CAST")
        val action = this.primary as CancellableContinuation<Any?>
        // The isActive check leaves a cancelled or already resumed waiter untouched; otherwise the
        // waiting caller gets null for the failed picture.
        if (action.isActive) {
            action.resume(null)
        }
    }

    /** The photo a takePicture took (kind 7): NV21 from the source, encoded to size, then the waiting read resumes with it. */
    fun onCaptureSuccess(image: FrameProxy) {
        val source = this.secondary as CameraSource
        // The frame is closed in finally, so it is released even when conversion or encoding
        // throws. In that case the exception propagates and the continuation is not resumed here.
        val jpeg = try {
            VisionHelper.encodeNv21Jpeg(source.imageProxyToNv21(image), image.U, image.V, image.info().rotationDegrees, this.size,
                VisionHelper.sizesForQuality(source.resolution), Bitmap.CompressFormat.JPEG, 0)
        } finally {
            image.close()
        }
        @Suppress("UNCHECKED_CAST")
        val action = this.primary as CancellableContinuation<Any?>
        // Resumes with the encoded bytes only while the waiter is still active.
        if (action.isActive) {
            action.resume(jpeg)
        }
    }

    /**
     * Counts intervals with a positive duration in size, and keeps the earliest start in primary.
     * With endTime 1000 and duration 300, the start is 700. An earlier stored value of 800 becomes
     * 700, and size grows by 1. A zero or negative duration is ignored.
     */
    fun accumulateTime(endTime: Long, duration: Long) {
        if (duration <= 0) {
            return
        }
        val startTime = endTime - duration
        this.size += 1
        val earliest = this.primary as Long?
        if (earliest != null) {
            val current = earliest
            val smallest = Math.min(current, startTime)
            this.primary = smallest
        } else {
            this.primary = startTime
        }
    }

    fun insertEntry(scope: f1_2, value: IdentitySet?) {
        val keys = this.primary as Array<Any?>
        val values = this.secondary as Array<Any?>
        val count = this.size
        val found = findIdentityIndex(scope)
        // An existing key keeps its slot: only the value is replaced and size is unchanged.
        if (found >= 0) {
            values[found] = value
            return
        }
        val insertIndex = -(found + 1)
        // A full array is doubled. With 16 entries and insertion point 5, entries 5 to 15 move to
        // 6 to 16 of a new 32-slot array, 0 to 4 are copied unchanged, and slot 5 takes the key.
        // When not full, the tail shifts right within the same array.
        val grow = count == keys.size
        val newKeys: Array<Any?> = if (grow) arrayOfNulls(count * 2) else keys
        keys.copyInto(newKeys, insertIndex + 1, insertIndex, count)
        if (grow) {
            keys.copyInto(newKeys, endIndex = insertIndex)
        }
        newKeys[insertIndex] = scope
        this.primary = newKeys
        // Values get the same shift and growth as keys, so keys[i] and values[i] stay paired.
        val newValues: Array<Any?> = if (grow) arrayOfNulls(count * 2) else values
        values.copyInto(newValues, insertIndex + 1, insertIndex, count)
        if (grow) {
            values.copyInto(newValues, endIndex = insertIndex)
        }
        newValues[insertIndex] = value
        this.secondary = newValues
        this.size = this.size + 1
    }

    override fun toString(): String {
        // Only kind 5 builds a status line. Any protocol other than HTTP_1_0 is written as
        // HTTP/1.1, so size 404 with text Not Found gives "HTTP/1.1 404 Not Found".
        if (this.kind != 5) {
            return super.toString()
        }

        return buildString {
            if (primary as Protocol == Protocol.HTTP_1_0) {
                append("HTTP/1.0")
            } else {
                append("HTTP/1.1")
            }
            append(' ')
            append(size)
            append(' ')
            append(secondary as String)
        }
    }
}
