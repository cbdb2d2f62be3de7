// Stands for androidx.camera.video.internal.config.AudioConfigUtil: COMMON = the common sample rates.
package audiocfg;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class SampleRates {
    public static final List<Integer> COMMON = Collections.unmodifiableList(Arrays.asList(48000, 44100, 22050, 11025, 8000, 4800));
}
