// Stands for androidx.camera.video.AudioSpec: audio source, source format (-1 = unset), bitrate range.
package audio;

import android.util.Range;

public class AudioSettings {
    public static final Range<Integer> ANY_BITRATE = new Range<>(0, Integer.MAX_VALUE);
    public int audioSource = -1;
    public int sourceFormat = -1;
    public int channelCount = -1;
    public Range<Integer> bitrate = ANY_BITRATE;

    public AudioSettings() {}
}
