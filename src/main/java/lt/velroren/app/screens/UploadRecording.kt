package lt.velroren.app.screens

import android.content.Context
import androidx.compose.runtime.MutableState
import java.io.File
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * Uploads one recording file (OnboardingScreenKt.uploadRecording, which holds the work and its
 * frame): the list hands its status message and its highlight here (RecordingFieldsItem ->
 * UploadCoroutineTask -> uploadRecordings). Returns true once it is queued.
 */
internal suspend fun uploadRecording(
    appContext: Context, source: String, rowErrors: MutableState<Map<String, String>>,
    statusMessage: MutableState<*>, highlighted: MutableState<*>, file: File
): Boolean = suspendCoroutineUninterceptedOrReturn<Any?> { c ->
    sa.CoroutineSingletons.toReal(OnboardingScreenKt.uploadRecording(appContext, source, rowErrors as z1.r0_2<*>,
        statusMessage as z1.r0_2<*>, highlighted as z1.r0_2<*>, file, ra.d_2.of(c)))
} as Boolean
