package app.race2

import android.content.Context
import org.json.JSONObject
import java.io.File

/** The raw GNSS log segments of one run, as found in the app's "gnsslog" folder. */
object RawSegments {
    /** The run id a raw log file name carries ("gnss-<id>.csv" or ".nqs"), null for other names. */
    @JvmStatic
    fun idFromFileName(name: String): String? {
        if (!RawGnssRecorder.isGnssLogName(name)) return null
        return name.removePrefix("gnss-").substringBeforeLast('.').takeIf { it.isNotEmpty() }
    }

    /** The segments of run [id] on disk: their count and total size; [live] marks the run still recording. */
    @JvmStatic
    fun summary(context: Context, id: String, live: Boolean): Summary {
        val dir = File(context.getExternalFilesDir(null), "gnsslog")
        val files = dir.listFiles()?.filter { idFromFileName(it.name)?.startsWith(id) == true }.orEmpty()
        return Summary(id, files.size, files.sumOf { it.length() }, live)
    }

    class Summary(val id: String, val segments: Int, val bytes: Long, val live: Boolean) {
        fun toJson(): JSONObject =
            JSONObject().put("id", id).put("segments", segments).put("bytes", bytes).put("live", live)
    }
}
