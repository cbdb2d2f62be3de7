/*
 * Applies the single argument of a callback to two state holders, with caseIndex choosing how. l
 * casts arg to the type its case expects and usually writes it, or something parsed from it, into
 * firstState, then resets or retargets secondState. Case 0 instead builds and returns a VideoView
 * whose error listener writes to both holders. Every other case returns na.q_2.a.
 */
package app.buoy;

import android.content.Context;
import android.net.Uri;
import android.widget.VideoView;

import java.util.List;

import app.race2.ArmCoachScreen;
import app.race2.ExperimentScreenKtKt;
import app.race2.Screen;
import app.ui2.MarkerKind;
import org.json.JSONObject;

public final class StateUpdateLambda extends cb.j implements bb.c_2 {

    /**
     * A value above 20 or below 0 falls into the default branch, which expects a Number.
     */
    public final int caseIndex;
    public final z1.r0_2 firstState;
    public final z1.r0_2 secondState;

    public StateUpdateLambda(z1.r0_2 firstState, z1.r0_2 secondState, int caseIndex) {
        super(1);
        this.caseIndex = caseIndex;
        this.firstState = firstState;
        this.secondState = secondState;

    }

    @Override
    public final Object l(Object arg) {
        int caseIndex = this.caseIndex;
        na.q_2 unit = na.q_2.a;
        z1.r0_2 firstState = this.firstState;
        z1.r0_2 secondState = this.secondState;
        switch (caseIndex) {
            case 0:
                Context it = (Context) arg;
                cb.i_2.f("c", it);
                VideoView videoView = new VideoView(it);
                // 0 is AudioManager.AUDIOFOCUS_NONE, so playback does not request audio focus. The
                // prepared listener also mutes the player.
                videoView.setAudioFocusRequest(0);
                // The listeners are attached before setVideoURI starts opening the video, so its
                // prepared and error callbacks reach them. The error listener treats firstState as
                // failed and secondState as playing.
                videoView.setOnPreparedListener(new VideoPreparedListener(videoView));
                videoView.setOnErrorListener(new PlaybackErrorListener(firstState, secondState));
                videoView.setVideoURI(Uri.parse("https://app.example/media/case.mp4"));
                return videoView;
            case 1:
                String it2 = (String) arg;
                cb.i_2.f("it", it2);
                firstState.setValue(it2);
                // String cases 1, 2, 3, 8 and 10 store the text and set the second holder to
                // false. Case 4 sets the second holder to null instead.
                secondState.setValue(Boolean.FALSE);
                return unit;
            case 2:
                String it3 = (String) arg;
                cb.i_2.f("it", it3);
                firstState.setValue(it3);
                secondState.setValue(Boolean.FALSE);
                return unit;
            case 3:
                String it4 = (String) arg;
                cb.i_2.f("it", it4);
                firstState.setValue(it4);
                secondState.setValue(Boolean.FALSE);
                return unit;
            case 4:
                String it5 = (String) arg;
                cb.i_2.f("it", it5);
                firstState.setValue(it5);
                secondState.setValue(null);
                return unit;
            case 5:
                JSONObject it6 = (JSONObject) arg;
                cb.i_2.f("j", it6);
                // Cases 5 to 7 are identical: the parsed opponent goes to the first holder, and
                // the marker resets to MarkerKind.NONE.
                firstState.setValue(ArmCoachScreen.parseOpponent(it6));
                secondState.setValue(MarkerKind.NONE);
                return unit;
            case 6:
                JSONObject it7 = (JSONObject) arg;
                cb.i_2.f("j", it7);
                firstState.setValue(ArmCoachScreen.parseOpponent(it7));
                secondState.setValue(MarkerKind.NONE);
                return unit;
            case 7:
                JSONObject it8 = (JSONObject) arg;
                cb.i_2.f("j", it8);
                firstState.setValue(ArmCoachScreen.parseOpponent(it8));
                secondState.setValue(MarkerKind.NONE);
                return unit;
            case 8:
                String it9 = (String) arg;
                cb.i_2.f("it", it9);
                firstState.setValue(it9);
                secondState.setValue(Boolean.FALSE);
                return unit;
            case 9:
                JSONObject it10 = (JSONObject) arg;
                cb.i_2.f("it", it10);
                // optString gives its default value when code is missing, and the marker still
                // becomes CODE in that case.
                String optString = it10.optString("code");
                cb.i_2.e("optString(...)", optString);
                firstState.setValue(optString);
                secondState.setValue(MarkerKind.CODE);
                return unit;
            case 10:
                String it11 = (String) arg;
                cb.i_2.f("it", it11);
                firstState.setValue(it11);
                secondState.setValue(Boolean.FALSE);
                return unit;
            case 11:
                Boolean it12 = (Boolean) arg;
                // getClass() throws on a null Boolean before either holder changes. The same check
                // guards cases 14, 16 and 18.
                it12.getClass();
                firstState.setValue(it12);
                secondState.setValue("");
                return unit;
            case 12:
                String key = (String) arg;
                cb.i_2.f("key", key);
                firstState.setValue(Boolean.FALSE);
                secondState.setValue(key);
                return unit;
            case 13:
                na.i_2 pair = (na.i_2) arg;
                firstState.setValue(pair);
                // A null pair clears the first holder but leaves the second unchanged. Only a
                // non-null pair sets the second holder to true.
                if (pair != null) {
                    secondState.setValue(Boolean.TRUE);
                }
                return unit;
            case 14:
                Boolean it13 = (Boolean) arg;
                it13.getClass();
                boolean enabled = it13;
                List list = ExperimentScreenKtKt.experimentSteps;
                firstState.setValue(it13);
                // The second holder is cleared only when the flag is false and
                // cb.i_2.b(getActiveKey(), "fleet") is false. A true flag never touches it.
                if (!enabled && !cb.i_2.b(ExperimentScreenKtKt.getActiveKey(), "fleet")) {
                    secondState.setValue("");
                }
                return unit;
            case 15:
                String rec = (String) arg;
                cb.i_2.f("rec", rec);
                firstState.setValue(rec);
                // Cases 15, 17, 19 and 20 store the recording and switch to Screen.UPLOADS. Cases
                // 16 and 18 store a Boolean and switch to Screen.RECORDINGS.
                secondState.setValue(Screen.UPLOADS);
                return unit;
            case 16:
                Boolean it14 = (Boolean) arg;
                it14.getClass();
                firstState.setValue(it14);
                secondState.setValue(Screen.RECORDINGS);
                return unit;
            case 17:
                String rec2 = (String) arg;
                cb.i_2.f("rec", rec2);
                firstState.setValue(rec2);
                secondState.setValue(Screen.UPLOADS);
                return unit;
            case 18:
                Boolean it15 = (Boolean) arg;
                it15.getClass();
                firstState.setValue(it15);
                secondState.setValue(Screen.RECORDINGS);
                return unit;
            case 19:
                String rec3 = (String) arg;
                cb.i_2.f("rec", rec3);
                firstState.setValue(rec3);
                secondState.setValue(Screen.UPLOADS);
                return unit;
            case 20:
                String rec4 = (String) arg;
                cb.i_2.f("rec", rec4);
                firstState.setValue(rec4);
                secondState.setValue(Screen.UPLOADS);
                return unit;
            default:
                // floatValue converts any Number, so Integer 3 is stored as 3.0f. A non-Number arg
                // throws ClassCastException.
                firstState.setValue(((Number) arg).floatValue());
                secondState.setValue(Boolean.FALSE);
                return unit;
        }
    }

}
