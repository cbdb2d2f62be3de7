/*
 * Logs each change of output route for the owning monitor's blast, naming the new device by its
 * numeric AudioDeviceInfo type.
 */
package app.horn;

import android.media.AudioDeviceInfo;
import android.media.AudioRouting;

import app.race2.AppLog;

public final class RoutingListener implements AudioRouting.OnRoutingChangedListener {
    public final HornLatencyMonitor owner;

    public RoutingListener(HornLatencyMonitor hornLatencyMonitor) {
        this.owner = hornLatencyMonitor;
    }

    @Override // android.media.AudioRouting.OnRoutingChangedListener
    public final void onRoutingChanged(AudioRouting audioRouting) {
        cb.i_2.f("r", audioRouting);
        StringBuilder sb = new StringBuilder("audio ");
        sb.append(this.owner.kind.label());
        sb.append(" blast now routed to ");
        AudioDeviceInfo routedDevice = audioRouting.getRoutedDevice();
        // getRoutedDevice may return null, and then the text null is appended rather than the call
        // failing.
        sb.append(routedDevice != null ? Integer.valueOf(routedDevice.getType()) : null);
        AppLog.info("horn", sb.toString());
    }
}
