package app.race2

import android.content.Context
import android.content.SharedPreferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map

// What the capture loops of CaptureCoroutine (cases 0, 1, 3 and 4) read, under the names they use.

/** Waits for the next turn of a timed loop: DataModeSettings' wait with untyped suppliers. */
object Scheduler {
    suspend fun awaitTurn(interval: () -> Any?, aligned: () -> Any?) =
        DataModeSettings.awaitWithDefaultDelay({ (interval() as Number).toLong() }, { aligned() as Boolean })

    /** The poll period the data mode gives (settings poll). */
    fun periodMillis(prefs: SharedPreferences): Long = DataModeSettings.getSettingsPollMs(prefs)
}

/** The app's preferences. */
object Settings {
    fun read(context: Context): SharedPreferences = PrefsStore.get(context)
}

/** The turn of the correction fetch: every FETCH_INTERVAL_MS, not aligned. */
object ForecastTimer {
    /** A guess: once a minute. */
    const val FETCH_INTERVAL_MS = 60_000L

    val gate: () -> Any? = { FETCH_INTERVAL_MS }
    val period: () -> Any? = { false }
}

/** What the fetch loop may do: paused stops it. */
class WindOptions(val paused: Boolean)

/** A source of station readings, by id. */
class WindSource(val id: String)

/**
 * The running sail's fixes, the correction points fetched for them and the merged track,
 * plus the station the reading loop polls.
 */
object WindStore {
    val options = MutableStateFlow(WindOptions(false))

    @Volatile var forecast: List<*> = emptyList<Any?>()
    @Volatile var merged: List<*> = emptyList<Any?>()
    /** The server whose stations' latest readings the reading loop polls. */
    @Volatile var station: RaceApiClient? = null
    @Volatile var source: WindSource? = null
    @Volatile var enabled = false
    @Volatile var context: Context? = null

    /** Bumped on each publish, so readers see a new merged track. */
    val version = MutableStateFlow(0)

    /** The fixes SailRecorder keeps of the running sail. */
    @Suppress("UNCHECKED_CAST")
    fun samples(): ArrayList<LocalFix> = synchronized(SailRecorder.fixes) { ArrayList(SailRecorder.fixes as List<LocalFix>) }

    fun publish() {
        version.value = version.value + 1
    }
}

/** The station readings the reading loop got last and the session's stations: the laylines' [ReadingPicker]. */
@Suppress("UNCHECKED_CAST")
object WindState {
    val readings: MutableStateFlow<List<Any?>> get() = ReadingPicker.readingsState as MutableStateFlow<List<Any?>>
    var stations: Set<Any?>
        get() = ReadingPicker.sessionStations
        set(value) { ReadingPicker.sessionStations = value as Set<String> }
}

/** The station the correction points are asked from: the nearest base station. */
object ForecastApi {
    fun url(lat: Double, lon: Double): String = Stations.nearestStation(lat, lon)
}

/** Moves the fixes by the correction points fetched for them. */
object WindMerge {
    /** (the corrected fixes, the mean offset applied in metres). */
    fun merge(samples: List<*>, fetched: List<*>): Pair<List<*>, Double> = ArmCoachScreen.interpolateTrack(samples, fetched)
}

/** The storage level as the status callback hears it. */
typealias JetState = MemoryLevel

/** The storage level StorageCleaner publishes while a raw log's runner watches it, starting from OK. */
object HealthMonitor {
    val status: Flow<JetState> = StorageCleaner.storageState.map { (it as StorageState).level }
}
