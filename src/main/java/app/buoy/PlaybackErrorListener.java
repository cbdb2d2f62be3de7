/*
 * Records a MediaPlayer error in two holders: failedState is set to true and then playingState to
 * false.
 */
package app.buoy;

import android.media.MediaPlayer;

import cb.i_2;
import z1.r0_2;

public final class PlaybackErrorListener implements MediaPlayer.OnErrorListener {

    public final r0_2 failedState;
    public final r0_2 playingState;

    public PlaybackErrorListener(r0_2 failedState, r0_2 playingState) {
        this.failedState = failedState;
        this.playingState = playingState;

    }

    @Override
    public final boolean onError(MediaPlayer mp, int what, int extra) {
        r0_2 failed = this.failedState;
        i_2.f("$failed$delegate", failed);
        r0_2 playing = this.playingState;
        i_2.f("$playing$delegate", playing);
        failed.setValue(true);
        playing.setValue(false);
        // Returning true marks the error as handled, so MediaPlayer does not go on to call its
        // OnCompletionListener.
        return true;
    }

}
