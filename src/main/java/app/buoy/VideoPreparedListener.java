/*
 * When the MediaPlayer behind videoView is prepared, sets both channel volumes to zero, turns on
 * looping and starts the view, so the video plays silently and repeats.
 */
package app.buoy;

import android.media.MediaPlayer;
import android.widget.VideoView;

import cb.i_2;

public final class VideoPreparedListener implements MediaPlayer.OnPreparedListener {

    public final VideoView videoView;

    public VideoPreparedListener(VideoView videoView) {
        this.videoView = videoView;

    }

    @Override
    public final void onPrepared(MediaPlayer mp) {
        i_2.f("$this_apply", this.videoView);
        mp.setVolume(0.0f, 0.0f);
        mp.setLooping(true);
        this.videoView.start();
    }

}
