package app.race2;

import android.content.Context;
import android.speech.tts.TextToSpeech;
import cb.i_2;

/**
 * Speaks text once the engine reports it is ready.
 */
public final class TtsSpeaker {
    public final Context context;
    public volatile boolean ready;
    public final TextToSpeech tts;

    public TtsSpeaker(Context context) {
        i_2.checkNotNullParameter("ctx", context);
        // Holds the application context, never the caller's.
        Context applicationContext = context.getApplicationContext();
        this.context = applicationContext;
        this.tts = new TextToSpeech(applicationContext, new TtsInitListener(this));
    }

    /** A speaker on the application context of [context]; it speaks once its engine is ready. */
    public static TtsSpeaker create(Context context) {
        return new TtsSpeaker(context);
    }

    /** The text-to-speech engine (stopped and shut down when the speaker is done). */
    public final TextToSpeech getEngine() {
        return this.tts;
    }

    public final void speak(String str) {
        i_2.checkNotNullParameter("s", str);
        // Text is dropped silently until ready is set.
        if (this.ready) {
            // Queue mode 1 appends to the queue. The utterance id comes from the text hash, so
            // equal texts share an id.
            this.tts.speak(str, 1, null, String.valueOf(str.hashCode()));
        }
    }
}
