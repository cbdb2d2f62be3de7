package app.race2

import android.content.Context
import androidx.lifecycle.BackgroundJob
import app.join2.BootstrapTask
import kotlinx.coroutines.coroutineScope
import org.json.JSONObject

/** Keeps [report] with the phone capability reports (files/phone-capabilities/<report_id>.json, BackgroundJob 19). */
suspend fun saveDiagnosticReport(context: Context, report: JSONObject) {
    coroutineScope { BackgroundJob(context, report, 19).invoke(this) }
}

/** The newest saved phone capability report (BootstrapTask 8), or null when none was saved or it cannot be read. */
fun readSavedDiagnostics(context: Context): JSONObject? = BootstrapTask(context, null, 8).invokeSuspend(Unit) as JSONObject?
