package app.race2

import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.HashSet
import java.util.LinkedHashMap
import java.util.Locale
import java.util.TimeZone

class ArchiveStore(
    private val directory: File,
    private val base: String,
    private val writeHeader: (RecordingSession, Boolean, Long) -> Unit,
    private val onError: (IOException) -> Unit,
) {

    private val schedule: (() -> Unit) -> Unit = { task -> task() }
    private val onCurrentChanged: (RecordingSession, RecordingSession?) -> Unit = { _, _ -> }
    private val onClosed: (File) -> Unit = {}
    // NqsArchive's open (SignalDispatcher 6): an existing file's complete records are kept and appended to.
    private val open: (Any?) -> Any? = app.mesh.SignalDispatcher(1, NqsArchive.INSTANCE, NqsArchive::class.java, "open",
        "open(Ljava/io/File;)Lapp/race2/FileStream;", 0, 0, 6)

    // Hour keys: year, day of year and hour of day, in UTC.
    private val hourFormat = SimpleDateFormat("yyyyDDDHH", Locale.US).apply {
        timeZone = TimeZone.getTimeZone("UTC")
    }
    private val archives = LinkedHashMap<String, RecordingSession>()
    /** The open hours' archives, under the name the Java callers read them. */
    @JvmField val openEntries: LinkedHashMap<String, RecordingSession> = archives
    private val sealedHours = HashSet<String>()

    /** The newest hour opened so far; samples of an already sealed hour go here. */
    var currentArchive: RecordingSession? = null

    @Synchronized
    fun archiveAt(timeMs: Long): RecordingSession {
        val hour = hourFormat.format(Date(timeMs))
        archives[hour]?.let { return it }
        // A sealed hour is never reopened. Its late samples go to the current archive.
        if (hour in sealedHours) return currentArchive
            ?: error("sealed hour has no current archive")
        currentArchive?.let { if (hour < it.name) return it }
        val file = File(directory, "gnss-$base-$hour.nqs")
        // A non-empty existing file is appended to, and writeHeader is told so.
        val append = file.exists() && file.length() > 0
        val writer = open(file) as ArchiveWriter
        val archive = RecordingSession(hour, file, writer)
        // If the header fails, the writer is closed and the hour is left unregistered.
        try {
            writeHeader(archive, append, timeMs)
        } catch (e: Exception) {
            runCatching { archive.writer.close() }
            throw e
        }
        archives[hour] = archive
        val previous = currentArchive
        // Opening an older hour does not move currentArchive back.
        if (previous == null || hour >= previous.name) {
            currentArchive = archive
            onCurrentChanged(archive, previous)
        }
        if (previous != null) {
            val currentHour = currentArchive!!.name
            // Seal the hours older than the current one.
            schedule {
                synchronized(this) {
                    for (openHour in archives.keys.toList()) {
                        if (openHour < currentHour) closeArchive(openHour)
                    }
                }
            }
        }
        return archive
    }

    /** Flushes the writer of every open archive. */
    @Synchronized
    @Throws(IOException::class)
    fun flushAll() {
        for (archive in archives.values) archive.writer.flush()
    }

    /** flushAll under the name the stats logger calls it. */
    @Throws(IOException::class)
    fun flush() = flushAll()

    @Synchronized
    fun closeAll() {
        for (hour in archives.keys.toList()) closeArchive(hour)
        currentArchive = null
    }

    /**
     * Callers hold the lock. A close failure still removes and seals the hour and is reported
     * after onClosed.
     */
    fun closeArchive(hour: String) {
        val archive = archives[hour] ?: return
        var failure: IOException? = null
        try {
            archive.writer.close()
        } catch (e: IOException) {
            failure = e
        }
        archives.remove(hour)
        sealedHours += hour
        onClosed(archive.file)
        if (failure != null) onError(failure)
    }
}
