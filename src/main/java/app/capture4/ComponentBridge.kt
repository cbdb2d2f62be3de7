/*
 * Stores three untyped slots, primary, secondary and tertiary, which one of several constructors
 * fills; the methods read them back through casts. The methods cover unrelated jobs: deleting and
 * matching emoji spans, forwarding pointer input to a touch handler, class-keyed value encoding, a
 * cached locale set, view-model lookup, building a transport engine, scheduling upload jobs,
 * editing a video spec, and SQL access to the queued_record table. Each method works only if the
 * slots hold the types it casts to, so the constructor that was used decides which methods can
 * run. Some methods keep state in the slots between calls: the pointer dispatch state, the last
 * locale list with its set, and the current video spec. processEmoji calls hasGlyph on the same
 * instance.
 */
package app.capture4

import android.app.job.JobInfo
import android.app.job.JobScheduler
import android.content.ComponentName
import android.content.Context
import android.os.LocaleList
import android.os.PersistableBundle
import android.text.Editable
import android.text.Selection
import android.util.Base64
import android.util.Log
import android.util.Range
import android.view.KeyEvent
import android.view.MotionEvent

import androidx.camera.core.impl.g0_2
import androidx.camera.core.impl.m_2
import androidx.lifecycle.b1_2
import androidx.lifecycle.e1_2
import androidx.lifecycle.g1_2
import androidx.lifecycle.h1_2
import androidx.lifecycle.y0_2

import camerasession.RequestTracker

import clocks.TickSource

import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService

import common.FieldBundle

import emoji.EmojiData
import emoji.EmojiGlyphSpan
import emoji.EmojiNode
import emoji.GlyphChecker
import emoji.MatchCallback
import emoji.MatchState
import emoji.PaintGlyphChecker

import codec.EncodeException as EncodingFailure
import encoders.ObjectValueEncoder
import encoders.ValueEncoder

import eventstore.EventRepository
import persistence.EventDatabaseStore as SqliteEventRepository

import extras.ExtrasBase
import extras.MutableExtras

import futures.ResultCallback

import q2.c_2

import glyphs.GlyphPaint
import glyphs.PlatformLevel

import holders.BundleSource
import quality.QualitySelection as QualityChoice
import holders.SourceHolder
import holders.SpecHolder

import inject.InstanceProvider

import java.io.ByteArrayOutputStream
import java.io.IOException
import java.nio.ByteBuffer
import java.nio.charset.Charset
import java.util.concurrent.CopyOnWriteArrayList
import java.util.zip.Adler32

import jobs.ConfigEntry
import jobs.JobFlag
import jobs.SchedulerSettings
import jobs.UploadRunner

import kotlin.reflect.KClass

import e3.r_2

import localeset.LocaleItem
import localeset.LocaleSet

import logging.TransportLog

import lt.velroren.app.capture.sinks.CaptureDb_Impl

import modelkeys.ModelKey

import observable.ObservableValue

import org.maplibre.geojson.a_2

import pointer.DispatchState
import pointer.InteropFilter
import b3.v_2 as PointerChange
import pointer.PointerEventData
import pointer.TouchEventHandler

import priorities.PriorityCodes

import protoenc.ProtoWriterContext

import providers.SchedulerSource

import db.Query as PooledQuery
import db.Database as StoreDatabase

import scheduling.EventScheduler

import sync.SyncLock

import tracked.TrackedValue

import transport.TransportEngine
import transport.TransportTarget

import uploaders.UploaderSource

import video.EncoderSettings
import video.QualityPresets
import video.VideoSettings

import wrappers.TaggedValue

class ComponentBridge : InstanceProvider<Any>, ResultCallback<Void?> {
    /**
     * The three slots have no fixed meaning. Each constructor stores different types in them, and
     * each method casts them back to the types it needs, so calling a method on an instance built
     * for another purpose fails at the first cast.
     */
    @JvmField
    var secondary: Any? = null
    @JvmField
    var tertiary: Any? = null
    @JvmField
    var primary: Any? = null

    /**
     * Stores the three values as given, in order: o1 goes to primary, o2 to secondary and o3 to
     * tertiary. This is the layout that the encoder, engine, scheduler, database and
     * request-tracker methods read.
     */
    constructor(o1: Any?, o2: Any?, o3: Any?) {
        primary = o1
        secondary = o2
        tertiary = o3
    }

    /**
     * getViewModel uses this layout: the store's map in primary, the factory in secondary, and the
     * default extras in tertiary.
     */
    constructor(store: h1_2, factory: g1_2, defaultExtras: ExtrasBase) {
        primary = store
        secondary = factory
        tertiary = defaultExtras
    }

    /**
     * Starts with an empty copy-on-write list in secondary and an empty HashMap in tertiary, with
     * the runnable kept in primary.
     */
    constructor(runnable: Runnable) {
        secondary = CopyOnWriteArrayList<Any>()
        tertiary = HashMap<Any, Any>()
        primary = runnable
    }

    /**
     * Takes a snapshot of the tracked value at construction. hasChanged compares the live value
     * against this snapshot, and it walks back through the previous link to check earlier entries.
     */
    constructor(tracked: TrackedValue, previous: ComponentBridge?) {
        primary = tracked
        secondary = previous
        tertiary = tracked.value
    }

    /**
     * Mode 14 stores only the lock that currentLocales synchronizes on, so primary and secondary
     * begin as null. Any other mode sets up the SpecHolder that setQuality and setTargetBitrate
     * edit. That holder has selectedIndex -1 and default encoder and video specs, and both preset
     * slots point to QualityPresets.DEFAULT.
     */
    constructor(mode: Int) {
        when (mode) {
            14 ->
                tertiary = SyncLock(7)
            else -> {
                secondary = QualityPresets.DEFAULT
                tertiary = secondary
                val holder = SpecHolder(9, false)
                holder.selectedIndex = -1
                holder.encoderSpec = EncoderSettings.builder().create()
                holder.videoSpec = VideoSettings.builder().build()
                primary = holder
            }
        }
    }

    constructor()

    companion object {
        /** Deletes a whole emoji span when the collapsed cursor touches or sits inside it. */
        @JvmStatic
        fun deleteSpanAtCursor(editable: Editable, keyEvent: KeyEvent, forwardDelete: Boolean): Boolean {
            // Runs only when no modifier key is held and the selection is a single cursor, not a
            // range. Otherwise it returns false so that normal key handling proceeds.
            if (KeyEvent.metaStateHasNoModifiers(keyEvent.metaState)) {
                val selectionStart = Selection.getSelectionStart(editable)
                val selectionEnd = Selection.getSelectionEnd(editable)
                if (selectionStart != -1 && selectionEnd != -1 && selectionStart == selectionEnd) {
                    val spans = editable.getSpans(selectionStart, selectionEnd, EmojiGlyphSpan::class.java)
                    if (spans != null && spans.isNotEmpty()) {
                        for (span in spans) {
                            val spanStart = editable.getSpanStart(span)
                            val spanEnd = editable.getSpanEnd(span)
                            // Example: the cursor is at 5 and a span covers 3..7. The cursor is
                            // strictly inside the span, so the span is deleted for either key.
                            // With a span at 5..8, only a forward delete removes it. With a span
                            // at 2..5, only a backward delete removes it. The first span that
                            // matches is deleted and the loop stops.
                            if ((forwardDelete && spanStart == selectionStart) || (!forwardDelete && spanEnd == selectionStart)
                                    || (selectionStart > spanStart && selectionStart < spanEnd)) {
                                editable.delete(spanStart, spanEnd)
                                return true
                            }
                        }
                    }
                }
            }
            return false
        }
    }

    fun queuedRecordCount(): Int {
        // The query is taken from a pool. The finally block closes the cursor and releases the
        // query even if reading the row throws.
        val query = PooledQuery.acquire(0, "SELECT COUNT(*) FROM queued_record")
        val database: StoreDatabase = primary as CaptureDb_Impl
        database.assertNotMainThread()
        val cursor = database.query(query)
        return try {
            // The result is 0 if the cursor has no first row.
            if (cursor.moveToFirst()) cursor.getInt(0) else 0
        } finally {
            cursor.close()
            query.release()
        }
    }

    fun dispatchPointerInput(pointerEvent: PointerEventData) {
        val filter = tertiary as InteropFilter
        // A single consumed change anywhere in the list stops forwarding for this whole event.
        val primaryChanges = pointerEvent.changes as List<*>
        val mainEvent = pointerEvent.internalEvent
        val size = primaryChanges.size
        for (index in 0 until size) {
            if ((primaryChanges[index] as PointerChange).isConsumed()) {
                // A consumed change cancels any gesture already handed to the view
                if ((secondary as DispatchState?) == DispatchState.Dispatching) {
                    val internalPointerEvent = primary as r_2?
                        ?: throw IllegalStateException("layoutCoordinates not set")
                    val positionInRoot = internalPointerEvent.localToRoot(c_2.ZERO)
                    var event: MotionEvent? = null
                    if (mainEvent != null) {
                        event = (mainEvent.source as SourceHolder).payload as MotionEvent?
                    }
                    if (event == null) {
                        throw IllegalArgumentException("The PointerEvent receiver cannot have a null MotionEvent.")
                    }
                    val action = event.action
                    // ACTION_CANCEL
                    event.action = 3
                    // Shifts the shared MotionEvent into the view's local coordinates by
                    // subtracting the layout's root position. Example: with a root offset of (40,
                    // 100), a touch at (50, 130) reaches the handler as (10, 30).
                    event.offsetLocation(-c_2.x(positionInRoot), -c_2.y(positionInRoot))
                    (filter.getOnTouchEvent() as TouchEventHandler).handle(event)
                    event.offsetLocation(c_2.x(positionInRoot), c_2.y(positionInRoot))
                    // Restores both the offset and the original action, so the caller gets the
                    // event back exactly as it arrived.
                    event.action = action
                }
                // This runs whether or not a cancel was sent, so the next event starts with no
                // gesture owned.
                secondary = DispatchState.NotDispatching
                return
            }
        }
        val internalPointerEvent = primary as r_2?
            ?: throw IllegalStateException("layoutCoordinates not set")
        // This is the normal path. Every change is unconsumed, so the event goes to the handler in
        // local coordinates.
        val positionInRoot = internalPointerEvent.localToRoot(c_2.ZERO)
        var event: MotionEvent? = null
        if (mainEvent != null) {
            event = (mainEvent.source as SourceHolder).payload as MotionEvent?
        }
        if (event == null) {
            throw IllegalArgumentException("The PointerEvent receiver cannot have a null MotionEvent.")
        }
        val action = event.action
        event.offsetLocation(-c_2.x(positionInRoot), -c_2.y(positionInRoot))
        // Only ACTION_DOWN decides whether the view takes over the gesture
        if (event.actionMasked == 0) {
            // The handler's Boolean result on a down event decides whether later events of this
            // gesture count as owned by the view. Other actions are forwarded, but their result is
            // ignored.
            secondary = if ((filter.getOnTouchEvent() as TouchEventHandler).handle(event) as Boolean)
                DispatchState.Dispatching else DispatchState.NotDispatching
        } else {
            (filter.getOnTouchEvent() as TouchEventHandler).handle(event)
        }
        event.offsetLocation(c_2.x(positionInRoot), c_2.y(positionInRoot))
        event.action = action
        // While the view owns the gesture, all changes are consumed so other input handlers skip
        // them.
        if ((secondary as DispatchState?) == DispatchState.Dispatching) {
            for (change in primaryChanges) {
                (change as PointerChange).consume()
            }
            if (mainEvent != null) {
                // Movement is suppressed unless the filter has disallowed interception.
                mainEvent.suppressMovement = !filter.disallowIntercept
            }
        }
    }

    /**
     * Clears the tracker's pending request once it finishes. onFailure also clears it, and then
     * flushes queued items.
     */
    override fun onSuccess(result: Void?) {
        (tertiary as RequestTracker).pending = null
    }

    @Throws(IOException::class)
    fun encode(value: Any, stream: ByteArrayOutputStream) {
        @Suppress("UNCHECKED_CAST")
        val valueEncoders = primary as HashMap<Class<*>, ObjectValueEncoder>
        @Suppress("UNCHECKED_CAST")
        val context = ProtoWriterContext(stream, valueEncoders, secondary as HashMap<Class<*>, Any>, tertiary as ObjectValueEncoder)
        // The lookup uses the exact runtime class through a HashMap, so a subclass with no entry
        // of its own throws here, even if its parent class has an encoder. The context also
        // receives the full encoder map, the secondary map and the fallback encoder in tertiary.
        val encoder: ValueEncoder = valueEncoders[value.javaClass] as ObjectValueEncoder?
            ?: throw EncodingFailure("No encoder for " + value.javaClass)
        encoder.encode(value, context)
    }

    /** Returns the locale set for the current default locales, rebuilding it when they change. */
    fun currentLocales(): LocaleSet {
        val locales = LocaleList.getDefault()
        // The lock serializes the check and update of the cached pair (list in primary, set in
        // secondary), so two threads cannot rebuild and store different sets at once.
        synchronized(tertiary as SyncLock) {
            // The set is rebuilt when nothing is cached yet or when getDefault returns a different
            // list object. The test is by identity, so an equal but new list object also triggers
            // a rebuild.
            val cached = secondary as LocaleSet?
            if (cached == null || locales !== primary as LocaleList?) {
                val size = locales.size()
                val items = ArrayList<LocaleItem>(size)
                for (i in 0 until size) {
                    items.add(LocaleItem(TaggedValue(5, locales.get(i))))
                }
                val created = LocaleSet(items)
                primary = locales
                secondary = created
                return created
            }
            return cached
        }
    }

    fun getViewModel(modelClass: KClass<*>, key: String): e1_2 {
        val factory = secondary as g1_2
        val store = primary as h1_2
        val models = store.a
        val existing = models[key] as e1_2?
        if (modelClass.isInstance(existing)) {
            // If an instance of the requested class is already stored under the key, it is reused.
            // A b1_2 factory with a non-null Q also passes the model to y0_2.a, together with its
            // T and Q.
            if (factory is b1_2) {
                val model = existing!!
                val lifecycle = factory.Q
                if (lifecycle != null) {
                    y0_2.a(model, factory.T!!, lifecycle)
                }
            }
            return existing as e1_2
        }
        // The extras copy the defaults and add the key under ModelKey.INSTANCE, so the factory can
        // see which key it is creating for.
        val extras = MutableExtras(tertiary as ExtrasBase)
        extras.values.put(ModelKey.INSTANCE, key)
        // Fall back to older factory signatures when the newer ones are not implemented
        val created: e1_2 = try {
            factory.i(modelClass, extras)
        } catch (e: AbstractMethodError) {
            try {
                factory.f(modelClass.java, extras)
            } catch (e2: AbstractMethodError) {
                factory.e(modelClass.java)
            }
        }
        // The new model replaces whatever was stored under the key. This includes a model of a
        // different class, which receives b() after it is displaced.
        val previous = models.put(key, created) as e1_2?
        previous?.b()
        return created
    }

    /**
     * The providers are resolved on every call, and new tick sources are built each time, so each
     * call returns a separate engine.
     */
    override fun get(): Any {
        val primaryClock = TickSource(5)
        val secondaryClock = TickSource(4)
        val scheduler = (primary as SchedulerSource).get() as EventScheduler
        val uploader = (secondary as UploaderSource).get() as UploadRunner
        val workBundle = (tertiary as BundleSource).get() as FieldBundle
        return TransportEngine(primaryClock, secondaryClock, scheduler, uploader, workBundle)
    }

    /** Checks the glyph once and caches the result in the data's flag bits. */
    fun hasGlyph(text: CharSequence, start: Int, end: Int, data: EmojiData): Boolean {
        // The low two bits hold the cached answer: 0 means not checked yet, 1 means no glyph, and
        // 2 means a glyph was found. When the bits are nonzero, the check is skipped entirely.
        if ((data.flags and 3) == 0) {
            val checker = tertiary as GlyphChecker
            val metadata = data.metadata()
            val offset = metadata.offsetOf(8)
            if (offset != 0) {
                (metadata.buffer as ByteBuffer).getShort(offset + metadata.position)
            }
            val paintChecker = checker as PaintGlyphChecker
            val builders = PaintGlyphChecker.BUILDER
            // Each thread keeps its own StringBuilder, which is reset before each use, so the text
            // range is copied without allocating a new builder.
            if (builders.get() == null) {
                builders.set(StringBuilder())
            }
            val builder = builders.get() as StringBuilder
            builder.setLength(0)
            var index = start
            // Copies the characters from start up to end (end excluded) into the candidate string
            // that is measured with the checker's paint.
            while (index < end) {
                builder.append(text[index])
                index++
            }
            val paint = paintChecker.paint
            val candidate = builder.toString()
            val sdkLevel = PlatformLevel.current
            val found = GlyphPaint.hasGlyph(paint, candidate)
            val kept = data.flags and 4
            // Bit 4 is kept and the answer bits are replaced. Example: flags 4 with a glyph found
            // become 4 or 2 = 6, and 6 and 3 = 2, so this call and later ones return true.
            data.flags = if (found) kept or 2 else kept or 1
        }
        return (data.flags and 3) == 2
    }

    /** True if the tracked value differs from its snapshot or any earlier link has changed. */
    fun hasChanged(): Boolean {
        // A link counts as unchanged only if its live value is still the identical snapshot object
        // and every earlier link is also unchanged. Example: a chain A to B where only B's value
        // was replaced returns true when asked from A.
        if ((primary as ObservableValue).value === tertiary) {
            val previous = secondary as ComponentBridge?
            if (previous == null || !previous.hasChanged()) {
                return false
            }
        }
        return true
    }

    fun processEmoji(
        text: CharSequence,
        start: Int,
        end: Int,
        maxEmojiCount: Int,
        processAll: Boolean,
        callback: MatchCallback
    ): Any? {
        // Matching walks a tree of emoji nodes that starts at the root stored in the FieldBundle's
        // third field. The state tracks the current node, the depth, and whether a sequence is
        // being matched.
        val state = MatchState((secondary as FieldBundle).third as EmojiNode)
        var index = start
        var codePoint = Character.codePointAt(text, index)
        var emojiCount = 0
        var keepGoing = true
        // Each pass of the outer loop starts a new candidate at the current index. continue@outer
        // restarts the pass with matchStart set to wherever index now points.
        outer@ while (true) {
            val matchStart = index
            // Scanning stops at end, after maxEmojiCount matches, or once the callback returns
            // false.
            while (index < end && emojiCount < maxEmojiCount && keepGoing) {
                val children = state.current.children
                val child: EmojiNode? = if (children == null) {
                    null
                } else {
                    children.get(codePoint) as EmojiNode?
                }
                // 1: no match, 2: keep matching, 3: emoji found
                val action: Int
                // Outside a sequence, a code point with no child ends the candidate at once.
                // Inside a sequence, a missing child either resets, is skipped, or ends the
                // sequence, depending on the code point.
                if (state.state != 2) {
                    if (child == null) {
                        state.reset()
                        action = 1
                    } else {
                        state.state = 2
                        state.current = child
                        state.depth = 1
                        action = 2
                    }
                } else if (child != null) {
                    state.current = child
                    state.depth++
                    action = 2
                } else if (codePoint == 65038) {
                    // This code point cancels the current sequence, so the candidate is dropped
                    // with no match.
                    state.reset()
                    action = 1
                } else if (codePoint != 65039) {
                    val current = state.current
                    if (current.data != null) {
                        // A one-code-point sequence is accepted only when the state reports emoji
                        // style. Longer sequences are accepted whenever the node has data.
                        if (state.depth == 1) {
                            if (!state.hasEmojiStyle()) {
                                state.reset()
                                action = 1
                            } else {
                                state.matched = state.current
                                state.reset()
                                action = 3
                            }
                        } else {
                            state.matched = current
                            state.reset()
                            action = 3
                        }
                    } else {
                        state.reset()
                        action = 1
                    }
                } else {
                    action = 2
                }
                state.lastCodePoint = codePoint
                when (action) {
                    1 -> {
                        // On no match, scanning moves forward by exactly one code point from
                        // matchStart. Example: a failed candidate starting at a surrogate pair
                        // restarts two chars later, not just past the last code point read.
                        index = Character.charCount(Character.codePointAt(text, matchStart)) + matchStart
                        if (index < end) {
                            codePoint = Character.codePointAt(text, index)
                        }
                        continue@outer
                    }
                    2 -> {
                        // Moves past the code point just consumed. codePoint is not re-read at
                        // end, and the inner loop's index check stops the scan.
                        index = Character.charCount(codePoint) + index
                        if (index < end) {
                            codePoint = Character.codePointAt(text, index)
                        }
                    }
                    3 -> {
                        // index still points at the code point that ended the match, so the emoji
                        // covers matchStart to index. Unless processAll is set, emoji that the
                        // paint can already draw are skipped without calling the callback or
                        // counting them.
                        if (!processAll && hasGlyph(text, matchStart, index, state.matched.data)) {
                            continue@outer
                        }
                        keepGoing = callback.onMatch(text, matchStart, index, state.matched.data)
                        emojiCount++
                        continue@outer
                    }
                }
            }
            // A sequence still open when scanning stops is reported only if it meets the same
            // rules as inside the loop: it reaches data, is multi-code-point or emoji-styled, is
            // under the count, and the callback still wants matches.
            if (state.state == 2 && state.current.data != null && (state.depth > 1 || state.hasEmojiStyle())
                    && emojiCount < maxEmojiCount && keepGoing
                    && (processAll || !hasGlyph(text, matchStart, index, state.current.data))) {
                callback.onMatch(text, matchStart, index, state.current.data)
            }
            return callback.result()
        }
    }

    /**
     * The job id is an Adler-32 checksum over the package name, the backend name, the priority as
     * four bytes, and any extras. The same target therefore always maps to the same id, and a new
     * schedule replaces the job with that id.
     */
    fun scheduleUpload(target: TransportTarget, attemptNumber: Int, force: Boolean) {
        val settings = tertiary as SchedulerSettings
        val context = primary as Context
        val componentName = ComponentName(context, JobInfoSchedulerService::class.java)
        val jobScheduler = context.getSystemService("jobscheduler") as JobScheduler
        val adler32 = Adler32()
        adler32.update(context.packageName.toByteArray(Charset.forName("UTF-8")))
        val backendName = target.backendName
        adler32.update(backendName.toByteArray(Charset.forName("UTF-8")))
        val allocate = ByteBuffer.allocate(4)
        val priority = target.priority
        adler32.update(allocate.putInt(PriorityCodes.toInt(priority)).array())
        val extras = target.extras
        if (extras != null) {
            adler32.update(extras)
        }
        // The 32-bit checksum is held as a Long and truncated to an Int, so values above
        // Int.MAX_VALUE become negative ids.
        val jobId = adler32.value.toInt()
        // Unless forced, a pending job with the same id and an equal or higher attempt number
        // makes this call a no-op. Example: attempt 2 is pending; a request for attempt 1 returns,
        // and a request for attempt 3 goes on to reschedule.
        if (!force) {
            for (jobInfo in jobScheduler.allPendingJobs) {
                val scheduledAttempt = jobInfo.extras.getInt("attemptNumber")
                if (jobInfo.id == jobId) {
                    if (scheduledAttempt >= attemptNumber) {
                        TransportLog.debug("JobInfoScheduler", "Upload for context %s is already scheduled. Returning...", target)
                        return
                    }
                    break
                }
            }
        }
        // Reads the backend's stored next-request time for this backend and priority. If no row
        // exists, 0 is used. The cursor is closed in all cases.
        val cursorRawQuery = ((secondary as EventRepository) as SqliteEventRepository).database()
            .rawQuery("SELECT next_request_ms FROM transport_contexts WHERE backend_name = ? and priority = ?",
                arrayOf(backendName, PriorityCodes.toInt(priority).toString()))
        val nextRequest: Long = try {
            if (cursorRawQuery.moveToNext()) {
                cursorRawQuery.getLong(0)
            } else {
                0L
            }
        } finally {
            cursorRawQuery.close()
        }
        val builder = JobInfo.Builder(jobId, componentName)
        // The minimum delay comes from the settings, based on priority, the stored next-request
        // time and the attempt number. The same values are computed again for the log message.
        builder.setMinimumLatency(settings.delayFor(priority, nextRequest, attemptNumber))
        val flags = (settings.configs.get(priority) as ConfigEntry).flags
        // The unmetered flag selects network type 2. Without it, type 1 is required.
        if (flags.contains(JobFlag.NETWORK_UNMETERED)) {
            builder.setRequiredNetworkType(2)
        } else {
            builder.setRequiredNetworkType(1)
        }
        if (flags.contains(JobFlag.DEVICE_CHARGING)) {
            builder.setRequiresCharging(true)
        }
        if (flags.contains(JobFlag.DEVICE_IDLE)) {
            builder.setRequiresDeviceIdle(true)
        }
        // The extras bundle carries the attempt number, which the duplicate check above reads back
        // from pending jobs, along with the backend, the priority and the Base64-encoded extras.
        val bundle = PersistableBundle()
        bundle.putInt("attemptNumber", attemptNumber)
        bundle.putString("backendName", backendName)
        bundle.putInt("priority", PriorityCodes.toInt(priority))
        if (extras != null) {
            bundle.putString("extras", Base64.encodeToString(extras, 0))
        }
        builder.setExtras(bundle)
        val args = arrayOf<Any?>(target, jobId, settings.delayFor(priority, nextRequest, attemptNumber), nextRequest, attemptNumber)
        val tag = "TRuntime." + "JobInfoScheduler"
        // The message is formatted only when the tag allows debug output.
        if (Log.isLoggable(tag, 3)) {
            Log.d(tag,
                String.format("Scheduling upload for context %s with jobId=%d in %dms(Backend next call timestamp %d). Attempt %d",
                    *args))
        }
        jobScheduler.schedule(builder.build())
    }

    fun setQuality(quality: QualityChoice) {
        val holder = primary as SpecHolder
        val current = holder.videoSpec as VideoSettings?
            ?: throw IllegalStateException("Property \"videoSpec\" has not been set")
        // Copies all four fields of the current spec into a new bundle and then overrides only the
        // quality. The other settings carry over unchanged into the new spec.
        val builder = FieldBundle()
        builder.first = current.quality
        builder.second = current.frameRate
        builder.third = current.bitrate
        builder.fourth = current.aspectRatio
        builder.first = quality
        holder.videoSpec = builder.build()
    }

    fun setTargetBitrate(bitrate: Int) {
        // Zero and negative bitrates are rejected before the spec is touched.
        if (bitrate <= 0) {
            throw IllegalArgumentException(a_2.k(bitrate, "The requested target bitrate ",
                " is not supported. Target bitrate must be greater than 0."))
        }
        val holder = primary as SpecHolder
        val current = holder.videoSpec as VideoSettings?
            ?: throw IllegalStateException("Property \"videoSpec\" has not been set")
        val builder = FieldBundle()
        builder.first = current.quality
        builder.second = current.frameRate
        builder.third = current.bitrate
        builder.fourth = current.aspectRatio
        // The target becomes a one-value range. Example: 5000000 gives Range(5000000, 5000000),
        // which replaces any earlier bitrate range.
        builder.third = Range(bitrate, bitrate)
        holder.videoSpec = builder.build()
    }

    /**
     * Clears the pending request and then hands each queued item to the g0_2 in secondary through
     * n. The list is emptied afterwards so items are not handed over twice.
     */
    override fun onFailure(t: Throwable) {
        (tertiary as RequestTracker).pending = null
        val pendingItems = primary as ArrayList<*>
        if (!pendingItems.isEmpty()) {
            val size = pendingItems.size
            var i = 0
            while (i < size) {
                val item = pendingItems[i]
                i++
                (secondary as g0_2).n(item as m_2)
            }
            pendingItems.clear()
        }
    }

    // Queued-record access used by LocalCaptureQueue through QueueRepository.dao; primary is the
    // capture database (set by CaptureDb_Impl.eventDao).
    fun insert(record: QueuedRecord): Long {
        val database: StoreDatabase = primary as CaptureDb_Impl
        // Binding an id of 0 makes nullif store NULL in the id column instead of 0.
        val statement = database.compileStatement(
            "INSERT INTO `queued_record` (`id`,`boat_id`,`session_id`,`payload`,`created_at`) VALUES (nullif(?, 0),?,?,?,?)")
        try {
            // The boat and session ids are the ones the encoded reading carries.
            val reading = org.json.JSONObject(record.json)
            statement.bindLong(1, record.id)
            // A missing boatId is stored as an empty string. A missing or empty sessionId is
            // stored as NULL instead.
            statement.bindString(2, reading.optString("boatId", ""))
            val sessionId = reading.optString("sessionId", "")
            if (sessionId.isEmpty()) statement.bindNull(3) else statement.bindString(3, sessionId)
            statement.bindString(4, record.json)
            statement.bindLong(5, record.createdAt)
            // Returns the row id that executeInsert reports. If the JSON fails to parse, the
            // exception is thrown before anything is bound, and the statement is still closed.
            return statement.executeInsert()
        } finally {
            statement.close()
        }
    }

    /**
     * Uses the same pooled COUNT query as queuedRecordCount.
     */
    fun count(): Int = queuedRecordCount()

    fun deleteOldest(count: Int) {
        val database: StoreDatabase = primary as CaptureDb_Impl
        // Deletes up to count rows, oldest first by created_at and then by id. A count of 0
        // deletes nothing.
        val statement = database.compileStatement(
            "DELETE FROM `queued_record` WHERE `id` IN (SELECT `id` FROM `queued_record` ORDER BY `created_at`, `id` LIMIT ?)")
        try {
            statement.bindLong(1, count.toLong())
            statement.executeUpdateDelete()
        } finally {
            statement.close()
        }
    }

    fun getAll(): List<QueuedRecord> {
        val database: StoreDatabase = primary as CaptureDb_Impl
        database.assertNotMainThread()
        // Rows come back ordered by id, not by created_at as in deleteOldest. Each row is built
        // from id, created_at and payload, in that order.
        val cursor = database.query("SELECT `id`, `created_at`, `payload` FROM `queued_record` ORDER BY `id`", arrayOf<Any?>())
        return try {
            val rows = ArrayList<QueuedRecord>(cursor.count)
            while (cursor.moveToNext()) {
                rows.add(QueuedRecord(cursor.getLong(0), cursor.getLong(1), cursor.getString(2)))
            }
            rows
        } finally {
            cursor.close()
        }
    }

    fun deleteByIds(ids: List<Long>) {
        val database: StoreDatabase = primary as CaptureDb_Impl
        for (id in ids) {
            // A separate statement is compiled, run and closed for each id. An empty list does
            // nothing, and ids that do not exist delete no rows.
            val statement = database.compileStatement("DELETE FROM `queued_record` WHERE `id` = ?")
            try {
                statement.bindLong(1, id)
                statement.executeUpdateDelete()
            } finally {
                statement.close()
            }
        }
    }
}
