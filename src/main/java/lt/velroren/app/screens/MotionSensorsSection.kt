package lt.velroren.app.screens

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import app.race2.RawGnssRecorder
import coach.tack.app.R

/**
 * The motion test of the experiment screen: one button starts a raw log (GNSS with the motion
 * sensors) and stops it again; onBusy hears when it runs. Starting needs the location grant and
 * no other run (busy).
 */
@Composable
fun MotionSensorsSection(serverUrl: String, locationGranted: Boolean, busy: Boolean, onBusy: (Boolean) -> Unit) {
    val context = LocalContext.current
    val running = remember { mutableStateOf(false) }
    Column {
        if (running.value) {
            Text(stringResource(R.string.exp_rec_imu))
        }
        Button(
            onClick = {
                if (running.value) {
                    RawGnssRecorder.stop()
                    running.value = false
                    onBusy(false)
                } else if (RawGnssRecorder.start2(context, "exp-motion-" + System.currentTimeMillis())) {
                    running.value = true
                    onBusy(true)
                }
            },
            enabled = running.value || (locationGranted && !busy),
        ) {
            Text(stringResource(if (running.value) R.string.exp_stop_early else R.string.exp_run_test))
        }
    }
}
