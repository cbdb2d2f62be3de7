package app.race2

import android.content.Context
import org.json.JSONObject
import java.io.File

/** The last sensor diagnostic report, kept privately in the app's files. */
private fun diagnosticReportFile(context: Context) = File(context.filesDir, "sensor_diagnostic.json")

/** Keeps [report] as the last sensor diagnostic report (replacing the one before). */
fun saveDiagnosticReport(context: Context, report: JSONObject) {
    val file = diagnosticReportFile(context)
    val tmp = File(file.path + ".tmp")
    tmp.writeText(report.toString())
    if (!tmp.renameTo(file)) {
        file.writeText(report.toString())
        tmp.delete()
    }
}

/** The last saved sensor diagnostic report, or null when none was saved or it cannot be read. */
fun readSavedDiagnostics(context: Context): JSONObject? {
    val file = diagnosticReportFile(context)
    if (!file.isFile) return null
    return runCatching { JSONObject(file.readText()) }.getOrNull()
}
