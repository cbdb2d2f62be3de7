package components

import android.app.AlertDialog
import android.content.Context
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import app.race2.NetworkMonitor
import coach.tack.app.R

/** One choice on a card: icon and title, with the subtitle below; a tap calls onClick when enabled. */
fun ChoiceCard(icon: String, title: String, subtitle: String, enabled: Boolean, onClick: () -> Unit) {
    Button(onClick = onClick, modifier = Modifier.fillMaxWidth(), enabled = enabled) {
        Column {
            Text("$icon $title")
            Text(subtitle)
        }
    }
}

/** Whether the phone is online now, as a short badge. */
fun ConnectionBadge(modifier: l2.o_2 = Modifier) {
    val online = NetworkMonitor.isOnline(LocalContext.current)
    Text(stringResource(if (online) R.string.led_net_online else R.string.led_net_offline), modifier = modifier)
}

/** Tells why the location permission is needed; its button goes on to onContinue (the permission request). */
fun showLocationRationale(context: Context, onContinue: () -> Unit) {
    AlertDialog.Builder(context)
        .setTitle(context.getString(R.string.pf_loc_perm))
        .setMessage(context.getString(R.string.pf_loc_perm_detail))
        .setPositiveButton(android.R.string.ok) { _, _ -> onContinue() }
        .setNegativeButton(android.R.string.cancel, null)
        .show()
}
