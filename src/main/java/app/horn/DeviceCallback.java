/*
 * Audio device callback that reacts to a device being plugged in or pulled out only when one of
 * the affected devices has a type PreferredChannels accepts. It then logs the devices and runs the
 * supplied callback.
 */
package app.horn;

import android.media.AudioDeviceCallback;
import android.media.AudioDeviceInfo;

import java.util.ArrayList;
import java.util.List;

import app.race2.AppLog;

public final class DeviceCallback extends AudioDeviceCallback {
    public final bb.a_2 callback;

    public DeviceCallback(bb.a_2 callback) {
        this.callback = callback;
    }

    public final void onDevicesChanged(String str, AudioDeviceInfo[] audioDeviceInfoArr) {
        List<Integer> preferred = PreferredChannels.preferred;
        // Collects the numeric type of every device in the change, in a list sized to the array,
        // so firstPreferred can search them.
        ArrayList arrayList = new ArrayList(audioDeviceInfoArr.length);
        for (AudioDeviceInfo audioDeviceInfo : audioDeviceInfoArr) {
            arrayList.add(Integer.valueOf(audioDeviceInfo.getType()));
        }
        // A change that touches no preferred device type is ignored, with no logging and no
        // callback.
        if (PreferredChannels.firstPreferred(arrayList) == null) {
            return;
        }
        AppLog.info("horn", "usb audio " + str + ": " + oa.k_2.f0(31, audioDeviceInfoArr));
        this.callback.b();
    }

    @Override // android.media.AudioDeviceCallback
    public final void onAudioDevicesAdded(AudioDeviceInfo[] audioDeviceInfoArr) {
        cb.i_2.f("added", audioDeviceInfoArr);
        onDevicesChanged("plugged in", audioDeviceInfoArr);
    }

    @Override // android.media.AudioDeviceCallback
    public final void onAudioDevicesRemoved(AudioDeviceInfo[] audioDeviceInfoArr) {
        cb.i_2.f("removed", audioDeviceInfoArr);
        onDevicesChanged("pulled out", audioDeviceInfoArr);
    }
}
