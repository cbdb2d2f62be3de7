/*
 * Supplier callback over HornOutputs. Kind 0 parses the hornOutput preference, which may be null,
 * through SpeakerParser; kind 1 returns the alarm stream volume, and every other kind returns its
 * maximum, both boxed.
 */
package app.horn;

import android.content.Context;

import bb.a_2;
import cb.j;
import app.race2.AlarmHelper;

/**
 * Reads horn output settings: 0 = configured output, 1 = alarm stream volume, else its maximum.
 */
public final class VolumeReader extends j implements a_2 {
    public final int kind;
    public final HornOutputs controller;

    public VolumeReader(HornOutputs controller, int kind) {
        super(0);
        this.kind = kind;
        this.controller = controller;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                SpeakerParser companion = BoardType.Companion;
                Context context = controller.context;
                companion.getClass();
                return SpeakerParser.parse(AlarmHelper.prefs(context).getString("hornOutput", null));
            case 1:
                // Stream 4 is AudioManager.STREAM_ALARM.
                return Integer.valueOf(controller.audioManager.getStreamVolume(4));
            default:
                // HornOutputs passes kind 2 for this branch.
                return Integer.valueOf(controller.audioManager.getStreamMaxVolume(4));
        }
    }

}
