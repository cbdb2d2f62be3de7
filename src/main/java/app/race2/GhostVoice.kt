/*
 * Drives a ghost race from location fixes and announces its progress. postSample pushes each fix
 * into the current session channel, and runGhost reads that channel and feeds every fix to a
 * GhostRace built from the stored ghost. Each resulting event plays tones on the main looper,
 * saves a new best on finish, and may be spoken through an optional TTS speaker. The loaded ghost
 * and the race status are published through two state flows. reset clears both flows and closes
 * the channel, which ends runGhost's loop and shuts down speech.
 */
package app.race2

import android.content.Context
import android.media.AudioManager
import android.media.ToneGenerator
import android.os.Handler
import android.os.Looper
import coach.tack.app.R
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.math.abs

object GhostVoice {

    /**
     * Null means no race is armed; runGhost sets it from race.status() when it arms and after each
     * fix that produced events.
     */
    private val statusFlow = MutableStateFlow<RaceStatus?>(null)
    val status: StateFlow<RaceStatus?> = statusFlow
    private val marksFlow = MutableStateFlow<Ghost?>(null)
    val marks: StateFlow<Ghost?> = marksFlow

    /**
     * Volatile so that a reset on one thread is seen by postSample and runGhost on other threads.
     */
    @Volatile var session: Channel<Fix>? = null
    @Volatile var job: Job? = null

    /**
     * SupervisorJob plus an empty exception handler keep one failed speech launch from cancelling
     * the scope or reaching the default handler.
     */
    private val scope = CoroutineScope(
        SupervisorJob() + Dispatchers.Default + CoroutineExceptionHandler { _, _ -> }
    )

    @JvmStatic
    fun reset() { runCatching {
        session?.close(); session = null
        job?.cancel(); job = null
        statusFlow.value = null
        marksFlow.value = null
    } }

    @JvmStatic
    fun postSample(lat: Double, lon: Double, accuracy: Double, t: Long) {
        // Reading session once into s means a concurrent reset cannot null it between the check
        // and the send; trySend never suspends, so a fix is dropped if the channel is closed or
        // cannot take it.
        val s = session ?: return
        runCatching { s.trySend(Fix(lat, lon, accuracy, t)) }
    }

    /** runGhost in the static form its compiled continuation (LoadContinuation) calls. */
    @JvmStatic
    suspend fun runSession(voice: GhostVoice, context: Context, channel: Channel<Fix>, label: String) =
        voice.runGhost(context, channel, label)

    /** Feeds every fix from [channel] to the stored ghost until the channel closes. */
    suspend fun runGhost(context: Context, channel: Channel<Fix>, label: String) {
        // A missing or unreadable ghost ends the session; session is cleared only if it still
        // holds this channel, so a newer channel set meanwhile is left alone.
        val ghost = runCatching { GhostStore.load(context) }.getOrNull()
        if (ghost == null) {
            if (session === channel) session = null
            channel.close()
            return
        }
        // Speech is off unless the "voice" preference reads true, and the speaker is created on
        // the main dispatcher.
        val voice = runCatching { Prefs.of(context).getBoolean("voice", false) }.getOrDefault(false)
        val tts: TtsSpeaker? =
            if (voice) withContext(Dispatchers.Main) { TtsSpeaker.create(context) } else null
        AppLog.info(
            "ghost",
            "armed '${ghost.name}' (${ghost.marks.size} marks, r ${ghost.radius} m, best " +
                "${ghost.best?.elapsedMs ?: "-"} ms) for $label, voice ${tts != null}"
        )
        val race = GhostRace(ghost, ghost.best, label)
        marksFlow.value = ghost
        // Publishing the status before the first fix lets observers see the armed race at once.
        statusFlow.value = race.status()
        try {
            for (fix in channel) {
                try {
                    val events = race.update(fix.time, fix.lat, fix.lon, fix.accuracy)
                    for (event in events) handleEvent(context, ghost, event, tts)
                    // Status is republished only when update returned events, so quiet fixes emit
                    // nothing.
                    if (events.isNotEmpty()) statusFlow.value = race.status()
                } catch (e: CancellationException) {
                    throw e
                } catch (t: Throwable) {
                    AppLog.error("ghost", "fix handling failed", t)
                }
            }
        } finally {
            // Runs after a normal close, a cancellation or a failure alike.
            stopTts(tts)
        }
    }

    suspend fun handleEvent(context: Context, ghost: Ghost, event: GhostEvent, tts: TtsSpeaker?) {
        AppLog.info("ghost", "event $event")
        if (event is StartEvent) {
            runCatching {
                // Each tone gets its own main-looper handler, which both plays it and later
                // releases its generator.
                val handler = Handler(Looper.getMainLooper())
                handler.postDelayed(beep(97, 400, handler), 0L)
            }
        } else if (event is MarkEvent) {
            runCatching {
                val handler = Handler(Looper.getMainLooper())
                handler.postDelayed(beep(24, 200, handler), 0L)
            }
        } else if (event is FinishEvent) {
            runCatching {
                val handler = Handler(Looper.getMainLooper())
                handler.postDelayed(beep(28, 250, handler), 0L)
                // The second finish tone starts at 350 ms, leaving a 100 ms gap after the first
                // 250 ms tone.
                val handler1 = Handler(Looper.getMainLooper())
                handler1.postDelayed(beep(28, 250, handler1), 350L)
            }
        }
        if (event is FinishEvent && event.isNewBest) {
            // Awaited on the IO dispatcher before a phrase is chosen.
            withContext(Dispatchers.IO) { GhostStore.saveBest(context, ghost, event) }
        }
        val phrase: ArmCoachScreen? = when (event) {
            is StartEvent -> CornerShape24.GO
            is MarkEvent -> {
                // Positive deltaMs is ahead and negative is behind; with no delta, the mark is
                // announced by its 1-based number, so markIndex 0 says mark 1.
                val delta = event.deltaMs
                if (delta != null) {
                    val seconds = secondsOf(delta)
                    when {
                        // For example, delta 700 gives 0 seconds and LEVEL, while delta -2400
                        // gives BehindState(2).
                        seconds == 0 -> CornerShape24.LEVEL
                        delta > 0L -> AheadEvent(seconds)
                        else -> BehindState(seconds)
                    }
                } else {
                    MarkNumber(event.markIndex + 1)
                }
            }
            is FinishEvent -> {
                val delta = event.deltaMs
                when {
                    delta == null -> CornerShape24.FINISH_FIRST
                    // A new best is checked before the level case, so a new best under a second
                    // becomes FinishBest(0), which phraseFor speaks with the hair phrase.
                    event.isNewBest -> FinishBest(secondsOf(delta))
                    secondsOf(delta) == 0 -> CornerShape24.FINISH_LEVEL
                    else -> FinishBehind(secondsOf(delta))
                }
            }
            is SilentEvent -> null
        }
        if (phrase != null && tts != null) {
            val text = runCatching { phraseFor(context, phrase) }.getOrNull()
            if (text != null) {
                // Launched in scope so handleEvent returns without waiting for the speaker.
                scope.launch { tts.speak(text) }
            }
        }
    }

    @JvmStatic
    fun phraseFor(ctx: Context, phrase: ArmCoachScreen): String {
        // Resources come from the localized context, so phrases follow the app's language setting;
        // each plural uses the seconds count both to pick the form and as its format argument.
        val res = LanguageSettings.localizedContext(ctx.applicationContext ?: ctx).resources
        return when (phrase) {
            CornerShape24.GO -> res.getString(R.string.ghost_say_go)
            is MarkNumber -> res.getString(R.string.ghost_say_mark, phrase.n)
            is AheadEvent -> res.getQuantityString(R.plurals.ghost_say_ahead, phrase.seconds, phrase.seconds)
            is BehindState -> res.getQuantityString(R.plurals.ghost_say_behind, phrase.seconds, phrase.seconds)
            CornerShape24.LEVEL -> res.getString(R.string.ghost_say_level)
            CornerShape24.FINISH_FIRST -> res.getString(R.string.ghost_say_finish_first)
            is FinishBest ->
                if (phrase.score == 0) res.getString(R.string.ghost_say_finish_best_hair)
                else res.getQuantityString(R.plurals.ghost_say_finish_best, phrase.score, phrase.score)
            is FinishBehind -> res.getQuantityString(R.plurals.ghost_say_finish_behind, phrase.seconds, phrase.seconds)
            CornerShape24.FINISH_LEVEL -> res.getString(R.string.ghost_say_finish_level)
            else -> throw IllegalArgumentException("no ghost phrase $phrase")
        }
    }

    /** Whole seconds, rounded; anything under a second counts as 0. */
    private fun secondsOf(ms: Long): Int =
        if (abs(ms) < 1000) 0 else ((abs(ms) + 500) / 1000).toInt()

    /** Plays a short tone on the main thread and releases the generator afterwards. */
    private fun beep(tone: Int, durationMs: Int, handler: Handler): Runnable = Runnable {
        runCatching {
            val generator = ToneGenerator(AudioManager.STREAM_NOTIFICATION, ToneGenerator.MAX_VOLUME)
            generator.startTone(tone, durationMs)
            // Releasing after durationMs on the same handler keeps the generator alive while its
            // tone plays.
            handler.postDelayed({ generator.release() }, durationMs.toLong())
        }
    }

    private fun stopTts(tts: TtsSpeaker?) {
        if (tts == null) return
        runCatching {
            val engine = tts.engine
            // Stop comes before shutdown, and both failures are swallowed so that cleanup in
            // runGhost's finally cannot throw.
            try {
                engine.stop()
                engine.shutdown()
            } catch (e: Exception) {
            }
        }
    }
}
