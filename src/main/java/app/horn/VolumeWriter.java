/*
 * One-argument callback over HornOutputs: kind 0 sets the alarm stream volume, and any other kind
 * stores or removes the horn_alarm_volume preference. Both branches return the same q_2.INSTANCE
 * value.
 */
package app.horn;

import android.content.SharedPreferences;

import app.core.AppHelpers;
import bb.c_2;
import cb.j;
import na.q_2;
import app.race2.AlarmHelper;

/**
 * Writes horn volume settings: 0 = alarm stream volume, else the stored horn alarm volume (null clears it).
 */
public final class VolumeWriter extends j implements c_2 {
    public final int kind;
    public final HornOutputs controller;

    public VolumeWriter(HornOutputs controller, int kind) {
        super(1);
        this.kind = kind;
        this.controller = controller;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // The cast and unboxing sit outside the try, so a null or non-number argument
                // throws to the caller.
                int volume = ((Number) obj).intValue();
                HornOutputs owner = controller;
                try {
                    // Flags 0 request no volume UI; a throw here is passed to
                    // AppHelpers.wrapException.
                    owner.audioManager.setStreamVolume(4, volume, 0);
                } catch (Throwable th) {
                    AppHelpers.wrapException(th);
                }
                return q_2.INSTANCE;
            default:
                Integer num = (Integer) obj;
                SharedPreferences.Editor editor = AlarmHelper.prefs(controller.context).edit();
                if (num == null) {
                    editor.remove("horn_alarm_volume");
                } else {
                    editor.putInt("horn_alarm_volume", num.intValue());
                }
                // apply() commits to memory at once and writes to disk in the background.
                editor.apply();
                return q_2.INSTANCE;
        }
    }

}
