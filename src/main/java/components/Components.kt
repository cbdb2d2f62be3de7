package components

import android.app.AlertDialog
import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.race2.Palette
import app.race2.NetworkMonitor
import coach.tack.app.R

/**
 * One choice on a card (app.join2.JoinInfoSection 1: the icon in its badge, the title, the subtitle and a chevron); a tap
 * calls onClick. Selected, the card is the accent colour with dark text.
 */
@Composable
fun ChoiceCard(icon: String, title: String, subtitle: String, selected: Boolean, onClick: () -> Unit) {
    Surface(Modifier.fillMaxWidth().clickable(onClick = onClick), RoundedCornerShape(16.dp), if (selected) Palette.accent else Palette.card) {
        app.join2.JoinInfoSection(if (selected) 0xFF06202BL else Palette.text, icon, title, subtitle, selected).j(currentComposer, 0)
    }
}

/** Whether the phone is online now, as a short badge. */
@Composable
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
