package app.race2

import android.content.Context
import app.capture2.ArchiveEntry
import app.push.PushJob
import org.json.JSONObject
import na.i_2 as Pair

/** The raw GNSS log segments of one run, as found in the app's "gnsslog" folder. */
object RawSegments {
    /** The run (recording) a raw log file name carries ("gnss-<run>-<hour>.nqs" gives <run>), null for other names. */
    @JvmStatic
    fun idFromFileName(name: String): String? =
        if (RawGnssRecorder.isGnssLogName(name)) RecordingFiles.recordingId(name) else null

    /** The hourly segments of run [id] in the archive (PushJob 10): their count and total size; [live] marks the run still recording. */
    @JvmStatic
    fun summary(context: Context, id: String, live: Boolean): Summary {
        val entries = (PushJob(context, null, 10).s(Unit) as List<*>).map { it as Pair<*, *> }
            .filter { it.first == id }.map { it.second as ArchiveEntry }
        return Summary(id, entries.size, entries.sumOf { it.bytes }, live)
    }

    class Summary(val id: String, val segments: Int, val bytes: Long, val live: Boolean) {
        fun toJson(): JSONObject =
            JSONObject().put("id", id).put("segments", segments).put("bytes", bytes).put("live", live)
    }
}
