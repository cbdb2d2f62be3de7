/*
 * Gathers standalone helpers: readers that decode length-prefixed fields from a Parcel, an HTTP
 * status-line parser, SQLite schema readers, a WorkManager spec update, stream copying,
 * text-layout ellipsis offsets, a credential error mapper, camera id selection, and the Compose
 * survey screen. Every parcel reader goes through readSize, which turns a field header into a byte
 * count, then reads the value and moves the position to the field's declared end.
 * validateObjectHeader returns an object's end position, and enforceFullyRead checks that position
 * once the fields are read. The survey screen keeps its state in remembered Compose states and
 * reads position from RudderStateStore. It hands file work to SelectedFileJob and startUpload, and
 * loadRecordingFiles refreshes the file list after a delete.
 */
package app.survey3

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.database.Cursor
import android.graphics.Paint
import android.hardware.camera2.CameraCharacteristics
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.text.Layout
import t.a_2 as CameraAccessExceptionCompat
import t.d_2 as CameraManagerCompat
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FilterChip
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.room.util.TableInfo
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.work.Configuration
import androidx.work.impl.Processor
import androidx.work.impl.Scheduler
import androidx.work.impl.Schedulers
import androidx.work.impl.WorkDatabase
import androidx.work.impl.model.WorkSpec
import coach.tack.app.R
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader
import core.AppColors
import app.race2.AppLog
import core.Compass
import core.ContextJob
import core.FileMeta
import core.MapLayers
import core.RawGnssLogger
import core.RudderStateStore
import core.Settings
import app.race2.Stations
import app.race2.SurveyMarks
import app.race2.WaypointStore
import effects.SelectedFileJob
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.net.ProtocolException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TreeMap
import jobs.CallbackJob
import kotlin.coroutines.coroutineContext
import kotlin.math.abs
import kotlin.math.max
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import lb.l0_2
import okhttp3.Protocol
import okhttp3.internal.http.StatusLine
import org.maplibre.android.style.layers.PropertyValue
import survey.PpkFix
import survey.UploadJob
import ui.ExpandableText
import ui.MapPreview
import ui.PermissionPrompt
import ui.PrimaryButton
import ui.SecondaryButton
import ui.rememberLocationPermission

abstract class SurveyUtils : e.j(null, null) {

    abstract override fun launch(input: Any?)

    /** launch under the name the location request uses: asks for the given permission. */
    open fun onResult(input: Any?) = launch(input)

    abstract fun valueAt(key: Long): Any?

    abstract fun current(): Any?

    companion object {
        const val MAX_HEADER_SIZE: Int = 9

        const val ITEM_LIMIT: Int = 6

        const val RETRY_LIMIT: Int = 10

        const val SAMPLE_COUNT: Int = 5

        const val BUFFER_LENGTH: Int = 48

        @JvmStatic
        fun CoroutineScope.launchInScope(function01: () -> Any?, function02: () -> Any?, block: (Any?) -> Unit) {
            // The two providers and the block are handed to CallbackJob, which becomes the
            // coroutine body; launch uses the scope's own context and the default start mode.
            launch(block = CallbackJob(function01, function02, block))
        }

        // Shifts right and keeps the low five bits, so the result is always in 0..31; for value
        // 992 (binary 1111100000) and shift 5 the result is 31, and a shift past every set bit
        // gives 0.
        @JvmStatic
        fun fiveBitsAt(value: Int, shift: Int): Int = (value shr shift) and 0x1f

        // Keeps the 30 most recently seen ids, newest last
        @JvmStatic
        fun markSeen(preferences: SharedPreferences, id: String) {
            // A missing key and an empty stored string both end up as an empty list, because the
            // blank pieces that split produces are filtered out.
            val stored = preferences.getString("rf_seen", "")
            val seen = stored?.split(',')?.filter { !it.isBlank() } ?: emptyList()
            // Removing the id before appending moves a repeat to the end instead of storing it
            // twice: with stored "a,b,c" and id "b" the list becomes a, c, b. takeLast then drops
            // the oldest entries beyond 30.
            val updated = (seen.filter { it != id } + id).takeLast(30)
            // apply() updates the in-memory preferences at once and writes to disk in the
            // background, so a read right after this call in the same process already sees the new
            // list.
            preferences.edit().putString("rf_seen", updated.joinToString(",")).apply()
        }

        // Splits a status line into protocol, three-digit code and optional reason, and rejects
        // anything else with ProtocolException. "HTTP/1.1 200 OK" gives HTTP_1_1, 200 and "OK";
        // "ICY 200 OK" is read as HTTP_1_0 with the code starting at index 4; "HTTP/1.0 404" has
        // no reason and yields an empty message.
        @JvmStatic
        @Throws(ProtocolException::class)
        fun parseStatusLine(statusLine: String): StatusLine {
            val codeStart: Int
            val protocol: Protocol
            // In the HTTP/1.x form the code always starts at index 9, after the eight-character
            // version and one space, so index 8 must hold that space.
            if (statusLine.startsWith("HTTP/1.")) {
                codeStart = 9
                if (statusLine.length < 9 || statusLine[8] != ' ') {
                    throw ProtocolException("Unexpected status line: $statusLine")
                }
                // Only the minor digit at index 7 varies; 0 and 1 are accepted, and any other
                // digit, as in "HTTP/1.2", is rejected.
                protocol = when (statusLine[7] - '0') {
                    0 -> Protocol.HTTP_1_0
                    1 -> Protocol.HTTP_1_1
                    else -> throw ProtocolException("Unexpected status line: $statusLine")
                }
            } else if (statusLine.startsWith("ICY ")) {
                protocol = Protocol.HTTP_1_0
                codeStart = 4
            } else {
                throw ProtocolException("Unexpected status line: $statusLine")
            }
            // Both branches meet here, so the line must hold all three code characters after
            // codeStart before substring runs.
            if (statusLine.length < codeStart + 3) {
                throw ProtocolException("Unexpected status line: $statusLine")
            }
            // A non-numeric code is turned into the same ProtocolException, so callers handle a
            // single exception type for every malformed line.
            val code = try {
                Integer.parseInt(statusLine.substring(codeStart, codeStart + 3))
            } catch (e: NumberFormatException) {
                throw ProtocolException("Unexpected status line: $statusLine")
            }
            // Anything after the code must begin with a space; the message is the rest of the line
            // after that space and may be empty, as in "HTTP/1.1 200 " with a trailing space.
            val message = if (statusLine.length > codeStart + 3) {
                if (statusLine[codeStart + 3] != ' ') {
                    throw ProtocolException("Unexpected status line: $statusLine")
                }
                statusLine.substring(codeStart + 4)
            } else {
                ""
            }
            return StatusLine(protocol, code, message)
        }

        // The field must declare exactly four bytes; any non-zero int counts as true.
        @JvmStatic
        fun readBoolean(parcel: Parcel, header: Int): Boolean {
            checkFieldSize(parcel, header, 4)
            return parcel.readInt() != 0
        }

        // available() serves as the initial capacity, with 8192 as the floor; the buffer still
        // grows as copyStream writes past it. The stream is read to its end but is not closed
        // here.
        @JvmStatic
        @Throws(IOException::class)
        fun readAllBytes(stream: InputStream): ByteArray {
            val buffer = ByteArrayOutputStream(max(8192, stream.available()))
            copyStream(stream, buffer)
            return buffer.toByteArray()
        }

        // Reads every remaining row from the cursor's current position onward and builds one
        // b6.c_2 per row from the id, seq, from and to columns. The cursor is neither rewound nor
        // closed, and the list comes back in b6.c_2's natural order rather than cursor order.
        @JvmStatic
        fun readForeignKeyRows(cursor: Cursor): List<b6.c_2> {
            // Column indexes are looked up once by name, so the loop does not depend on the order
            // in which the query returns columns.
            val idColumnIndex = cursor.getColumnIndex("id")
            val seqColumnIndex = cursor.getColumnIndex("seq")
            val fromColumnIndex = cursor.getColumnIndex("from")
            val toColumnIndex = cursor.getColumnIndex("to")
            return buildList {
                while (cursor.moveToNext()) {
                    add(
                        b6.c_2(
                            cursor.getInt(idColumnIndex),
                            cursor.getInt(seqColumnIndex),
                            cursor.getString(fromColumnIndex),
                            cursor.getString(toColumnIndex)
                        )
                    )
                }
            }.sorted()
        }

        @JvmStatic
        @Throws(IOException::class)
        fun readIndex(database: SupportSQLiteDatabase, name: String, unique: Boolean): TableInfo.Index? {
            database.query("PRAGMA index_xinfo(`$name`)").use { cursor ->
                val seqnoColumnIndex = cursor.getColumnIndex("seqno")
                val cidColumnIndex = cursor.getColumnIndex("cid")
                val nameColumnIndex = cursor.getColumnIndex("name")
                val descColumnIndex = cursor.getColumnIndex("desc")
                if (seqnoColumnIndex == -1 || cidColumnIndex == -1 || nameColumnIndex == -1 || descColumnIndex == -1) {
                    return null
                }
                // TreeMaps keyed by seqno keep columns and orders in index key order even if rows
                // arrive out of order, and the two lists stay aligned because each row writes both
                // maps under the same key. Example: rows (seqno 0, cid 3, "b", desc 1) and (seqno
                // 1, cid -1) yield columns [b] and orders [DESC].
                val columnsMap = TreeMap<Int, String>()
                val ordersMap = TreeMap<Int, String>()
                while (cursor.moveToNext()) {
                    // negative cid marks the row id / expression columns
                    if (cursor.getInt(cidColumnIndex) < 0) {
                        continue
                    }
                    val seq = cursor.getInt(seqnoColumnIndex)
                    val columnName = cursor.getString(nameColumnIndex)
                    // Only a positive desc flag means descending; zero gives ASC.
                    val order = if (cursor.getInt(descColumnIndex) > 0) "DESC" else "ASC"
                    columnsMap[seq] = columnName
                    ordersMap[seq] = order
                }
                return TableInfo.Index(name, unique, columnsMap.values.toList(), ordersMap.values.toList())
            }
        }

        // Applies the same four-byte size check as readBoolean, then returns the raw int.
        @JvmStatic
        fun readInt(parcel: Parcel, header: Int): Int {
            checkFieldSize(parcel, header, 4)
            return parcel.readInt()
        }

        // Requires an eight-byte field before reading the long.
        @JvmStatic
        fun readLong(parcel: Parcel, header: Int): Long {
            checkFieldSize(parcel, header, 8)
            return parcel.readLong()
        }

        // The size sits in the upper half of the header unless it is 0xffff, then it follows as an int
        @JvmStatic
        fun readSize(parcel: Parcel, header: Int): Int {
            // The mask keeps the upper 16 bits, and -65536 is 0xFFFF0000, so only an all-ones
            // upper half sends the size to the following int. Example: header 0x00080002 gives
            // size 8 with no extra read, while header 0xFFFF0002 consumes the next int and returns
            // it.
            if ((header and 0xffff.inv()) != -65536) {
                return (header shr 16) and 0xffff
            }
            return parcel.readInt()
        }

        @JvmStatic
        fun skipField(parcel: Parcel, header: Int) {
            // readSize may consume an extra int for the long form, so the jump is measured from
            // the position after that read; the next field then starts right after this one's
            // payload.
            val size = readSize(parcel, header)
            parcel.setDataPosition(parcel.dataPosition() + size)
        }

        // Retries starting the raw logger up to five times, two seconds apart, while the calling
        // coroutine stays active and loggerState() reports 0. Each try needs a non-null context,
        // and a successful tryStart reports STATE_LOGGING through onStarted. The loop ends early
        // only when loggerState() has turned non-zero by the next check, and an error is logged if
        // it is still 0 at the end.
        @JvmStatic
        suspend fun retryRawLoggerStart(
            logger: RawGnssLogger,
            contextProvider: () -> Context?,
            fileNameProvider: () -> String,
            tag: String,
            label: String,
            loggerState: () -> Int,
            onStarted: (Int) -> Unit
        ) {
            var attempt = 0
            while (true) {
                val job = coroutineContext[Job]
                // attempt++ is evaluated last, so only passes that get past the first two checks
                // are counted. Attempts 0 to 4 run, and on the sixth check attempt is 5 and the
                // loop exits, giving at most five tries. Cancellation also ends the loop: delay
                // throws when the job is cancelled during a wait.
                if (job?.isActive == false || loggerState() != 0 || attempt++ >= 5) {
                    break
                }
                // The wait comes before each try, so the first retry happens two seconds after the
                // call, not immediately.
                delay(2000L)
                val context = contextProvider()
                if (context != null && logger.tryStart(context, fileNameProvider())) {
                    onStarted(RawGnssLogger.STATE_LOGGING)
                    // attempt has already been incremented, so the first retry logs as #1.
                    AppLog.info(tag, "raw logger started on retry #$attempt")
                }
            }
            // Checked once more after the loop: running out of tries with the state still 0 logs
            // an error, while a non-zero state logs nothing.
            if (loggerState() == 0) {
                AppLog.error(tag, "raw GNSS logging never started \u2014 no PPK for this $label", null)
            }
        }

        // Launches ContextJob in the l0_2.b context instead of the scope's own context, passing
        // the result callback, the context and the failure callback, which defaults to doing
        // nothing.
        @JvmStatic
        fun CoroutineScope.runWithContext(context: Context, onFailure: () -> Unit = {}, onResult: (Any?) -> Unit) {
            launch(l0_2.b, block = ContextJob(onResult, context, onFailure))
        }

        // Keeps at most the first 127 UTF-16 chars: a 200-char name comes back as its first 127,
        // while a name of 127 or fewer chars is returned as the same instance.
        @JvmStatic
        fun truncateName(value: String): String {
            if (value.length <= 127) {
                return value
            }
            return value.substring(0, 127)
        }

        // Replaces the stored spec of an existing work item inside one transaction. An unknown id
        // throws IllegalArgumentException, finished work is left untouched without error, and
        // switching between periodic and one-time work throws UnsupportedOperationException. Work
        // the processor does not report as enqueued is cancelled in every scheduler before the
        // write and handed back to the schedulers after it; enqueued work is left to the
        // processor.
        @JvmStatic
        fun updateWorkSpec(
            processor: Processor,
            database: WorkDatabase,
            configuration: Configuration,
            schedulers: List<Scheduler>,
            newWorkSpec: WorkSpec,
            tags: Set<String>
        ) {
            val workSpecId = newWorkSpec.id
            val oldWorkSpec = database.workSpecDao().getWorkSpec(workSpecId)
                ?: throw IllegalArgumentException("Worker with $workSpecId doesn't exist")
            if (oldWorkSpec.state.isFinished) {
                return
            }
            // xor is true only when exactly one of the two specs is periodic, so two periodic
            // specs or two one-time specs pass the check.
            if (oldWorkSpec.isPeriodic xor newWorkSpec.isPeriodic) {
                throw UnsupportedOperationException(
                    "Can't update " + (if (oldWorkSpec.isPeriodic) "Periodic" else "OneTime") + " Worker to " +
                        (if (newWorkSpec.isPeriodic) "Periodic" else "OneTime") +
                        " Worker. Update operation must preserve worker's type."
                )
            }
            val isEnqueued = processor.isEnqueued(workSpecId)
            // Cancelling first keeps the schedulers from acting on the old spec while its row is
            // being replaced.
            if (!isEnqueued) {
                for (scheduler in schedulers) {
                    scheduler.cancel(workSpecId)
                }
            }
            val update = Runnable {
                database.workSpecDao().updateWorkSpec(newWorkSpec)
            }
            // endTransaction in finally rolls the update back if updateWorkSpec throws, because
            // setTransactionSuccessful is then never reached; the exception still propagates, and
            // the rescheduling below is skipped.
            database.beginTransaction()
            try {
                update.run()
                database.setTransactionSuccessful()
            } finally {
                database.endTransaction()
            }
            if (!isEnqueued) {
                // Runs only after the commit, so the schedulers read the updated row.
                Schedulers.schedule(configuration, database, schedulers)
            }
        }

        // Reads the object's header and size, checks the low 16 bits against the fixed constant,
        // and returns the absolute end position of the object's payload, which enforceFullyRead
        // later compares with. Example: a size of 40 read when the position is 8 gives end 48. The
        // size is read before the constant check, so in the long form an extra int has already
        // been consumed when the exception is thrown.
        @JvmStatic
        fun validateObjectHeader(parcel: Parcel): Int {
            val header = parcel.readInt()
            val size = readSize(parcel, header)
            val start = parcel.dataPosition()
            if ((header and 0xffff) != 0x4f45) {
                throw SafeParcelReader.ParseException("Expected object header. Got 0x" + Integer.toHexString(header), parcel)
            }
            val end = size + start
            // end < start catches int overflow from a huge size, and end > dataSize rejects an
            // object that claims more bytes than the parcel holds.
            if (end < start || end > parcel.dataSize()) {
                throw SafeParcelReader.ParseException("Size read is invalid start=$start end=$end", parcel)
            }
            return end
        }

        // Joins flags with '+': appending "A" and then "B" to an empty builder gives "A+B", and a
        // builder that is already non-empty always gets the separator first.
        @JvmStatic
        fun appendFlag(builder: StringBuilder, flag: String) {
            if (builder.isNotEmpty()) {
                builder.append('+')
            }
            builder.append(flag)
        }

        // Compares a size the caller already holds, without moving the parcel position; the
        // message shows the size in decimal and in hex, such as "Expected size 4 got 8 (0x8)".
        @JvmStatic
        fun checkSize(parcel: Parcel, size: Int, expected: Int) {
            if (size != expected) {
                val hex = Integer.toHexString(size)
                throw SafeParcelReader.ParseException("Expected size $expected got $size (0x$hex)", parcel)
            }
        }

        // Like checkSize, but decodes the size from the header first; in the long form that
        // consumes the following int and leaves the position at the payload.
        @JvmStatic
        fun checkFieldSize(parcel: Parcel, header: Int, expected: Int) {
            val size = readSize(parcel, header)
            if (size != expected) {
                val hex = Integer.toHexString(size)
                throw SafeParcelReader.ParseException("Expected size $expected got $size (0x$hex)", parcel)
            }
        }

        // Composes the survey screen from remembered state: location permission, today's
        // experiment and survey mark from preferences, the recorded log files, averaged and live
        // position, compass-versus-course agreement, a map preview, and buttons for averaging,
        // sharing and uploading. Selecting a log file both restarts SelectedFileJob and opens a
        // dialog whose button calls startUpload; deleting a file rescans the folder through
        // loadRecordingFiles.
        /**
         * The Java callers' form, (.., composer, changed) as the compose compiler gives it: a restart
         * group around the body, whose restart block (CalibrationPanelContent) draws it again.
         */
        @JvmStatic
        fun SurveyScreen(serverUrl: String, scope: CoroutineScope, onWalk: () -> Any?, onBack: () -> Any?, composer: z1.n_2?, changed: Int) {
            composer?.X(-1)
            SurveyScreen(serverUrl, scope, { onWalk() }, { onBack() })
            composer?.w()?.d = app.survey.CalibrationPanelContent(serverUrl, scope as lb.a0_2, object : bb.a_2 { override fun invoke(): Any? = onWalk() },
                object : bb.a_2 { override fun invoke(): Any? = onBack() }, changed, 0)
        }

        @OptIn(ExperimentalMaterial3Api::class)
        @Composable
        @JvmStatic
        fun SurveyScreen(serverUrl: String, scope: CoroutineScope, onWalk: () -> Unit, onBack: () -> Unit) {
            val context = LocalContext.current
            val clipboard = LocalClipboardManager.current
            val permission = rememberLocationPermission(context)
            val granted = permission.granted
            val launcher = permission.launcher
            // When fix is set it takes priority over the averaged position for display, map,
            // export and copy; the confirm and new-point buttons clear it.
            val fix = remember { mutableStateOf<PpkFix?>(null) }
            val pointLabel = remember { mutableStateOf("") }
            // Preferences are fetched once and reused by the day check and by the initial values
            // read just below.
            val preferences = remember { Settings.preferences(context) }
            // This block must stay ahead of the surveyMark and experiment reads: remember runs it
            // once on first composition, so values from an earlier day are removed before they are
            // loaded into state. The date uses yyyy-MM-dd in Locale.US, so a change of device
            // locale does not alter the stored form.
            remember {
                val today = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Date())
                // experiment and survey mark are kept for the current day only
                if (preferences.getString("experimentDate", "") != today) {
                    preferences.edit().remove("experiment").remove("surveyMark").putString("experimentDate", today).apply()
                }
                today
            }
            // Holds only the mark name; SurveyMarks.find resolves it again on every recomposition,
            // so mark follows the current name.
            val surveyMark = remember { mutableStateOf(preferences.getString("surveyMark", null)) }
            val mark = SurveyMarks.find(surveyMark.value)
            val experiment = remember { mutableStateOf(TextFieldValue(preferences.getString("experiment", "") ?: "")) }
            val showMap = remember { mutableStateOf(true) }
            val showSaveDialog = remember { mutableStateOf(false) }
            val waypointName = remember { mutableStateOf("") }
            val waypoints = remember { mutableStateOf(WaypointStore.load(context)) }
            val showWaypoints = remember { mutableStateOf(false) }
            val screenActive = remember { mutableStateOf(false) }
            val countdownStart = remember { mutableStateOf(0L) }
            val countdownActive = remember { mutableStateOf(false) }
            val countdownResult = remember { mutableStateOf<String?>(null) }
            val countdownText = remember { mutableStateOf("") }
            val rawLogging = remember { mutableStateOf(false) }
            val rawLogStart = remember { mutableStateOf(0L) }
            val rawLogBusy = remember { mutableStateOf(false) }
            val rawLogMessage = remember { mutableStateOf("") }
            val rawLogError = remember { mutableStateOf(false) }
            // Recordings are listed from a gnsslog folder under the app-specific external files
            // directory.
            val logDir = remember { File(context.getExternalFilesDir(null), "gnsslog") }
            // Only files the logger recognises by name and that have content are shown, sorted by
            // name. This matches loadRecordingFiles, which refreshes the same state after a
            // delete, so the two filters must change together.
            val logFiles = remember {
                val files = logDir.listFiles()
                mutableStateOf(
                    if (files != null) {
                        files.filter { RawGnssLogger.isGnssLogName(it.name) && it.length() > 0L }
                            .sortedWith { first, second -> first.name.compareTo(second.name) }
                    } else {
                        emptyList()
                    }
                )
            }
            val uploadStatus = remember { mutableStateOf("") }
            val uploading = remember { mutableStateOf(false) }
            val uploadProgress = remember { mutableStateOf(-1) }
            val pendingDelete = remember { mutableStateOf<File?>(null) }
            // Keyed by file name; the map is passed to SelectedFileJob and UploadJob, and the file
            // dialog reads the entry for the open file.
            val fileMeta = remember { j2.x<String, FileMeta>() }
            val selectedFile = remember { mutableStateOf<File?>(null) }
            // Keyed on the selected file, so choosing another file cancels the running
            // SelectedFileJob and starts a fresh one; clearing the selection restarts it as well.
            LaunchedEffect(
                selectedFile.value,
                block = SelectedFileJob(
                    fileMeta, selectedFile, serverUrl, uploading, context, scope, uploadProgress, uploadStatus,
                    surveyMark, experiment
                )
            )
            // Marks the screen active while it is in composition and clears the flag through
            // resetFlag when it leaves.
            LaunchedEffect(Unit) {
                screenActive.value = true
                onDispose { resetFlag(screenActive) }
            }
            androidx.compose.runtime.DisposableEffect(getBooleanState(screenActive), app.join2.StateSetter(screenActive, 23))
            LaunchedEffect(rawLogging.value) {
                onDispose { }
            }
            LaunchedEffect(getBooleanState(screenActive)) {
            }
            val averaging = RudderStateStore.isAveraging.value
            val averaged = RudderStateStore.averagedPosition.value
            val heading = RudderStateStore.heading.value
            // The averaged point wins; otherwise the live value is used unless it is NaN, which
            // leaves the coordinate null.
            val latitude = averaged?.latitude ?: RudderStateStore.latitude().takeIf { !it.isNaN() }
            val longitude = averaged?.longitude ?: RudderStateStore.longitude().takeIf { !it.isNaN() }
            Text(stringResource(R.string.survey_sv_title), style = MaterialTheme.typography.titleMedium)
            ExpandableText(
                stringResource(R.string.survey_sv_more_short),
                stringResource(R.string.survey_sv_more_long),
                style = MaterialTheme.typography.bodySmall
            )
            Spacer(Modifier.height(10.dp))
            // Without fine location permission only the prompt and a back button are shown, and
            // the early return keeps every effect and state below from being created until
            // permission is granted.
            if (!granted) {
                PermissionPrompt { launcher.launch(arrayOf(Manifest.permission.ACCESS_FINE_LOCATION)) }
                Spacer(Modifier.height(8.dp))
                SecondaryButton(stringResource(R.string.scr_back), Modifier.fillMaxWidth(), { onBack() })
                return
            }
            LaunchedEffect(Unit) {
                onDispose { }
            }
            val compassHeading = Compass.heading()
            val course = RudderStateStore.course.value
            // There are three cases: both heading and course are known, only the heading is known,
            // or there is no heading, which shows the calibration text. With both, adding 540
            // keeps the dividend positive for angles in 0..360, so % gives 0..360 and subtracting
            // 180 folds it into -180..180. Example: heading 350 and course 10 give 880 % 360 - 180
            // = -20, so the difference is 20 and the diverge text is used; anything below 20
            // counts as agreement.
            val headingText = if (compassHeading != null && course != null) {
                // smallest angle between compass heading and course over ground
                val difference = abs((compassHeading - course + 540.0f) % 360.0f - 180.0f)
                stringResource(
                    if (difference < 20.0f) R.string.survey_sv_hd_agree else R.string.survey_sv_hd_diverge,
                    compassHeading, course, difference
                )
            } else if (compassHeading != null) {
                stringResource(R.string.survey_sv_hd_nocourse, compassHeading)
            } else {
                stringResource(R.string.survey_sv_hd_calib)
            }
            Surface(modifier = Modifier.fillMaxWidth(), shape = RoundedCornerShape(16.dp), color = AppColors.cardBackground()) {
                // The live fix card (ComposeLambda2 8): the fix's accuracy, this heading text and what the phone hears.
                app.push.ComposeLambda2(8, app.race2.LocationState.lastFix.value, app.race2.LocationState.lastError.value, headingText).j(z1.n_2.current(), 0)
            }
            Spacer(Modifier.height(8.dp))
            Surface(modifier = Modifier.fillMaxWidth(), shape = RoundedCornerShape(16.dp), color = AppColors.cardBackground()) {
                // Shows the same averaged-or-live coordinates computed above.
                Text("$latitude, $longitude")
            }
            Spacer(Modifier.height(8.dp))
            Surface(modifier = Modifier.fillMaxWidth(), shape = RoundedCornerShape(16.dp), color = AppColors.cardBackground()) {
                val currentFix = fix.value
                if (currentFix != null) {
                    Text("${currentFix.latitude}, ${currentFix.longitude}")
                }
            }
            Spacer(Modifier.height(8.dp))
            Surface(modifier = Modifier.fillMaxWidth(), shape = RoundedCornerShape(16.dp), color = AppColors.cardBackground()) {
                // buildSummary reads both states during composition, so a change of mark or an
                // edit to the experiment text shows on the next recomposition.
                Text(buildSummary(surveyMark, experiment))
            }
            Spacer(Modifier.height(8.dp))
            // The chosen mark's corrections from the nearest base station (UiUpdateLambda 4): the
            // corrected mark, or why there is none.
            val baseStatus = remember { mutableStateOf("") }
            val litpos = remember { mutableStateOf<app.survey.LitposMark?>(null) }
            // The corrections card (push.ScreenLambda 4): the server, the station nearest the point and whether the mark came.
            Surface(modifier = Modifier.fillMaxWidth(), shape = RoundedCornerShape(16.dp), color = AppColors.cardBackground()) {
                app.push.ScreenLambda(serverUrl, latitude, longitude, litpos, 4).j(z1.n_2.current(), 0)
            }
            Spacer(Modifier.height(8.dp))
            if (mark != null) {
                SecondaryButton(stringResource(R.string.survey_sv_corr), Modifier.fillMaxWidth().testTag("btn_survey_corr"),
                    { app.ui.UiUpdateLambda(mark, context, scope, serverUrl, baseStatus, litpos, 4).invoke() })
                Text(litpos.value?.let { String.format(Locale.US, "%.7f, %.7f", it.lat, it.lon) } ?: baseStatus.value,
                    Modifier.testTag("survey_litpos"))
                Spacer(Modifier.height(8.dp))
            }
            // The averaging card (SurveyScreenContent 1): the fixes taken and left out, the averaged point with its
            // estimated accuracy and, once the corrections came, the base station's point.
            (app.race2.LocationState.altitudeM.value as? app.race2.AvgPoint)?.let {
                app.buoy.SurveyScreenContent(it, averaging, litpos, baseStatus).j(z1.n_2.current(), 0)
            }
            // The list card appears only when at least one recording exists; tapping a name
            // selects it, which opens the file dialog and restarts the selected-file effect.
            // The list's send: its recordings to the server (SurveyActionTask 14), how many went in this line.
            val sendStatus = remember { mutableStateOf("") }
            if (logFiles.value.isNotEmpty()) {
                Surface(modifier = Modifier.fillMaxWidth(), shape = RoundedCornerShape(16.dp), color = AppColors.cardBackground()) {
                    for (file in logFiles.value) {
                        Text(file.name, Modifier.clickable { app.survey.FileSetter(file, selectedFile, 0).invoke() })
                        w1.l1_2.n(app.survey.FileSetter(file, selectedFile, 0), h3.l0_2.t(l2.l_2.a, "btn_open_" + file.name), true, null,
                            null, null, null, lt.velroren.app.screens.ScreenButtonLambda.preciseOpenButton, z1.n_2.current(), 805306416, 508)
                    }
                    val recordings = ArrayList(logFiles.value.mapNotNull { app.race2.UploadStatusKt.getRecordName(it.name) }.distinct())
                    w1.l1_2.n(app.buoy.SurveyActionTask(qb.e_2(scope.coroutineContext), context, sendStatus,
                        recordings, serverUrl, 14), h3.l0_2.t(l2.l_2.a, "btn_send_points"), true, null, null, null, null,
                        lt.velroren.app.screens.ScreenButtonLambda.preciseSendButton, z1.n_2.current(), 805306416, 508)
                    if (sendStatus.value.isNotEmpty()) {
                        Text(sendStatus.value, Modifier.testTag("send_points_status"))
                    }
                }
                Spacer(Modifier.height(8.dp))
            }
            // remember computes the text once, from whichever mark was selected on first
            // composition, and later changes of surveyMark do not update it. Without a mark a
            // fixed default coordinate is used, formatted with nine decimals in Locale.US so the
            // separator is always a dot.
            val markLatitude = remember {
                mutableStateOf(if (mark != null) String.format(Locale.US, "%.9f", mark.latitude) else "54.728838772")
            }
            val markLongitude = remember {
                mutableStateOf(if (mark != null) String.format(Locale.US, "%.9f", mark.longitude) else "25.320266003")
            }
            val markNote = remember { mutableStateOf("") }
            val markBusy = remember { mutableStateOf(false) }
            val markAttempt = remember { mutableStateOf(0) }
            // Each time markBusy turns false, the attempt counter goes back to 0.
            LaunchedEffect(markBusy.value) {
                if (!markBusy.value) {
                    setIntState(markAttempt, 0)
                }
            }
            val baseStation = remember { mutableStateOf<String?>(null) }
            LaunchedEffect(Unit) {
            }
            Surface(modifier = Modifier.fillMaxWidth(), shape = RoundedCornerShape(16.dp), color = AppColors.cardBackground()) {
                Text("${markLatitude.value}, ${markLongitude.value}")
            }
            Spacer(Modifier.height(8.dp))
            // The static mark survey with PPK and the 120-second VRS fix (SurveyContent): it tags the
            // log with the page's mark and experiment, lists the logs in the page's file list and
            // saves a solved point among the page's waypoints.
            val ppkRecording = remember { mutableStateOf(false) }
            val ppkStartTime = remember { mutableStateOf(0L) }
            // While the mark survey records, its timer and its stop button (after 60 s) move on each second.
            val ppkTick = remember { mutableStateOf(0) }
            LaunchedEffect(ppkRecording.value) { app.survey.runCounter(ppkRecording, ppkTick) }
            val ppkResult = remember { mutableStateOf<app.race2.PpkResult?>(null) }
            val ppkMessage = remember { mutableStateOf("") }
            val ppkProcessing = remember { mutableStateOf(false) }
            val vrsActive = remember { mutableStateOf(false) }
            val vrsStartTime = remember { mutableStateOf(0L) }
            val vrsSolving = remember { mutableStateOf(false) }
            val vrsMessage = remember { mutableStateOf("") }
            val vrsFixed = remember { mutableStateOf(false) }
            // While the VRS fix streams: a wake lock and the recording notification, both let go when
            // it stops; the service ends once the solve is over too.
            androidx.compose.runtime.DisposableEffect(vrsActive.value, app.survey.WakeLockEffect(context, vrsActive, vrsSolving, 0))
            Surface(modifier = Modifier.fillMaxWidth(), shape = RoundedCornerShape(16.dp), color = AppColors.cardBackground()) {
                ppkTick.value
                app.survey.SurveyContent(
                    granted, experiment, preferences, surveyMark, ppkRecording, ppkStartTime, ppkResult, mark, ppkMessage,
                    ppkProcessing, context, latitude, longitude, scope as lb.a0_2, logDir, logFiles, serverUrl, vrsActive, vrsStartTime,
                    vrsSolving, vrsMessage, vrsFixed, waypoints, showWaypoints
                ).j(z1.n_2.current(), 0)
            }
            Spacer(Modifier.height(8.dp))
            // Tuning the survey for this phone model (SurveyTuneScreen's tuning panel): its mark
            // picker sets the page's mark and fills the mark's coordinates; the sweep sends the
            // first ppk log of the page's list; the seconds count on while it runs.
            val tuned = remember { mutableStateOf<String?>(null) }
            val tuneLatitude = remember { mutableStateOf("") }
            val tuneLongitude = remember { mutableStateOf("") }
            val tuning = remember { mutableStateOf(false) }
            val tuneSeconds = remember { mutableStateOf(0) }
            val tuneMessage = remember { mutableStateOf("") }
            LaunchedEffect(tuning.value) { app.survey.runCounter(tuning, tuneSeconds) }
            Surface(modifier = Modifier.fillMaxWidth(), shape = RoundedCornerShape(16.dp), color = AppColors.cardBackground()) {
                app.survey.SurveyTuneScreen(
                    mark, tuned, preferences, surveyMark, tuneLatitude, tuneLongitude, latitude, longitude, tuning,
                    tuneSeconds, context, scope as lb.a0_2, logFiles, tuneMessage, serverUrl
                ).j(z1.n_2.current(), 0)
            }
            Spacer(Modifier.height(8.dp))
            // The baseline between two uploaded logs (TuneSweepAction 1): the base and rover phones' uploads picked
            // from the server's list, their known spacing, then the server's baseline, scatter and error.
            val uploads = remember { mutableStateOf<List<*>>(emptyList<Any>()) }
            val blBase = remember { mutableStateOf<Any?>(null) }
            val blRover = remember { mutableStateOf<Any?>(null) }
            val blSpacing = remember { mutableStateOf("") }
            val blSolving = remember { mutableStateOf<Any?>(false) }
            val blOk = remember { mutableStateOf<Any?>(false) }
            val blText = remember { mutableStateOf<Any?>("") }
            LaunchedEffect(Unit) {
                uploads.value = kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.IO) {
                    runCatching { app.race2.RaceApiClient.listPpkUploads(app.race2.RaceApiClient(serverUrl)) }.getOrDefault(emptyList<Any>())
                }
            }
            Surface(modifier = Modifier.fillMaxWidth(), shape = RoundedCornerShape(16.dp), color = AppColors.cardBackground()) {
                for ((label, picked) in listOf(app.survey.SurveyTextComposable.BL_BASE_LABEL to blBase,
                        app.survey.SurveyTextComposable.BL_ROVER_LABEL to blRover)) {
                    label.j(z1.n_2.current(), 0)
                    for (u in uploads.value) {
                        val upload = u as app.race2.UploadInfo
                        FilterChip(selected = picked.value == upload, onClick = { picked.value = upload }, label = { Text(upload.label) },
                            modifier = Modifier.testTag((if (picked === blBase) "bl_base_" else "bl_rover_") + upload.base))
                    }
                }
                OutlinedTextField(value = blSpacing.value, onValueChange = { blSpacing.value = it },
                    label = { app.survey.SurveyTextComposable.BL_SPACING_LABEL.j(z1.n_2.current(), 0) }, singleLine = true)
                SecondaryButton(stringResource(R.string.survey_sv_send), Modifier.fillMaxWidth().testTag("btn_baseline"), {
                    app.survey.TuneSweepAction(context, scope as lb.a0_2, blBase, blRover, blSolving, blOk, blText, blSpacing,
                        serverUrl).invoke()
                })
                Text(blText.value.toString(), Modifier.testTag("baseline_result"))
            }
            Spacer(Modifier.height(8.dp))
            val jobs = remember { mutableStateOf<List<Any>>(emptyList()) }
            val jobResult = remember { mutableStateOf<String?>(null) }
            val jobError = remember { mutableStateOf<String?>(null) }
            val scaleText = remember { mutableStateOf("1.00") }
            val jobBusy = remember { mutableStateOf(false) }
            val jobMessage = remember { mutableStateOf("") }
            val jobDialog = remember { mutableStateOf(false) }
            val jobExpanded = remember { mutableStateOf(false) }
            val jobConfirm = remember { mutableStateOf(false) }
            Surface(modifier = Modifier.fillMaxWidth(), shape = RoundedCornerShape(16.dp), color = AppColors.cardBackground()) {
                for (job in jobs.value) {
                    Text(job.toString())
                }
            }
            Spacer(Modifier.height(8.dp))
            val fileToDelete = pendingDelete.value
            // Confirming (app.buoy.ScreenContent 2) deletes the file and rescans the folder before clearing pendingDelete, so
            // the list does not keep the removed entry, and says so on the list card; the open log's dialog closes once the list no longer holds its file.
            if (fileToDelete != null) {
                AlertDialog(
                    onDismissRequest = { pendingDelete.value = null },
                    confirmButton = {
                        app.buoy.ScreenContent(fileToDelete, context, logDir, logFiles, pendingDelete, sendStatus).j(z1.n_2.current(), 0)
                    },
                    dismissButton = {
                        TextButton(onClick = { pendingDelete.value = null }) { Text(stringResource(R.string.scr_back)) }
                    },
                    title = { Text("Delete file?") },
                    text = { Text(fileToDelete.name) }
                )
            }
            // Solved logs by file name, for the open log's solve page below.
            val solvedLogs = remember { j2.x<String, app.race2.PpkResult>() }
            val openFile = selectedFile.value?.takeIf { it in logFiles.value }
            if (openFile != null) {
                val meta = fileMeta[openFile.name]
                // A name without "rec" is treated as a trace, the same rule startUpload applies
                // when it launches the upload.
                val isTrace = !openFile.name.contains("rec")
                Dialog(onDismissRequest = { selectedFile.value = null }, properties = DialogProperties()) {
                    Surface(shape = RoundedCornerShape(16.dp), color = AppColors.cardBackground()) {
                        Text(openFile.name + if (isTrace) " (trace)" else " (raw)")
                        if (meta != null) {
                            Text(meta.toString())
                        }
                        // startUpload ignores the tap while another upload is still flagged as
                        // running.
                        SecondaryButton(openFile.name, onClick = {
                            app.survey.SaveFileTask(
                                openFile, context, scope as lb.a0_2, uploading, uploadProgress, uploadStatus, fileMeta, surveyMark,
                                experiment, serverUrl, 0
                            ).invoke()
                        })
                        SecondaryButton(stringResource(R.string.scr_vf_delete), Modifier.testTag("btn_delete_log"), { pendingDelete.value = openFile })
                    }
                    // The open log's solve page (SurveyScreen): send it for a solve tagged with the page's
                    // mark and experiment, and read its fixes.
                    app.survey.SurveyScreen(
                        selectedFile, openFile, solvedLogs[openFile.name], !isTrace, uploading, uploadProgress, context,
                        scope as lb.a0_2, uploadStatus, solvedLogs, surveyMark, experiment, serverUrl
                    ).j(z1.n_2.current(), 0)
                }
            }
            Row(
                Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    stringResource(R.string.survey_sv_map),
                    color = AppColors.secondaryText(),
                    style = MaterialTheme.typography.labelLarge
                )
                FilterChip(
                    selected = showMap.value,
                    onClick = { showMap.value = !showMap.value },
                    label = { Text(if (showMap.value) "\u25be" else "\u25b8") },
                    modifier = Modifier.testTag("btn_survey_map")
                )
            }
            // phone is built only when the live latitude is not NaN; a missing heading and missing
            // accuracies are passed as 0.0, so the map layers always receive numbers.
            if (showMap.value) {
                val phoneLatitude = RudderStateStore.latitude()
                val phone = if (!phoneLatitude.isNaN()) phoneLatitude to RudderStateStore.longitude() else null
                val track = RudderStateStore.track.current().path
                val averagedPoint = if (averaged != null) averaged.latitude to averaged.longitude else null
                val fixValue = fix.value
                val fixPoint = if (fixValue != null) fixValue.latitude to fixValue.longitude else null
                MapPreview(
                    MapLayers.survey(
                        phone, track, averagedPoint, fixPoint, heading ?: 0.0, averaged?.accuracy ?: 0.0,
                        fix.value?.accuracy ?: 0.0, SurveyMarks.marks, surveyMark.value
                    ),
                    Modifier.fillMaxWidth(),
                    360
                )
            }
            Spacer(Modifier.height(10.dp))
            // The start label reads as resume when an averaged point already exists; while
            // averaging runs, the stop button takes its place.
            if (!averaging) {
                PrimaryButton(
                    stringResource(if (averaged == null) R.string.survey_sv_start_avg else R.string.survey_sv_resume_avg),
                    Modifier.fillMaxWidth().testTag("btn_survey_start"),
                    granted,
                    { RudderStateStore.startAveraging(context) }
                )
            } else {
                PrimaryButton(
                    stringResource(R.string.scr_rec_stop),
                    Modifier.fillMaxWidth().testTag("btn_survey_stop"),
                    onClick = { RudderStateStore.stopAveraging() }
                )
            }
            // Offered only once an average has finished; it clears fix so the averaged point is
            // used again.
            if (averaged != null && !averaging) {
                SecondaryButton(
                    stringResource(R.string.survey_sv_confirm_btn),
                    Modifier.fillMaxWidth().testTag("btn_survey_litpos"),
                    { fix.value = null }
                )
            }
            if (averaged != null) {
                val fixValue = fix.value
                // point prefers the refined fix over the averaged position, and accuracyText
                // describes whichever of the two was chosen.
                val point = if (fixValue != null) fixValue.latitude to fixValue.longitude else averaged.latitude to averaged.longitude
                val currentFix = fix.value
                val accuracyText = if (currentFix != null) {
                    // String.format without a locale uses the device default, so the decimal
                    // separator in the shared text follows the device locale, unlike the Locale.US
                    // mark coordinates.
                    String.format("\u00b1%.1f m, base %s", currentFix.accuracy, currentFix.base)
                } else {
                    String.format("\u00b1%.2f m, %d samples", averaged.accuracy, averaged.sampleCount)
                }
                SecondaryButton(
                    stringResource(R.string.survey_sv_export_pt),
                    Modifier.fillMaxWidth().testTag("btn_survey_export"),
                    {
                        // The point goes to the share sheet as a GPX waypoint with the accuracy text
                        // (sos.dispatch.DispatchLambda 6); Copy below puts the point and the text on the clipboard (kind 7).
                        app.sos.dispatch.DispatchLambda(context, na.i_2(point.first, point.second), accuracyText, 6).invoke()
                    }
                )
                SecondaryButton(stringResource(R.string.survey_sv_save_wp), onClick = {
                    waypointName.value = ""
                    showSaveDialog.value = true
                })
                SecondaryButton(stringResource(R.string.survey_sv_copy), onClick = {
                    app.sos.dispatch.DispatchLambda(clipboard, na.i_2(point.first, point.second), accuracyText, 7).invoke()
                })
                // Starting a new point clears the fix and its label, and starts the phone's
                // averaging again (SettingsActionLambda 4).
                SecondaryButton(stringResource(R.string.survey_sv_new_point), onClick = {
                    @Suppress("UNCHECKED_CAST")
                    app.buoy.SettingsActionLambda(context, fix as MutableState<Any?>, pointLabel as MutableState<Any?>, 4)()
                })
            }
            // The toggle shows the saved count in both states; the list itself is composed only
            // while it is expanded.
            if (waypoints.value.isNotEmpty()) {
                Spacer(Modifier.height(6.dp))
                val toggleText = if (showWaypoints.value) {
                    stringResource(R.string.survey_sv_hide_pts, waypoints.value.size)
                } else {
                    stringResource(R.string.survey_sv_saved_pts, waypoints.value.size)
                }
                SecondaryButton(toggleText, onClick = { showWaypoints.value = !showWaypoints.value })
                if (showWaypoints.value) {
                    for (waypoint in waypoints.value) {
                        // Its card (ComposeLambda2 9): name, coordinates, Export (ActionLambda2 23) and Delete.
                        Surface(modifier = Modifier.fillMaxWidth(), shape = RoundedCornerShape(12.dp), color = AppColors.cardBackground()) {
                            app.push.ComposeLambda2(waypoint, context, waypoints, 9).j(currentComposer as z1.n_2, 0)
                        }
                        Spacer(Modifier.height(6.dp))
                    }
                }
            }
            if (showSaveDialog.value) {
                AlertDialog(
                    onDismissRequest = { showSaveDialog.value = false },
                    confirmButton = {
                        // The waypoint saver (SessionActionTask stage 2): the refined fix, else the
                        // averaged point, under the typed name; it reloads the list and closes.
                        TextButton(onClick = {
                            app.join2.SessionActionTask(
                                averaged?.let { app.race2.AvgPoint(it.latitude, it.longitude, 0.0, it.sampleCount, 0.0, it.accuracy, it.accuracy) }, context,
                                mutableStateOf(fix.value?.let { app.survey.LitposMark(it.latitude, it.longitude, 0.0, 0.0, 0.0, it.base, 0.0, 0, 0, it.accuracy, "ppk") }),
                                waypointName, waypoints, mutableStateOf(false), showSaveDialog
                            ).invoke()
                        }) {
                            Text(stringResource(R.string.survey_sv_save_wp))
                        }
                    },
                    dismissButton = {
                        TextButton(onClick = { showSaveDialog.value = false }) { Text(stringResource(R.string.scr_back)) }
                    },
                    title = { Text(stringResource(R.string.survey_sv_save_wp)) },
                    text = {
                        app.buoy.ScreenLambda(waypointName, 16).j(currentComposer as z1.n_2, 0) // its Name field
                    }
                )
            }
            Spacer(Modifier.height(6.dp))
            HorizontalDivider(color = AppColors.divider())
            Text(
                stringResource(R.string.survey_sv_path),
                color = AppColors.secondaryText(),
                style = MaterialTheme.typography.titleSmall
            )
            SecondaryButton(stringResource(R.string.survey_sv_walk), Modifier.fillMaxWidth(), { onWalk() })
            // The most complete track walked and its turns (PushJob 7).
            val walked = remember { mutableStateOf<Any?>(null) }
            LaunchedEffect(Unit) { walked.value = kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.IO) { app.push.PushJob(context, null, 7).s(Unit) } }
            ((walked.value as na.i_2<*, *>?)?.L as app.race2.TurnSummary?)?.let {
                Text(stringResource(R.string.survey_sv_walk_turns, it.turnCount, it.medianKn, it.minA?.let { a -> "%.0f°".format(a) } ?: "–"))
            }
            SecondaryButton(stringResource(R.string.scr_back), Modifier.fillMaxWidth(), { onBack() })
        }

        // Reading state.value during composition subscribes the caller to changes, so the effect
        // keys built from it update on recomposition.
        @JvmStatic
        fun getBooleanState(state: MutableState<Boolean>): Boolean = state.value

        @JvmStatic
        fun getBooleanValue(state: MutableState<Boolean>): Boolean = state.value

        @JvmStatic
        fun resetFlag(state: MutableState<Boolean>) {
            state.value = false
        }

        @JvmStatic
        fun setIntState(state: MutableState<Int>, value: Int) {
            state.value = value
        }

        // Joins the mark name and the trimmed experiment text with " · ", leaving out a null name
        // and blank text: "M1" and "  run A " give "M1 · run A", while null and "   " give an
        // empty string.
        @JvmStatic
        fun buildSummary(
            name: MutableState<String?>,
            meta: MutableState<TextFieldValue>
        ): String {
            val nameValue = name.value
            val statusValue = meta.value.text.trim()
            return listOf<String?>(
                nameValue,
                statusValue.takeIf { it.isNotBlank() }
            ).filterNotNull().joinToString(" · ")
        }

        /** buildSummary for a plain-text second state (the survey solve keeps the detail as a String). */
        @JvmStatic
        @JvmName("buildSummaryOfText")
        fun buildSummary(name: MutableState<String>, meta: MutableState<String>): String =
            listOf<String?>(name.value, meta.value.trim().takeIf { it.isNotBlank() }).filterNotNull().joinToString(" · ")

        @JvmStatic
        fun setBooleanState(state: MutableState<Boolean>, value: Boolean) {
            state.value = value
        }

        // Rescans dir and replaces the state with the recognised, non-empty log files sorted by
        // name; listFiles returns null for a missing or unreadable folder, which yields an empty
        // list rather than an error.
        @JvmStatic
        fun loadRecordingFiles(
            dir: File,
            state: MutableState<List<File>>
        ) {
            // The logger's names with content (app.mesh.DataFileFilter 21).
            val files = dir.listFiles(app.mesh.DataFileFilter(21))
            val result = if (files != null) {
                files.sortedWith { o1, o2 -> o1.name.compareTo(o2.name) }
            } else {
                emptyList()
            }
            state.value = result
        }

        /** loadRecordingFiles, as the Java callers name it after a delete. */
        @JvmStatic
        fun reloadFiles(dir: File, state: MutableState<List<File>>) = loadRecordingFiles(dir, state)

        /** loadRecordingFiles, as the Java callers name it before a solve. */
        @JvmStatic
        fun attachFile(dir: File, state: MutableState<List<File>>) = loadRecordingFiles(dir, state)

        /** startUpload, as the Java callers name it (same arguments). */
        @JvmStatic
        fun uploadRecording(
            context: Context,
            scope: CoroutineScope,
            uploading: MutableState<Boolean>,
            progress: MutableState<Int>,
            status: MutableState<String>,
            fileMeta: SnapshotStateMap<String, FileMeta>,
            surveyMark: MutableState<String?>,
            experiment: MutableState<TextFieldValue>,
            serverUrl: String,
            file: File
        ) = startUpload(context, scope, uploading, progress, status, fileMeta, surveyMark, experiment, serverUrl, file)

        // Allows one upload at a time: the uploading flag is checked and then set before the job
        // launches, so taps while it is true return at once. Progress starts at 0 and the status
        // shows the uploading text; UploadJob receives all of these states, together with the
        // file, station and coordinates, when it is launched.
        @JvmStatic
        fun startUpload(
            context: Context,
            scope: CoroutineScope,
            uploading: MutableState<Boolean>,
            progress: MutableState<Int>,
            status: MutableState<String>,
            fileMeta: SnapshotStateMap<String, FileMeta>,
            surveyMark: MutableState<String?>,
            experiment: MutableState<TextFieldValue>,
            serverUrl: String,
            file: File
        ) {
            if (getBooleanValue(uploading)) return
            val isTrace = !file.name.contains("rec")
            uploading.value = true
            setIntState(progress, 0)
            status.value = context.getString(R.string.survey_sv_uploading_f, file.name)
            val coords = RudderStateStore.averagedPosition.value
            // Uses the same averaged-then-live fallback as the screen, so either coordinate can
            // end up null.
            val latitude: Double? = coords?.latitude ?: RudderStateStore.latitude().takeIf { !it.isNaN() }
            val coordsLon = RudderStateStore.averagedPosition.value
            val longitude: Double? = coordsLon?.longitude ?: RudderStateStore.longitude().takeIf { !it.isNaN() }
            // A station code is looked up only when both coordinates exist; otherwise the fixed
            // "NIDA" code is passed on.
            val station = if (latitude != null && longitude != null) Stations.nearestCode(latitude, longitude) else "NIDA"
            var baseName = file.name
            // Only the last extension is removed: "a.b.txt" gives "a.b", and a name with no dot is
            // kept whole.
            val dot = baseName.lastIndexOf(".")
            if (dot != -1) {
                baseName = baseName.substring(0, dot)
            }
            // The job runs in the given scope, so it outlives the file dialog but not that scope.
            scope.launch(
                block = UploadJob(
                    context, baseName, latitude, longitude, file, station, isTrace, fileMeta, surveyMark, experiment,
                    status, uploading, progress, serverUrl
                )
            )
        }

        // A transform, when one is given, decides the text. Otherwise a null or a CharSequence
        // goes in as is, a Char as a single character, and anything else through toString. A null
        // element appends the four characters "null", as StringBuilder does for a null
        // CharSequence.
        @JvmStatic
        @Throws(IOException::class)
        fun <T> appendElement(builder: StringBuilder, element: T, transform: ((T) -> CharSequence)?) {
            when {
                transform != null -> builder.append(transform(element))
                element == null || element is CharSequence -> builder.append(element as CharSequence?)
                element is Char -> builder.append(element)
                else -> builder.append(element.toString())
            }
        }

        // Wraps the width in a MapLibre property named circle-stroke-width; a null width is passed
        // on unchanged.
        @JvmStatic
        fun strokeWidthProperty(width: Float?): PropertyValue<Float?> = PropertyValue("circle-stroke-width", width)

        // graphicsLayer with clip set to true cuts drawing to the given shape.
        @JvmStatic
        fun Modifier.clipToShape(shape: Shape): Modifier = graphicsLayer(shape = shape, clip = true)

        // With no shape given, graphicsLayer clips to its default rectangle, which is the layer's
        // bounds.
        @JvmStatic
        fun Modifier.clipToBoundsLayer(): Modifier = graphicsLayer(clip = true)

        // Copies in 8 KB chunks until read returns -1 and returns the byte count as a Long, so
        // totals above Int range still count correctly; neither stream is flushed or closed. A
        // read of 0 bytes writes nothing and the loop reads again.
        @JvmStatic
        @Throws(IOException::class)
        fun copyStream(reader: InputStream, writer: OutputStream): Long {
            val buffer = ByteArray(8192)
            var bytesRead = reader.read(buffer)
            var totalBytes = 0L
            while (bytesRead >= 0) {
                writer.write(buffer, 0, bytesRead)
                totalBytes += bytesRead.toLong()
                bytesRead = reader.read(buffer)
            }
            return totalBytes
        }

        // This is the pattern shared by the length-prefixed readers below. A size of 0 means null
        // and nothing is read. Otherwise the value is read and the position is set to start plus
        // size, so the next field begins at the declared end even if the read consumed fewer
        // bytes. Example: size 24 read at position 100 leaves the parcel at 124.
        @JvmStatic
        fun readBundle(
            parcel: Parcel,
            header: Int
        ): Bundle? {
            val size = readSize(parcel, header)
            val startPos = parcel.dataPosition()
            if (size == 0) {
                return null
            }
            val bundle = parcel.readBundle()
            parcel.setDataPosition(startPos + size)
            return bundle
        }

        // Follows the same pattern as readBundle, with createByteArray reading the array.
        @JvmStatic
        fun readByteArray(
            parcel: Parcel,
            header: Int
        ): ByteArray? {
            val size = readSize(parcel, header)
            val startPos = parcel.dataPosition()
            if (size == 0) {
                return null
            }
            val byteArray = parcel.createByteArray()
            parcel.setDataPosition(startPos + size)
            return byteArray
        }

        // Maps a type string to an exception built by t6.f_2.g from a per-type z4.a_2 value, the
        // message and a shared a5.b_2 instance, then casts it to y4.b_2. A type outside the listed
        // strings throws b5.a_2 inside the when, and the catch turns that into a5.b_2(type,
        // message).
        @JvmStatic
        fun toCredentialException(
            type: String,
            message: String?
        ): y4.b_2 {
            return try {
                // Created once before the match and passed to whichever branch is taken.
                val instance = a5.b_2(z4.a_2(26), null)
                val exception: Exception = when (type) {
                    "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_ABORT_ERROR" ->
                        t6.f_2.g(z4.a_2(0), message, instance)
                    "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_CONSTRAINT_ERROR" ->
                        t6.f_2.g(z4.a_2(1), message, instance)
                    "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_DATA_CLONE_ERROR" ->
                        t6.f_2.g(z4.a_2("androidx.credentials.TYPE_DATA_CLONE_ERROR"), message, instance)
                    "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_DATA_ERROR" ->
                        t6.f_2.g(z4.a_2(3), message, instance)
                    "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_ENCODING_ERROR" ->
                        t6.f_2.g(z4.a_2(4), message, instance)
                    "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_HIERARCHY_REQUEST_ERROR" ->
                        t6.f_2.g(z4.a_2("androidx.credentials.TYPE_HIERARCHY_REQUEST_ERROR"), message, instance)
                    "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_IN_USE_ATTRIBUTE_ERROR" ->
                        t6.f_2.g(z4.a_2("androidx.credentials.TYPE_IN_USE_ATTRIBUTE_ERROR"), message, instance)
                    "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_INVALID_CHARACTER_ERROR" ->
                        t6.f_2.g(z4.a_2("androidx.credentials.TYPE_INVALID_CHARACTER_ERROR"), message, instance)
                    "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_INVALID_MODIFICATION_ERROR" ->
                        t6.f_2.g(z4.a_2("androidx.credentials.TYPE_INVALID_MODIFICATION_ERROR"), message, instance)
                    "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_INVALID_NODE_TYPE_ERROR" ->
                        t6.f_2.g(z4.a_2("androidx.credentials.TYPE_INVALID_NODE_TYPE_ERROR"), message, instance)
                    "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_INVALID_STATE_ERROR" ->
                        t6.f_2.g(z4.a_2(10), message, instance)
                    "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_NAMESPACE_ERROR" ->
                        t6.f_2.g(z4.a_2("androidx.credentials.TYPE_NAMESPACE_ERROR"), message, instance)
                    "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_NETWORK_ERROR" ->
                        t6.f_2.g(z4.a_2(12), message, instance)
                    "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_NO_MODIFICATION_ALLOWED_ERROR" ->
                        t6.f_2.g(z4.a_2("androidx.credentials.TYPE_NO_MODIFICATION_ALLOWED_ERROR"), message, instance)
                    "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_NOT_ALLOWED_ERROR" ->
                        t6.f_2.g(z4.a_2(14), message, instance)
                    "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_NOT_FOUND_ERROR" ->
                        t6.f_2.g(z4.a_2("androidx.credentials.TYPE_NOT_FOUND_ERROR"), message, instance)
                    "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_NOT_READABLE_ERROR" ->
                        t6.f_2.g(z4.a_2(16), message, instance)
                    "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_NOT_SUPPORTED_ERROR" ->
                        t6.f_2.g(z4.a_2(17), message, instance)
                    "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_OPERATION_ERROR" ->
                        t6.f_2.g(z4.a_2("androidx.credentials.TYPE_OPERATION_ERROR"), message, instance)
                    "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_OPT_OUT_ERROR" ->
                        t6.f_2.g(z4.a_2("androidx.credentials.TYPE_OPT_OUT_ERROR"), message, instance)
                    "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_QUOTA_EXCEEDED_ERROR" ->
                        t6.f_2.g(z4.a_2("androidx.credentials.TYPE_QUOTA_EXCEEDED_ERROR"), message, instance)
                    "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_READ_ONLY_ERROR" ->
                        t6.f_2.g(z4.a_2("androidx.credentials.TYPE_READ_ONLY_ERROR"), message, instance)
                    "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_SECURITY_ERROR" ->
                        t6.f_2.g(z4.a_2(22), message, instance)
                    "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_SYNTAX_ERROR" ->
                        t6.f_2.g(z4.a_2("androidx.credentials.TYPE_SYNTAX_ERROR"), message, instance)
                    "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_TIMEOUT_ERROR" ->
                        t6.f_2.g(z4.a_2(24), message, instance)
                    "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_TRANSACTION_INACTIVE_ERROR" ->
                        t6.f_2.g(z4.a_2("androidx.credentials.TYPE_TRANSACTION_INACTIVE_ERROR"), message, instance)
                    "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_UNKNOWN_ERROR" ->
                        t6.f_2.g(z4.a_2(26), message, instance)
                    "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_VERSION_ERROR" ->
                        t6.f_2.g(z4.a_2("androidx.credentials.TYPE_VERSION_ERROR"), message, instance)
                    "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_WRONG_DOCUMENT_ERROR" ->
                        t6.f_2.g(z4.a_2("androidx.credentials.TYPE_WRONG_DOCUMENT_ERROR"), message, instance)
                    else -> throw b5.a_2()
                }
                exception as y4.b_2
            } catch (e: b5.a_2) {
                a5.b_2(type, message)
            }
        }

        // Reads with the supplied creator under the same size rule; resetting the position also
        // covers a creator that reads fewer bytes than the field holds.
        @JvmStatic
        fun <T : Parcelable> readParcelable(
            parcel: Parcel,
            header: Int,
            creator: Parcelable.Creator<T>
        ): T? {
            val size = readSize(parcel, header)
            val startPos = parcel.dataPosition()
            if (size == 0) {
                return null
            }
            val parcelable = creator.createFromParcel(parcel)
            parcel.setDataPosition(startPos + size)
            return parcelable
        }

        // A zero size gives null without reading anything; otherwise the position is realigned to
        // the field's end after readString.
        @JvmStatic
        fun readString(
            parcel: Parcel,
            header: Int
        ): String? {
            val size = readSize(parcel, header)
            val startPos = parcel.dataPosition()
            if (size == 0) {
                return null
            }
            val string = parcel.readString()
            parcel.setDataPosition(startPos + size)
            return string
        }

        // Follows the same size rule, with createTypedArray building the array from the creator.
        @JvmStatic
        fun <T> readTypedArray(
            parcel: Parcel,
            header: Int,
            creator: Parcelable.Creator<T>
        ): Array<T>? {
            val size = readSize(parcel, header)
            val startPos = parcel.dataPosition()
            if (size == 0) {
                return null
            }
            val array = parcel.createTypedArray(creator)
            parcel.setDataPosition(startPos + size)
            return array
        }

        // Follows the same size rule as readTypedArray, but returns an ArrayList built by
        // createTypedArrayList.
        @JvmStatic
        fun <T> readTypedList(
            parcel: Parcel,
            header: Int,
            creator: Parcelable.Creator<T>
        ): ArrayList<T>? {
            val size = readSize(parcel, header)
            val startPos = parcel.dataPosition()
            if (size == 0) {
                return null
            }
            val list = parcel.createTypedArrayList(creator)
            parcel.setDataPosition(startPos + size)
            return list
        }

        // Returns null for a null facing and whenever the id list lacks "0" or "1". With both ids
        // present, a request for facing 1 returns "1" only when camera "0" reports LENS_FACING 1,
        // and a request for facing 0 returns "0" only when camera "1" reports LENS_FACING 0; every
        // other case returns null. Reading the characteristics can throw
        // CameraAccessExceptionCompat.
        @JvmStatic
        @Throws(CameraAccessExceptionCompat::class)
        fun selectCameraId(
            manager: CameraManagerCompat,
            facing: Int?,
            strings: List<String>
        ): String? {
            if (facing == null) {
                return null
            }
            if (strings.contains("0") && strings.contains("1")) {
                if (facing == 1) {
                    if (manager.getCameraCharacteristicsCompat("0").get(CameraCharacteristics.LENS_FACING) as Int == 1) {
                        return "1"
                    }
                } else if (facing == 0 &&
                    manager.getCameraCharacteristicsCompat("1").get(CameraCharacteristics.LENS_FACING) as Int == 0
                ) {
                    return "0"
                }
            }
            return null
        }

        // Passes only when the position equals limit exactly, such as the end returned by
        // validateObjectHeader; stopping short of it throws, and so does reading past it.
        @JvmStatic
        fun enforceFullyRead(
            parcel: Parcel,
            limit: Int
        ) {
            if (parcel.dataPosition() != limit) {
                throw SafeParcelReader.ParseException("Overread allowed size end=$limit", parcel)
            }
        }

        /** enumEntries, as the Java enums name it. */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun <E : Enum<E>> entriesOf(entries: Array<E>): ua.a_2<E> = app.enumerations.EnumEntriesList(entries as Array<Enum<*>>) as ua.a_2<E>

        /** Modifier.clip(shape) for the Java callers: the modifier clipped to the shape. */
        @JvmStatic
        fun clip(modifier: l2.o_2, shape: Shape): Modifier = modifier.graphicsLayer(shape = shape, clip = true)

        /** The Java callers' name for the same clip to a shape. */
        @JvmStatic
        fun withShadow(modifier: l2.o_2, shape: Shape): Modifier = modifier.graphicsLayer(shape = shape, clip = true)

        // Passes the entries straight to EnumEntriesList.
        @JvmStatic
        fun enumEntries(
            entries: Array<Enum<*>>
        ): app.enumerations.EnumEntriesList {
            return app.enumerations.EnumEntriesList(entries)
        }

        // Returns a non-zero offset only for an ellipsized left-to-right line (paragraph direction
        // 1) whose left edge is negative; every other line gives 0. Example: width 100, lineLeft
        // -20, an ellipsis starting at x 60 and an ellipsis 8 wide give ellipsisOffset 80 and
        // widthOffset 88. The result is then 100 - 88 + 20 = 32, or 6 + 20 = 26 when the line is
        // centred.
        @JvmStatic
        fun getEllipsisLeftOffset(
            layout: Layout,
            lineNumber: Int,
            paint: Paint
        ): Float {
            val lineLeft = layout.getLineLeft(lineNumber)
            return if (layout.getEllipsisCount(lineNumber) > 0 && layout.getParagraphDirection(lineNumber) == 1 && lineLeft < 0.0f) {
                // getEllipsisStart is relative to the line, so the line start is added to get the
                // text offset that getPrimaryHorizontal expects.
                val ellipsisOffset =
                    layout.getPrimaryHorizontal(layout.getEllipsisStart(lineNumber) + layout.getLineStart(lineNumber)) - lineLeft
                val widthOffset = paint.measureText("…") + ellipsisOffset
                if (layout.getParagraphAlignment(lineNumber) == Layout.Alignment.ALIGN_CENTER) {
                    (layout.width - widthOffset) / 2.0f + abs(lineLeft)
                } else {
                    (layout.width - widthOffset) + abs(lineLeft)
                }
            } else {
                0.0f
            }
        }

        // This is the right-to-left counterpart: only an ellipsized line with paragraph direction
        // -1 whose right edge passes the layout width gets a value; every other line gives 0.
        // Example: width 100, lineRight 130, ellipsis position 50 and an ellipsis 8 wide give
        // widthOffset 88 and rightOffset -30. The result is then -30 - 12 = -42, or -30 - 6 = -36
        // when the line is centred.
        @JvmStatic
        fun getEllipsisRightOffset(
            layout: Layout,
            lineNumber: Int,
            paint: Paint
        ): Float {
            if (layout.getEllipsisCount(lineNumber) > 0) {
                val paragraphDirection = layout.getParagraphDirection(lineNumber)
                if (paragraphDirection == -1 && layout.width < layout.getLineRight(lineNumber)) {
                    val primaryHorizontal =
                        layout.getPrimaryHorizontal(layout.getEllipsisStart(lineNumber) + layout.getLineStart(lineNumber))
                    val widthOffset = paint.measureText("…") + (layout.getLineRight(lineNumber) - primaryHorizontal)
                    val rightOffset = layout.width - layout.getLineRight(lineNumber)
                    return if (layout.getParagraphAlignment(lineNumber) == Layout.Alignment.ALIGN_CENTER) {
                        rightOffset - (layout.width - widthOffset) / 2.0f
                    } else {
                        rightOffset - (layout.width - widthOffset)
                    }
                }
            }
            return 0.0f
        }
    }
}
